/*
 * Robolectric test that starts H5 with a url extra and reads the URL back from the WebView that H5
 * placed in its content frame.
 */
package com.pelnovik.hezisdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pelnovik.hezisdk.activity.H5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opening an ad page: H5 started with the extra url shows it in its WebView. */
@RunWith(RobolectricTestRunner.class)
public class H5Test {

    @Test
    public void loadsTheUrlInItsWebView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5.class).putExtra("url", "http://api.example/promo/101.html");
        H5 h5 = Robolectric.buildActivity(H5.class, intent).setup().get();

        ViewGroup content = h5.findViewById(android.R.id.content);
        // H5 passes the WebView itself to setContentView, so it is the first child of
        // android.R.id.content.
        WebView webView = (WebView) content.getChildAt(0);
        // The shadow records the last loadUrl argument, so no page is fetched.
        assertEquals("http://api.example/promo/101.html", shadowOf(webView).getLastLoadedUrl());
    }
}
