/*
 * Shows a web page's fullscreen custom view, such as a video, inside the activity's
 * fullscreenContainer and restores the screen when it ends. onShowCustomView stores the view, its
 * callback and the current requested orientation, then forces landscape and fullscreen.
 * onHideCustomView reverses each step using that stored state. The container is looked up once in
 * the constructor, so the activity's layout must already be set when this client is created.
 */
package com.selratro.chathpujapatna2022.activities;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.selratro.chathpujapatna2022.R;

public class CustomWebChromeClient extends WebChromeClient {
    private Activity activity;
    private FrameLayout fullscreenContainer;
    /**
     * Saved when the view is shown and told the view is gone during hide, so the page can leave
     * fullscreen.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    private View customView;
    private int originalOrientation;

    public CustomWebChromeClient(Activity activity) {
        this.activity = activity;
        this.fullscreenContainer = activity.findViewById(R.id.fullscreenContainer);
    }

    @Override
    public void onHideCustomView() {
        if (customView == null)
            return;


        fullscreenContainer.removeView(customView);
        fullscreenContainer.setVisibility(View.GONE);
        customView = null;
        customViewCallback.onCustomViewHidden();


        activity.setRequestedOrientation(originalOrientation);
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {


        // A show request while a view is already attached only hides the current one; the new view
        // and callback are not used.
        if (customView != null) {
            onHideCustomView();
            return;
        }


        customView = view;
        originalOrientation = activity.getRequestedOrientation();
        customViewCallback = callback;


        fullscreenContainer.addView(customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        fullscreenContainer.setVisibility(View.VISIBLE);


        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);


        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
