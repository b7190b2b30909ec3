/*
 * Robolectric tests for the gallery grids and the home slider. Each test launches the home
 * activity through Host, drives taps, and polls with Host.await until the local portal's responses
 * and images have been applied. The photo test covers the full-size dialog. The video test covers
 * the player activity and its full-screen view. The slider test checks that each of the three
 * slides answers a tap.
 */
package com.selratro.chathpujapatna2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selratro.chathpujapatna2022.activities.HomeFragment1;
import com.selratro.chathpujapatna2022.activities.VideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The 3000dp-tall screen lets every grid and list row be laid out, so each position has a view
 * holder to look up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class GalleryTest {

    /**
     * Opens the gallery, then one of its openers: imageView1 for photos, imageView2 for videos. It
     * returns the grid once every adapter item has a child view.
     */
    private static RecyclerView grid(HomeFragment1 home, int opener) throws InterruptedException {
        Host.tap(home, R.id.gallery);
        home.findViewById(opener).performClick();
        Host.idle();
        RecyclerView rv = home.findViewById(R.id.rv);
        // Child count equal to item count means all items are bound; on a short screen this wait
        // would time out.
        Host.await(() -> rv.getAdapter() != null && rv.getChildCount() == rv.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        return rv;
    }

    @Test
    public void photosOpenFullInADialogThatCloses() throws Exception {
        HomeFragment1 home = Host.launch();
        RecyclerView rv = grid(home, R.id.imageView1);
        assertEquals(2, rv.getAdapter().getItemCount());
        ImageView photo = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView);
        // Thumbnails load off the main thread, so the test waits for a drawable before tapping.
        Host.await(() -> photo.getDrawable() != null);

        photo.performClick();
        // The tap must show the dialog at once, so the latest dialog is the photo viewer. Its full
        // image also loads asynchronously, and btn2 must close it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView full = dialog.findViewById(R.id.a);
        Host.await(() -> full.getDrawable() != null);
        dialog.findViewById(R.id.btn2).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void videoPlaysInItsWebViewAndGoesFullScreen() throws Exception {
        HomeFragment1 home = Host.launch();
        RecyclerView rv = grid(home, R.id.imageView2);
        // Position 1 of the video grid starts VideoPlayer with a cue extra. The player must load
        // that video's embed page and use the cue as its title.
        ImageView thumbnail = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv);
        Host.await(() -> thumbnail.getDrawable() != null);
        thumbnail.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoPlayer.class.getName(), started.getComponent().getClassName());
        assertEquals("छठ गीत", started.getStringExtra("cue"));

        // Builds the player from the very intent the tap started, so its extras reach onCreate.
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, started).setup().get();
        WebView webView = player.findViewById(R.id.webView);
        assertEquals("https://www.youtube.com/embed/chhath-geet", shadowOf(webView).getLastLoadedUrl());
        assertEquals("छठ गीत", player.getTitle().toString());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        FrameLayout container = player.findViewById(R.id.fullscreenContainer);
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        // A one-element array lets the lambda record that the custom view callback was called.
        boolean[] hidden = {false};
        View video = new View(player);
        // Simulates the WebView entering full screen. The player must put the view into its
        // container, show it and request landscape. Leaving full screen must empty and hide the
        // container, restore unspecified orientation and call the callback.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertTrue(Host.shown(container));
        assertEquals(video, container.getChildAt(0));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        chrome.onHideCustomView();
        assertFalse(Host.shown(container));
        assertEquals(0, container.getChildCount());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, player.getRequestedOrientation());
        assertTrue(hidden[0]);
    }

    @Test
    public void sliderLoadsThePortalsPicturesAndEachSlideAnswersATap() throws Exception {
        HomeFragment1 home = Host.launch();
        ViewPager slider = home.findViewById(R.id.viewPager);
        // More than one child means the pager has laid out neighbouring slides as well as the
        // current one.
        Host.await(() -> slider.getAdapter() != null && slider.getChildCount() > 1);
        assertEquals(3, slider.getAdapter().getCount());
        ImageView first = (ImageView) slider.getChildAt(slider.getChildCount() - 1);
        // The wait ends once the drawable was no longer created from ic_launcher, that is, once
        // the downloaded picture replaced it.
        Host.await(() -> shadowOf(first.getDrawable()).getCreatedFromResId() != R.mipmap.ic_launcher);

        String[] toasts = {"Slide 1 Clicked", "Slide 2 Clicked", "Slide 3 Clicked"};
        for (int i = 0; i < 3; i++) {
            // Jumps without animation and idles, so the scroll position settles on page i's left
            // edge.
            slider.setCurrentItem(i, false);
            Host.idle();
            for (int c = 0; c < slider.getChildCount(); c++) {
                View slide = slider.getChildAt(c);
                // The pager also keeps neighbours as children, so only the child whose left edge
                // equals the scroll offset is the shown slide and gets the click.
                if (slide.getLeft() == slider.getScrollX()) slide.performClick();
            }
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }
}
