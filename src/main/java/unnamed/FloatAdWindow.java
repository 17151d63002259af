/*
 * Shows the ad described by AdConfigClient's static fields in one of three PopupWindows. initViews
 * must run first to inflate the layouts. show turns the percentage position into pixel offsets,
 * and showImage then picks either a small draggable icon (iconSize 0) or a centered large image.
 * Releasing the icon near where a drag began counts as a tap: it opens the action URL in a bottom
 * WebView popup when screen is "min", or otherwise in the H5 activity. DismissCountdown hides the
 * icon after iconStay seconds. The small popup, images, timer and offsets are static, so they are
 * shared across instances.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.pelnovik.hezisdk.activity.H5;

public class FloatAdWindow {

    /**
     * Static, so a call to showPopup on any instance replaces the icon popup shown by an earlier
     * instance.
     */
    private static PopupWindow smallPopup;
    private PopupWindow bottomPopup;
    private PopupWindow centerPopup;
    private static ImageView smallImage;
    private static ImageView bigImage;
    private WebView webView;
    private ImageView miniCloseButton;
    private ImageView bigCloseButton;
    private static DismissCountdown dismissTimer;
    private ViewGroup smallLayout;
    private ViewGroup bigLayout;
    protected ViewGroup miniLayout;
    private int start_x;
    private int start_y;
    private int start_offsetX;
    private int start_offsetY;
    private int currentX;
    private int currentY;
    private int end_x;
    private int end_y;
    /**
     * offsetX is the x passed to showAtLocation. offsetY is stored with its sign flipped and is
     * negated when positioning, so a larger offsetY places the icon higher.
     */
    public static int offsetX;
    public static int offsetY;
    /**
     * Set true when the icon is shown and false by dismiss; DismissCountdown cancels itself at the
     * next tick once it is false.
     */
    private static boolean active = true;

    /**
     * Layouts and view ids are looked up by name through ResourceUtils. The mini and big layouts
     * each contain their own view named "close".
     */
    public void initViews(Context context) {
        smallLayout = (ViewGroup) LayoutInflater.from(context).inflate(ResourceUtils.getLayoutId(context, "hzsdk_pop"), null);
        smallImage = smallLayout.findViewById(ResourceUtils.getViewId(context, "hzsdk_img"));
        miniLayout = (ViewGroup) LayoutInflater.from(context).inflate(ResourceUtils.getLayoutId(context, "hzsdk_miniwindow"), null);
        bigLayout = (ViewGroup) LayoutInflater.from(context).inflate(ResourceUtils.getLayoutId(context, "hzsdk_bigpop"), null);
        bigImage = bigLayout.findViewById(ResourceUtils.getViewId(context, "img_big"));
        webView = miniLayout.findViewById(ResourceUtils.getViewId(context, "web"));
        miniCloseButton = miniLayout.findViewById(ResourceUtils.getViewId(context, "close"));
        bigCloseButton = bigLayout.findViewById(ResourceUtils.getViewId(context, "close"));
    }

    public void show(Bitmap bitmap) {
        // Example: a screenHeight of 1920 gives 1920/100 = 19 by integer division, so iconTop 20
        // gives offsetY -380, which places the icon 380 px from the top. A screenWidth of 1080
        // with iconRight 10 gives 90*1080/100 - 100 = 872.
        offsetY = -AdConfigClient.iconTop * (BannerManager.screenHeight / 100);
        offsetX = ((100 - AdConfigClient.iconRight) * BannerManager.screenWidth) / 100 -100;
        showImage(bitmap);
    }

    private void showPopup(final View parent) {

        // An icon that is still showing is dismissed and dropped first. If the host window is
        // gone, dismiss throws IllegalArgumentException and nothing new is shown.
        if (smallPopup != null && smallPopup.isShowing()) {
            try {
                smallPopup.dismiss();
                smallPopup=null;
            } catch (java.lang.IllegalArgumentException e) {
                SdkUtil.log("promoSDk", "activity is finish");
                return;
            }
        }
        View layout = parent.findViewById(ResourceUtils.getViewId(parent.getContext(), "hzsdk_img"));
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Records the finger's raw screen position and the offsets at the start of
                        // the gesture, so a tap can be told apart from a drag on release.
                        start_x = (int) event.getRawX();
                        start_y = (int) event.getRawY();
                        start_offsetX = offsetX;
                        start_offsetY = offsetY;
                        currentX = offsetX;
                        currentY = offsetY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // x follows the finger directly. y is computed in the flipped space
                        // (start_y minus the current y), so dragging upward raises currentY;
                        // update negates it back, and -1 keeps the popup's size.
                        currentX = (int) event.getRawX() - start_x + offsetX;
                        currentY = start_y - (int) event.getRawY() + offsetY;
                        smallPopup.update(currentX, -currentY, -1, -1);
                        break;
                    case MotionEvent.ACTION_UP:
                        // The release position becomes the new offsets, so the next drag and the
                        // next showPopup start from there.
                        offsetX = currentX;
                        offsetY = currentY;
                        end_x = currentX;
                        end_y = currentY;
                        // a release within 10 px of the press position counts as a click
                        if (end_x - start_offsetX <= 10 && end_y - start_offsetY <= 10 && end_y - start_offsetY > -10 && end_x - start_offsetX > -10) {
                            SdkUtil.log("promoSDk", "promoSDk has been called");
                            if (AdConfigClient.action != null) {

                                if (smallPopup.isShowing()) {
                                    smallPopup.dismiss();
                                }
                                // screen is set by requestConfig. "min" opens the bottom popup
                                // with the WebView; any other value starts the H5 activity with
                                // the URL in the "url" extra.
                                if (AdConfigClient.screen.equals("min")) {
                                    showBottomPopup(miniLayout);
                                    loadWebPage(AdConfigClient.action);
                                    miniCloseButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (bottomPopup != null && bottomPopup.isShowing()) {
                                                bottomPopup.dismiss();
                                            }
                                        }
                                    });

                                } else {
                                    Intent intent = new Intent(parent.getContext(), H5.class);
                                    intent.putExtra("url", AdConfigClient.action);
                                    parent.getContext().startActivity(intent);
                                }

                            } else {
                                SdkUtil.log("url", "kong");
                            }
                            // A tap returns false so the event is not consumed; every other path
                            // returns true.
                            return false;
                        }
                        break;
                }
                return true;
            }
        });
        // An existing popup is reused only when it already wraps this same content view.
        if (smallPopup == null || smallPopup.getContentView() != parent) {
            smallPopup = new PopupWindow(parent);
        }
        smallPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        smallPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        smallPopup.setFocusable(false);
        smallPopup.setTouchable(true);
        smallPopup.setOutsideTouchable(true);
        try {
            // -offsetY converts the stored upward offset back into a downward y for
            // showAtLocation.
            smallPopup.showAtLocation(parent, Gravity.NO_GRAVITY, offsetX, -offsetY);
            active = true;
            // The previous countdown is cancelled so only the latest icon's timer can hide it.
            // iconStay is in seconds and is converted to milliseconds, with a tick each second.
            if (dismissTimer != null) {
                dismissTimer.cancel();
            }
            dismissTimer = new DismissCountdown(AdConfigClient.iconStay * 1000, 1000);
            dismissTimer.start();
            smallPopup.update();
        } catch (WindowManager.BadTokenException e) {
            SdkUtil.log("promoSDk", "activity is not running!");
        }
    }

    /**
     * Toggles the popup: if it is showing it is hidden, otherwise it is created once and shown at
     * the bottom. Its height is 13/20 of the display, taken from the display metrics; for example,
     * 1920 px gives 1248.
     */
    public void showBottomPopup(View parent) {
        // 隐藏
        if (bottomPopup != null && bottomPopup.isShowing()) {
            try {
                bottomPopup.dismiss();
            } catch (java.lang.IllegalArgumentException e) {
                SdkUtil.log("promoSDk", "activity is finish");
            }
        } else {
            // 显示
            if (bottomPopup == null) {
                bottomPopup = new PopupWindow(parent);
                DisplayMetrics dm1 = new DisplayMetrics();
                WindowManager wm= (WindowManager) parent.getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                wm.getDefaultDisplay().getMetrics(dm1);
                int screenHeight = dm1.heightPixels;
                bottomPopup.setHeight(screenHeight*13/20);
                bottomPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                bottomPopup.setBackgroundDrawable(new BitmapDrawable());
                bottomPopup.setFocusable(false);
                bottomPopup.setOutsideTouchable(false);
            }
            try {
                bottomPopup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
                bottomPopup.update();
            } catch (WindowManager.BadTokenException e) {
                SdkUtil.log("promoSDk", "activity is not running!");
            }
        }
    }

    /**
     * Toggles in the same way as showBottomPopup, but wraps its content and centers it on screen.
     */
    public void showCenterPopup(View parent) {
        // 隐藏
        if (centerPopup != null && centerPopup.isShowing()) {
            centerPopup.dismiss();
        } else { // 显示
            if (centerPopup == null) {
                centerPopup = new PopupWindow(parent);
                centerPopup.setOutsideTouchable(false);
                centerPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                centerPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                centerPopup.setBackgroundDrawable(new BitmapDrawable());
                centerPopup.setFocusable(false);
                centerPopup.setOutsideTouchable(false);
            }
            try {
                centerPopup.showAtLocation(parent, Gravity.CENTER, 0, 0);
                centerPopup.update();
            } catch (WindowManager.BadTokenException e) {
                SdkUtil.log("promoSDk", "activity is not running!");
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void loadWebPage(String url) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置支持Js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);// 设置支持DOM存储功能
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setSupportZoom(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Hides all three popups and drops the icon popup so the next showPopup creates a fresh one.
     * Clearing active makes a running DismissCountdown stop at its next tick.
     */
    public void dismiss() {
        if (smallPopup != null) {
            smallPopup.dismiss();
            smallPopup = null;
        }
        if (centerPopup != null && centerPopup.isShowing()) {
            centerPopup.dismiss();
        }
        if (bottomPopup != null && bottomPopup.isShowing()) {
            bottomPopup.dismiss();
        }
        active = false;
    }

    /**
     * bitmap must not be null, since its size is logged first. With iconSize 0 the popup is shown
     * before the image is set on its view.
     */
    public void showImage(Bitmap bitmap) {
        SdkUtil.log("bitmap.width", bitmap.getWidth() + "");
        SdkUtil.log("bitmap.height", bitmap.getHeight() + "");
        if (AdConfigClient.iconSize == 0) {
            showPopup(smallLayout);
            smallImage.setImageBitmap(bitmap);

        } else {
            showCenterPopup(bigLayout);
            bigImage.setImageBitmap(bitmap);
            // A tap on the large image closes the center popup and opens the action URL in the H5
            // activity.
            bigImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (centerPopup != null && centerPopup.isShowing()) {
                        centerPopup.dismiss();
                    }
                    Intent intent = new Intent(v.getContext(), H5.class);
                    intent.putExtra("url", AdConfigClient.action);
                    v.getContext().startActivity(intent);
                }
            });
            bigCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (centerPopup != null && centerPopup.isShowing()) {
                        centerPopup.dismiss();
                    }
                }
            });
        }
    }

    class DismissCountdown extends CountdownTimer {

        public DismissCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            try {
                if (smallPopup != null && smallPopup.isShowing()) {
                    smallPopup.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Checked once per interval (1 s in showPopup), so after dismiss the timer stops
            // within about a second.
            if (active == false)
                cancel();
        }
    }

}
