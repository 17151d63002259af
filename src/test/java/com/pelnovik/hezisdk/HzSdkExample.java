/*
 * Runnable walkthrough of how a host app calls the SDK, run as a Robolectric test. It inits and
 * triggers the floating ad, fetches banner data, shows an MDBannerView and then calls stopShow,
 * printing each outcome instead of asserting. Event, position and data directory come from system
 * properties with sample defaults. When http.proxyPort is already set, no AdServerRule is
 * installed, and requests go to whatever proxy that property names.
 */
package com.pelnovik.hezisdk;

import static com.pelnovik.hezisdk.AdServerRule.awaitMain;
import static com.pelnovik.hezisdk.AdServerRule.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.pelnovik.hezisdk.bean.SDKBean;
import com.pelnovik.hezisdk.views.MDBannerView;
import com.raltetix.news.zbhyarb.R;

import java.nio.file.Paths;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BannerItem;

/**
 * The host app's part, run under Robolectric against the ad-server stand-in:
 * mvn -q test -Dtest=HzSdkExample [-DdataDir=DIR] [-Devent=open_app] [-Dposition=news_list]
 * or, against a stand-in started alone: [-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT]
 */
@RunWith(RobolectricTestRunner.class)
public class HzSdkExample {

    /**
     * String form of the sample data path, used when no dataDir property is given.
     */
    private static final String SAMPLE = AdServerRule.SAMPLE_DATA.toString();

    /** Its own stand-in, unless -Dhttp.proxyPort points the run at one already started. */
    @Rule
    public TestRule adServer = System.getProperty("http.proxyPort") != null ? RuleChain.emptyRuleChain()
            : new AdServerRule(Paths.get(System.getProperty("dataDir", SAMPLE)));

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SDKBean bean = new SDKBean();
        bean.setUserName("reader");
        bean.setMobile("13800000000");
        // The defaults match the sample data, where open_app gives the icon and news_list holds
        // two items.
        bean.setEvent(System.getProperty("event", "open_app"));
        bean.setPositionKey(System.getProperty("position", "news_list"));

        HzSDK.getinstance().init(activity, bean);
        HzSDK.getinstance().trigger(activity);
        // Waits at most two seconds and never fails, so a popup that does not appear is printed as
        // none.
        PopupWindow popup = waitForPopup(activity);
        System.out.println("floating ad for event " + bean.getEvent() + ": " + describe(popup));

        List<BannerItem> items = HzSDK.getinstance().getBannerData(activity, bean);
        System.out.println("banner items for position " + bean.getPositionKey() + ": " + (items == null ? "none" : items.size()));
        // A null result prints as none and is then iterated as an empty list, so the loop needs no
        // separate branch.
        for (BannerItem item : items == null ? List.<BannerItem>of() : items) {
            System.out.println("  activity_id=" + item.activityId + " action=" + item.action + " image=" + item.image
                    + " " + item.width + "x" + item.height);
        }

        MDBannerView banner = new MDBannerView(activity);
        // Full width and a fixed 120 px height before display, the same layout MDBannerViewTest
        // uses.
        activity.setContentView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        banner.disPlayWithBean(bean);
        // Either outcome ends the wait: GONE when there are no items, or a first child once
        // content is added. If neither happens, awaitMain fails after ten seconds.
        awaitMain(() -> banner.getVisibility() == View.GONE || banner.getChildCount() > 0);
        View shown = banner.getChildAt(0);
        // A ViewPager child means several items, and any other child is reported as a single
        // image.
        System.out.println("banner view shows: " + (banner.getVisibility() == View.GONE ? "nothing (GONE)"
                : shown instanceof ViewPager ? "a ViewPager of " + ((ViewPager) shown).getAdapter().getCount() + " images"
                : "one image"));

        HzSDK.getinstance().stopShow();
        // popup is null when none appeared within the wait.
        System.out.println("after stopShow the floating ad is " + (popup != null && popup.isShowing() ? "still showing" : "gone"));
    }

    /** Runs the main looper for up to two seconds, until a popup shows. */
    private static PopupWindow waitForPopup(Activity activity) {
        // Any popup counts here, shown or not; describe checks isShowing afterwards.
        idleUntil(() -> shadowOf(activity.getApplication()).getLatestPopupWindow() != null, 2000);
        return shadowOf(activity.getApplication()).getLatestPopupWindow();
    }

    private static String describe(PopupWindow popup) {
        if (popup == null || !popup.isShowing()) {
            return "none";
        }
        // Only the icon layout has hzsdk_img, so its presence tells the two popups apart.
        return popup.getContentView().findViewById(R.id.hzsdk_img) != null
                ? "the small icon (hzsdk_pop)" : "the centre popup (hzsdk_bigpop)";
    }
}
