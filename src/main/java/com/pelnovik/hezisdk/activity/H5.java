/*
 * Builds its whole content from one WebView created in code, with no layout resource, and loads
 * the launching intent's "url" extra into it.
 */
package com.pelnovik.hezisdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * 广告页: shows the extra "url" in a WebView.
 */
public class H5 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
