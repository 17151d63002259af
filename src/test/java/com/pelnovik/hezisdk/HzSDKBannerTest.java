/*
 * Calls HzSDK.getBannerData on an Activity while AdServerRule proxies requests, and checks both
 * the parsed items and the cases that return null. The rule serves the sample data directory. The
 * second test also starts an extra AdServer on a temporary folder whose position entry holds
 * truncated JSON.
 */
package com.pelnovik.hezisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.pelnovik.hezisdk.bean.SDKBean;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adserver.AdServer;
import unnamed.BannerItem;

/** Fetching banner data: HzSDK.getBannerData against the ad-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HzSDKBannerTest {

    @Rule
    public AdServerRule adServer = new AdServerRule();
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Shared with MDBannerViewTest: a bean with user name, mobile and package set, in which only
     * the position key varies.
     */
    public static SDKBean bannerBean(String positionKey) {
        SDKBean bean = new SDKBean();
        bean.setUserName("reader");
        bean.setMobile("13800000000");
        bean.setPositionKey(positionKey);
        bean.setPackageName("com.raltetix.news.zbhyarb");
        return bean;
    }

    @Test
    public void getBannerDataParsesThePositionsItems() {
        List<BannerItem> items = HzSDK.getinstance().getBannerData(activity, bannerBean("news_list"));

        // The sample data is expected to hold two items under news_list. The second item's fields
        // are checked after parsing, with width and height as ints.
        assertEquals(2, items.size());
        BannerItem second = items.get(1);
        assertEquals("202", second.activityId);
        assertEquals("http://api.example/promo/202.html", second.action);
        assertEquals("http://api.example/blue.png", second.image);
        assertEquals(120, second.width);
        assertEquals(60, second.height);
    }

    @Test
    public void getBannerDataIsNullForEmptyPositionKeyUnknownPositionAndBadJson() throws Exception {
        assertNull(HzSDK.getinstance().getBannerData(activity, bannerBean("")));
        // requestCount shows that an empty key is refused before any HTTP request is made.
        assertEquals("no request for an empty position key", 0, adServer.server.requestCount());

        assertNull(HzSDK.getinstance().getBannerData(activity, bannerBean("nowhere")));
        assertEquals(1, adServer.server.requestCount());

        Path data = tmp.newFolder().toPath();
        // The JSON is cut off mid-object, so parsing has to fail and getBannerData is expected to
        // return null rather than throw.
        Files.writeString(data.resolve("ads.properties"), "banner.broken=[{\"activity_id\":");
        AdServer broken = new AdServer(0, data);
        // Only the proxy port changes, so the next request goes to the broken server. The rule's
        // after() still clears both properties.
        System.setProperty("http.proxyPort", String.valueOf(broken.port()));
        try {
            assertNull(HzSDK.getinstance().getBannerData(activity, bannerBean("broken")));
            assertEquals(1, broken.requestCount());
        } finally {
            broken.stop();
        }
    }
}
