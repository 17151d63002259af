/*
 * Drives the floating ad through HzSDK.init and trigger on a Robolectric Activity, with requests
 * going through AdServerRule, and inspects what appears as PopupWindows. Helpers find the newest
 * popup through the application shadow, pick ImageViews out of its content, send synthetic touches
 * and read the next started intent. Tests rely on the sample data mapping each event to a display:
 * open_app and read_news give the small icon, and share_news gives the centre popup. Static fields
 * on BannerManager and FloatAdWindow are set and read directly.
 */
package com.pelnovik.hezisdk;

import static com.pelnovik.hezisdk.AdServerRule.awaitMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.pelnovik.hezisdk.activity.H5;
import com.pelnovik.hezisdk.bean.SDKBean;
import com.raltetix.news.zbhyarb.R;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BannerManager;
import unnamed.FloatAdWindow;

/** The floating ad, set up, shown, tapped and stopped through HzSDK against the ad-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HzSDKFloatAdTest {

    @Rule
    public AdServerRule adServer = new AdServerRule();

    private Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * init comes before trigger on every call, and both use the current activity field, which one
     * test replaces partway through.
     */
    private void initAndTrigger(String event) {
        SDKBean bean = new SDKBean();
        bean.setUserName("reader");
        bean.setEvent(event);
        HzSDK.getinstance().init(activity, bean);
        HzSDK.getinstance().trigger(activity);
    }

    /** Triggers the event's ad and waits until a popup other than the last one shows. */
    private PopupWindow show(String event) {
        // Read before triggering, so the identity comparison separates a new popup from a leftover
        // one; on the first show this is null.
        PopupWindow before = latestPopup();
        initAndTrigger(event);
        // The request posts its result back to the main thread, so the looper is pumped until the
        // new popup is also showing.
        awaitMain(() -> latestPopup() != before && latestPopup().isShowing());
        return latestPopup();
    }

    private PopupWindow latestPopup() {
        return shadowOf(activity.getApplication()).getLatestPopupWindow();
    }

    private static ImageView image(PopupWindow popup, int id) {
        return popup.getContentView().findViewById(id);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are 0. The event goes straight to the view, so x
        // and y are in view coordinates and no window hit test runs.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void initReadsTheAppKeyAndScreenAndABeanWithoutEventShowsNoAd() {
        // Cleared first, so the assertions show that init sets these values rather than an earlier
        // test.
        BannerManager.appKey = null;
        BannerManager.screenWidth = 0;
        initAndTrigger(null);

        assertEquals("YOUR_HEZI_APP_KEY", BannerManager.appKey);
        // 320 by 470 is Robolectric's default screen size, so init is expected to store the
        // display size unchanged.
        assertEquals(320, BannerManager.screenWidth);
        assertEquals(470, BannerManager.screenHeight);
        // After the single request, one more idle lets any posted popup appear before the test
        // asserts that there is none.
        awaitMain(() -> adServer.server.requestCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(latestPopup());
    }

    @Test
    public void triggerShowsTheIconUntilIconStayAndTheNextScreenGetsItsOwnIcon() {
        PopupWindow icon = show("open_app");
        // A width of 120 shows that the icon holds the bitmap decoded from the sample image.
        assertEquals(120, ((BitmapDrawable) image(icon, R.id.hzsdk_img).getDrawable()).getBitmap().getWidth());

        // The icon's stay time is expected to fall between 4 and 6 seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(icon.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(icon.isShowing());

        // A fresh Activity checks that the next show attaches to it, not to the screen whose icon
        // just left.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        View next = image(show("read_news"), R.id.hzsdk_img);
        touch(next, MotionEvent.ACTION_DOWN, 10, 10);
        touch(next, MotionEvent.ACTION_UP, 10, 10);
        assertEquals("the next screen's icon opens H5 from that screen", H5.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void tapOnIconWithScreenMinOpensBottomPopupThatCloses() {
        PopupWindow icon = show("open_app");
        // Down at (30,30) and up at (35,25) move 5 px each way, which is expected to count as a
        // tap, not a drag.
        touch(image(icon, R.id.hzsdk_img), MotionEvent.ACTION_DOWN, 30, 30);
        touch(image(icon, R.id.hzsdk_img), MotionEvent.ACTION_UP, 35, 25);

        // The bottom popup is now the latest popup, and the icon has been dismissed in its favour.
        PopupWindow bottom = latestPopup();
        assertFalse(icon.isShowing());
        assertTrue(bottom.isShowing());
        WebView web = bottom.getContentView().findViewById(R.id.web);
        assertEquals("http://api.example/promo/min.html", shadowOf(web).getLastLoadedUrl());
        image(bottom, R.id.close).performClick();
        assertFalse(bottom.isShowing());
    }

    @Test
    public void tapOnIconWithOtherScreenOpensH5AndDragOpensNothing() {
        PopupWindow icon = show("read_news");
        View img = image(icon, R.id.hzsdk_img);
        // offsetX is static on FloatAdWindow. A move from x 10 to x 110 should shift it by exactly
        // 100.
        int startX = FloatAdWindow.offsetX;
        touch(img, MotionEvent.ACTION_DOWN, 10, 10);
        touch(img, MotionEvent.ACTION_MOVE, 110, 10);
        touch(img, MotionEvent.ACTION_UP, 110, 10);
        assertEquals(startX + 100, FloatAdWindow.offsetX);
        // A drag must neither replace the popup nor start an activity.
        assertSame(icon, latestPopup());
        assertNull(nextStarted());

        // Down and up at the same point after the drag count as a tap, which starts H5 with the
        // full page's url.
        touch(img, MotionEvent.ACTION_DOWN, 110, 10);
        touch(img, MotionEvent.ACTION_UP, 110, 10);
        Intent h5 = nextStarted();
        assertEquals(H5.class.getName(), h5.getComponent().getClassName());
        assertEquals("http://api.example/promo/full.html", h5.getStringExtra("url"));
    }

    @Test
    public void centrePopupOpensH5OnImageAndClosesOnClose() {
        PopupWindow centre = show("share_news");
        ImageView big = image(centre, R.id.img_big);
        // The centre image holds the 120-wide sample bitmap.
        assertEquals(120, ((BitmapDrawable) big.getDrawable()).getBitmap().getWidth());
        big.performClick();
        assertFalse(centre.isShowing());
        assertEquals("http://api.example/promo/big.html", nextStarted().getStringExtra("url"));

        // Showing the same event again is expected to build a new popup rather than reuse the
        // dismissed one.
        PopupWindow again = show("share_news");
        assertNotSame(centre, again);
        image(again, R.id.close).performClick();
        assertFalse(again.isShowing());
    }

    @Test
    public void stopShowDismissesTheIconAndALaterIconStillLeavesAfterIconStay() {
        PopupWindow icon = show("open_app");
        HzSDK.getinstance().stopShow();
        assertFalse(icon.isShowing());

        PopupWindow centre = show("share_news");
        // A second init with an empty bean runs between the show and stopShow. stopShow must still
        // reach the centre popup from the earlier init.
        HzSDK.getinstance().init(activity, new SDKBean());
        HzSDK.getinstance().stopShow();
        assertFalse("stopShow dismisses the centre popup too, after another init", centre.isShowing());

        PopupWindow later = show("open_app");
        // Six seconds passes the stay time, so a later icon still leaves even after an earlier
        // stopShow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(later.isShowing());
    }
}
