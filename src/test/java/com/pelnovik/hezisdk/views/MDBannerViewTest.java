/*
 * Lays an MDBannerView out at full width and 120 px high in a Robolectric Activity, feeds it beans
 * from HzSDKBannerTest.bannerBean, and checks what it shows and opens. Loading posts back to the
 * main thread, so each test pumps the looper with awaitMain until the expected children or
 * visibility appear. The sample position decides each case: news_top and news_side hold one item,
 * news_list holds two, and nowhere holds none.
 */
package com.pelnovik.hezisdk.views;

import static com.pelnovik.hezisdk.AdServerRule.awaitMain;
import static com.pelnovik.hezisdk.HzSDKBannerTest.bannerBean;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelnovik.hezisdk.AdServerRule;
import com.pelnovik.hezisdk.activity.H5;
import com.pelnovik.hezisdk.bean.SDKBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Showing and tapping a banner through MDBannerView, laid out in an Activity. */
@RunWith(RobolectricTestRunner.class)
public class MDBannerViewTest {

    @Rule
    public AdServerRule adServer = new AdServerRule();

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Field initialisers run before AdServerRule.before(), so the view exists before the proxy is
     * set. The tests expect no request until disPlayWithBean is called.
     */
    private final MDBannerView bannerView = new MDBannerView(activity);

    private MDBannerView laidOut() {
        activity.setContentView(bannerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        // One idle lets layout and attach callbacks run before display starts.
        shadowOf(Looper.getMainLooper()).idle();
        return bannerView;
    }

    @Test
    public void oneBannerShowsItsImageAndTapOpensItsAction() {
        laidOut().disPlayWithBean(bannerBean("news_top"));
        // Also waits for the drawable to be a BitmapDrawable, so the width check sees the
        // downloaded image.
        awaitMain(() -> bannerView.getChildCount() == 1
                && ((ImageView) bannerView.getChildAt(0)).getDrawable() instanceof BitmapDrawable);

        ImageView image = (ImageView) bannerView.getChildAt(0);
        assertEquals(120, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        image.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5.class.getName(), started.getComponent().getClassName());
        assertEquals("http://api.example/promo/101.html", started.getStringExtra("url"));
    }

    @Test
    public void windowFocusShowsANewSetOfTheSameSize() {
        SDKBean bean = bannerBean("news_top");
        laidOut().disPlayWithBean(bean);
        awaitMain(() -> bannerView.getChildCount() == 1);
        View first = bannerView.getChildAt(0);

        // The key changes on the same bean object before focus returns, showing that a focus
        // reload reads the bean's current state, here the one news_side item.
        bean.setPositionKey("news_side");
        bannerView.onWindowFocusChanged(true);
        // Compared by identity, so the wait ends only when a new child replaces the old one.
        awaitMain(() -> bannerView.getChildAt(0) != first);
        bannerView.getChildAt(0).performClick();
        assertEquals("http://api.example/promo/102.html", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void twoBannersShowAPagerOfTwoImages() {
        laidOut().disPlayWithBean(bannerBean("news_list"));
        awaitMain(() -> bannerView.getChildCount() == 1 && bannerView.getChildAt(0) instanceof ViewPager);

        ViewPager pager = (ViewPager) bannerView.getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        // ViewPager's default offscreen limit of one page lets both pages be built while position
        // 0 is current.
        awaitMain(() -> pager.getChildCount() == 2
                && ((ImageView) pager.getChildAt(0)).getDrawable() instanceof BitmapDrawable
                && ((ImageView) pager.getChildAt(1)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void noBannersHideTheViewAndWindowFocusAsksAgain() {
        laidOut().disPlayWithBean(bannerBean("nowhere"));
        awaitMain(() -> bannerView.getVisibility() == View.GONE);

        bannerView.onWindowFocusChanged(true);
        // A second request shows that regaining focus asks again even after an empty result hid
        // the view.
        awaitMain(() -> adServer.server.requestCount() == 2);
    }

    @Test
    public void missingBeanOrUserGivesToastAndNoRequest() {
        laidOut().disPlayWithBean(null);
        // The toast is read right after the call, so the refusal happens on the calling thread.
        assertEquals("sdkBean is null", ShadowToast.getTextOfLatestToast());

        SDKBean noMobile = bannerBean("news_top");
        noMobile.setMobile("");
        bannerView.disPlayWithBean(noMobile);
        assertEquals("sdkBean mobile and userName is null", ShadowToast.getTextOfLatestToast());
        // Neither refusal reaches the server.
        assertEquals(0, adServer.server.requestCount());
    }
}
