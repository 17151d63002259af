/*
 * Checks ImageLoader and ImageDiskCache against the local server from AdServerRule. display is
 * tried three ways: with a bitmap put in the memory cache, with one written to disk, and with one
 * only the server can give. The server's request count shows which source answered. Other tests
 * cover null results for malformed URLs, the byte-counted memory limit, the internal-cache
 * fallback and the sample-size rule.
 */
package unnamed;

import static com.pelnovik.hezisdk.AdServerRule.awaitMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.pelnovik.hezisdk.AdServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The image rules that the banner and floating ad jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Rule
    public AdServerRule adServer = new AdServerRule();

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A one-element array lets the lambda store the bitmap it receives, and the test can then read
     * it.
     */
    private final Bitmap[] loaded = new Bitmap[1];
    private final ImageLoader.ImageCallback callback = (bitmap, imageView) -> loaded[0] = bitmap;

    @Test
    public void displayLooksInMemoryThenOnDiskThenDownloads() throws Exception {
        ImageLoader loader = new ImageLoader(context);
        Bitmap inMemory = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // The memory key the test uses for red.png at 120 by 60 is redpng12060. The disk key at
        // 106 keeps the dot, so both caches key on the file name plus the requested size.
        loader.putMemoryCache("redpng12060", inMemory);
        loader.display("http://api.example/red.png", null, 120, 60, callback);
        // A memory hit reaches the callback before display returns.
        assertSame(inMemory, loaded[0]);

        new ImageDiskCache(context).writeBitmap(inMemory, "blue.png12060");
        loaded[0] = null;
        loader.display("http://api.example/blue.png", null, 120, 60, callback);
        assertNotNull(loaded[0]);
        assertEquals("neither comes from the server", 0, adServer.server.requestCount());

        loaded[0] = null;
        // A 50 by 20 request matches neither cache key, so display must download.
        loader.display("http://api.example/blue.png", null, 50, 20, callback);
        assertNull("a download answers later", loaded[0]);
        awaitMain(() -> loaded[0] != null);
        assertEquals(1, adServer.server.requestCount());
        // A width of 60 is not the 10-pixel bitmap that was put on disk, so this bitmap came from
        // the server.
        assertEquals(60, loaded[0].getWidth());
        // One download fills both caches under the keys for the new size.
        assertSame(loaded[0], loader.getMemoryCache("bluepng5020"));
        assertTrue(new ImageDiskCache(context).exists("blue.png5020"));
    }

    @Test
    public void aMalformedUrlGivesNoBitmap() {
        ImageLoader loader = new ImageLoader(context);
        // "red.png" has no scheme, so both download paths give null instead of throwing.
        assertNull(loader.downloadBitmap("red.png"));
        assertNull(loader.downloadSampled("red.png", 120, 60));
    }

    @Test
    public void memoryCacheCountsBitmapBytes() {
        ImageLoader loader = new ImageLoader(context);
        loader.putMemoryCache("a", Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888));
        loader.putMemoryCache("b", Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888));
        // Each bitmap is 600 × 600 × 4 = 1,440,000 bytes. Together they pass the limit, so the
        // older entry "a" is evicted.
        assertNull("two 1.44 MB bitmaps pass the 2 MB limit", loader.getMemoryCache("a"));
        assertNotNull(loader.getMemoryCache("b"));
    }

    @Test
    public void diskCacheIsInternalWhenRemovableStorageIsUnmounted() {
        ShadowEnvironment.setExternalStorageRemovable(Environment.getExternalStorageDirectory(), true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // With removable external storage unmounted, the disk cache falls back to the app's
        // internal cache dir.
        assertEquals(context.getCacheDir(), new ImageDiskCache(context).getCacheDir());
    }

    @Test
    public void calculateInSampleSizeHalvesWhileBothSidesStayAboveTheRequest() {
        ImageLoader loader = new ImageLoader(context);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 2000;
        options.outHeight = 1000;
        // 2000×1000 halves to 1000×500 (size 2) and then to 500×250 (size 4), both still above
        // 300×200. One more halving would drop below, so the result is 4. A request of the full
        // size allows no halving and gives 1.
        assertEquals(4, loader.calculateInSampleSize(options, 300, 200));
        assertEquals(1, loader.calculateInSampleSize(options, 2000, 1000));
    }
}
