/*
 * Posts form-encoded requests to a remote ad service over HttpURLConnection and reads the replies.
 * requestConfig sends the caller's already-signed parameter string as a single "data" field and,
 * on HTTP 200, parses the JSON reply into public static fields that FloatAdWindow and AdLoader
 * read afterwards. requestBanner builds its own query string, appends the app name and SDK version
 * through appendCommonParams, signs it with ParamSigner and sends it through postData. Both
 * network paths collect the body with readStream and report failure by returning "" or null
 * instead of throwing.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.pelnovik.hezisdk.bean.SDKBean;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigClient {

    private FloatAdWindow floatWindow;
    /**
     * Raw text of the last HTTP 200 reply seen by requestConfig; it stays "" until then. All the
     * static fields below are shared by every instance, so the most recent successful call wins.
     */
    public static String responseBody = "";
    public static String action;
    public static String iconUrl;
    public static int iconStay;
    public static int iconTop;
    public static int iconRight;
    public static String screen;
    /**
     * 0 makes FloatAdWindow.showImage use the small draggable icon; any other value selects the
     * centered large popup.
     */
    public static int iconSize = 0;
    public static int adWidth;
    public static int adHeight;

    /**
     * Blocks on network I/O, so it must run off the main thread. It returns the body only when the
     * status is 200 and all nine keys parse; otherwise it returns "".
     */
    public String requestConfig(String param) {

        floatWindow = new FloatAdWindow();
        URL url = null;
        HttpURLConnection conn = null;
        try {
            url = new URL("http://api.example/app?");
            conn = (HttpURLConnection) url.openConnection();
            // Only the connect step is limited to 3 seconds; the read timeout is left at the
            // connection default.
            conn.setConnectTimeout(3 * 1000);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");// 设置请求方式为post
            // param is URL-encoded once more as the value of "data". Because the encoded text is
            // pure ASCII, getBytes().length equals the character count that writeBytes sends, so
            // Content-Length matches the body.
            String data = "data=" + SdkUtil.urlEncode(param);
            conn.setRequestProperty("Connection", "keep-alive"); // 维持长连接
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("Content-Length", String.valueOf(data.getBytes().length));

            DataOutputStream writer = new DataOutputStream(conn.getOutputStream());
            writer.writeBytes(data);
            writer.flush();
            writer.close();
            // This call sends the request and waits for the status line.
            int responseCode = conn.getResponseCode();
            SdkUtil.log("PromoSDK_result", "respCoder" + responseCode);
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = conn.getInputStream();

                String result = readStream(inputStream);
                inputStream.close();
                // responseBody is set before parsing. If a later key is missing, the fields parsed
                // before it keep their new values even though the method returns "".
                responseBody = result;
                SdkUtil.log("PromoSDK_result", "reslut=" + result);
                JSONObject object = new JSONObject(result);
                // getString and getInt throw JSONException when a key is absent or has the wrong
                // type. That exception is caught below and leads to the "" return.
                action = object.getString("action");
                iconUrl = object.getString("icon");
                iconStay = object.getInt("icon_stay");
                iconTop = object.getInt("icon_top");

                iconRight = object.getInt("icon_right");
                screen = object.getString("screen");
                iconSize = object.getInt("icon_size");
                adWidth = object.getInt("width");
                adHeight = object.getInt("height");
                SdkUtil.log("PromoSDK_result", result);
                return result;

            } else {
                SdkUtil.log("PromoSDK_result", "ERROR:" + responseCode);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
        }

        // AdLoader treats "" as the failure marker, so every error path must end here rather than
        // return null.
        return "";
    }

    /**
     * Returns null when api_key or the bean's position key is empty; bean itself must not be null.
     * The width and height are the arguments, not the static fields of the same name.
     */
    public String requestBanner(String api_key, SDKBean bean, int adWidth, int adHeight) {
        if (TextUtils.isEmpty(api_key) || TextUtils.isEmpty(bean.getPositionKey())) {
            SdkUtil.log("PromoSDK_result", "ERROR:" + "key value or positionkey is null");
            return null;
        }

        String response = null;
        // Appending + "" turns a null user name or mobile into the literal text "null", which is
        // then encoded and sent.
        String commonParams = "key=" + SdkUtil.urlEncode(api_key) + "&position_key=" + SdkUtil.urlEncode(bean.getPositionKey()) + "&width=" + SdkUtil.urlEncode(adWidth + "") + "&height="
                + SdkUtil.urlEncode(adHeight + "") + "&os=" + SdkUtil.urlEncode("android") + "&browser=" + SdkUtil.urlEncode("default") + "&hardware=" + SdkUtil.urlEncode(Build.MODEL) + "&"
                + "username=" + SdkUtil.urlEncode(bean.getUserName() + "") + "&" + "mobile=" + SdkUtil.urlEncode(bean.getMobile() + "");
        commonParams = appendCommonParams(commonParams);
        SdkUtil.log("PromoSDK_request", "request params :  " + commonParams);
        try {
            // Any exception, including one from signing, is logged and leaves response null.
            response = postData("http://api.example/bannerApp?", ParamSigner.getInstance().sign(commonParams));
        } catch (Exception e) {
            SdkUtil.log("PromoSDK_request", "request error :" + e);
        }
        return response;
    }

    /**
     * Adds app_name and a fixed sdk_version of 1.2.0. If BannerManager.packageName is null,
     * urlEncode turns it into an empty value.
     */
    public String appendCommonParams(String args) {
        String params = args;
        params = params + "&app_name=" + SdkUtil.urlEncode(BannerManager.packageName) + "&sdk_version=" + SdkUtil.urlEncode("1.2.0");
        return params;
    }

    /**
     * Uses the same POST transport as requestConfig but returns the raw body without parsing. It
     * returns null on a non-200 status or an I/O error.
     */
    private String postData(String url, String signParams) {
        SdkUtil.log("PromoSDK_result", "request signParam :" + signParams);
        String result;
        HttpURLConnection conn = null;
        try {
            URL httpUrl = new URL(url);
            conn = (HttpURLConnection) httpUrl.openConnection();
            conn.setConnectTimeout(3 * 1000);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");

            String data = "data=" + SdkUtil.urlEncode(signParams);
            conn.setRequestProperty("Connection", "keep-alive"); // 维持长连接
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("Content-Length", String.valueOf(data.getBytes().length));

            DataOutputStream writer = new DataOutputStream(conn.getOutputStream());
            writer.writeBytes(data);
            writer.flush();
            writer.close();
            int responseCode = conn.getResponseCode();
            SdkUtil.log("PromoSDK_result", "request code=" + responseCode);
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                result = readStream(is);
                is.close();
                return result;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then decodes the bytes with the
     * platform default charset. result is assigned only after the loop, so an IOException partway
     * through yields "" even if some data was read.
     */
    private String readStream(InputStream inputStream) {
        String result = "";
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        try {
            while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
                bo.write(buffer, 0, len);
            }
            result = new String(bo.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

}
