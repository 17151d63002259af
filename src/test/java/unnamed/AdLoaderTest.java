/*
 * Builds AdLoader's query string step by step, with screen size and package name set beforehand as
 * BannerManager statics.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AdLoader.buildParams, the request behind the floating ad. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    @Test
    public void buildParamsNeedsKeyEventAndUsernameAndAddsOptionalFieldsOnlyWhenSet() {
        BannerManager.screenWidth = 320;
        BannerManager.screenHeight = 470;
        BannerManager.packageName = "com.raltetix.news.zbhyarb";
        AdLoader loader = new AdLoader();
        // Key, event and username are all required. Until all three are set, the result is an
        // empty string.
        assertEquals("", loader.buildParams());
        loader.setKey("k");
        assertEquals("", loader.buildParams());
        loader.setEvent("open_app");
        assertEquals("", loader.buildParams());
        loader.setUsername("reader");

        // Field order is fixed, and the device model is URL-encoded with the same SdkUtil helper.
        String required = "key=k&event=open_app&width=320&height=470&os=android&browser=default&hardware="
                + SdkUtil.urlEncode(Build.MODEL) + "&username=reader";
        String tail = "&app_name=com.raltetix.news.zbhyarb&sdk_version=1.2.0";
        assertEquals(required + tail, loader.buildParams());

        loader.setSex("男");
        loader.setCity("洪雅");
        // The optional sex and city fields are inserted before app_name and percent-encoded as
        // UTF-8, so 男 becomes %E7%94%B7.
        assertEquals(required + "&sex=%E7%94%B7&city=%E6%B4%AA%E9%9B%85" + tail, loader.buildParams());
    }
}
