/*
 * Shows a web page in a WebView with JavaScript on and a custom chrome client. The title comes
 * from the intent's "cue" extra and the address from its "name" extra.
 */
package com.selratro.chathpujapatna2022.activities;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.selratro.chathpujapatna2022.R;

public class VideoPlayer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videoview);
        setTitle(getIntent().getStringExtra("cue"));

        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new CustomWebChromeClient(this));
        webView.loadUrl(getIntent().getStringExtra("name"));
    }
}
