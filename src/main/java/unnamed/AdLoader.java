/*
 * Collects event and user details through setters, turns them into a URL-encoded query string in
 * buildParams, and in load fetches the ad config and icon before handing the image to
 * FloatAdWindow. load must be called on a thread with a Looper, because it creates a Handler bound
 * to that thread. A worker thread then signs the parameters with ParamSigner, calls
 * AdConfigClient.requestConfig, downloads the icon with ImageLoader and posts a Message back. The
 * setters must be called before load, because buildParams reads the fields from the worker thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

public class AdLoader {

    private String key;
    private String event;
    private String position;
    private String extraData;
    private String username;
    private String os = "android";
    /**
     * Optional fields default to "", which buildParams treats as absent. Passing null to their
     * setters makes the equals checks throw NullPointerException, and that exception is caught
     * inside load's worker thread.
     */
    private String sex = "";
    private String mobile = "";
    private String nickname = "";
    private String province = "";
    private String city = "";
    private String points = "";
    private String channel="";
    FloatAdWindow floatWindow;
    private  AdConfigClient configClient;
    public void setKey(String key) {
        this.key = key;
    }
    public void setEvent(String event) {
        this.event = event;
    }
    public void setPosition(String position) {
        this.position = position;
    }
    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }
    public void setUsername(String username) {
        this.username = username;
    }
    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    /**
     * key, event and username are required; if any is null, the method logs and returns "". For
     * example, key "k", event "open", username "u" and sex "m" give
     * key=k&event=open&width=…&height=…&os=android&browser=default&hardware=…&username=u&sex=m&app_name=…&sdk_version=1.2.0.
     */
    public String buildParams() {

        String params = "";
        if (key == null) {
            SdkUtil.log("promoSdk", "key value is null!");
            return params;
        }
        if (event == null) {
            SdkUtil.log("promoSdk", "event value is null!");

            return params;
        }
        if (username == null) {
            SdkUtil.log("promoSdk", "username value is null!");

            return params;
        }
        // The width and height sent are BannerManager's screen size in pixels, and hardware is the
        // device model string.
        params = "key=" + SdkUtil.urlEncode(key) + "&event=" + SdkUtil.urlEncode(event) + "&width=" + SdkUtil.urlEncode(BannerManager.screenWidth + "")  + "&" + "height="
                + SdkUtil.urlEncode(BannerManager.screenHeight + "") + "&" + "os=" + SdkUtil.urlEncode(os) + "&" + "browser=" + SdkUtil.urlEncode("default") + "&" + "hardware="
                + SdkUtil.urlEncode(Build.MODEL) + "&" + "username=" + SdkUtil.urlEncode(username);

        if (!sex.equals("")) {
            params = params + "&" + "sex=" + SdkUtil.urlEncode(sex) ;
        }
        if (!mobile.equals("")) {
            params = params + "&" + "mobile=" + SdkUtil.urlEncode(mobile) ;
        }
        if (!nickname.equals("")) {
            params = params + "&" + "nickname=" + SdkUtil.urlEncode(nickname) ;
        }
        if (!province.equals("")) {
            params = params + "&" + "province=" + SdkUtil.urlEncode(province );
        }
        if (!city.equals("")) {
            params = params + "&" + "city=" + SdkUtil.urlEncode(city) ;
        }
        if (!points.equals("")) {
            params = params + "&" + "points=" + SdkUtil.urlEncode(points);
        }
        params = params + "&app_name=" + SdkUtil.urlEncode(BannerManager.packageName) + "&sdk_version=" + SdkUtil.urlEncode("1.2.0");

        return params;
    }

    public void load(final Context context) {

        if (context == null) {
            SdkUtil.log("promoSdk", "activity is destroy!");
        }
        configClient=new AdConfigClient();
        floatWindow = new FloatAdWindow();
        // The views are inflated on the calling thread before the worker starts, so they exist by
        // the time the Handler calls show.
        floatWindow.initViews(context);

        // The no-argument Handler constructor binds to the current thread's Looper, which is why
        // show runs back on the thread that called load.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    floatWindow.show((Bitmap) msg.obj);
                }
            }
        };
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // When a required field is missing, the empty string from buildParams is still
                    // signed and sent.
                    String params = buildParams();
                    // requestConfig returns "" on any failure, so the icon is fetched only after a
                    // reply has been fully parsed into AdConfigClient's static fields.
                    if (!configClient.requestConfig(ParamSigner.getInstance().sign(params)).equals("")){

                        if (configClient.iconUrl != null) {
                            ImageLoader loader = new ImageLoader(context);
                             Bitmap bitmap = loader.loadBitmap(configClient.iconUrl);
                            Message msg = new Message();
                            // what 1 carries the bitmap; what 2 marks a failed download and is
                            // ignored by the Handler.
                            if (bitmap != null) {
                                msg.what = 1;
                                msg.obj = bitmap;
                            } else {
                                msg.what = 2;
                            }
                            handler.sendMessage(msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
