package com.selratro.chathpujapatna2022;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.selratro.chathpujapatna2022.activities.HomeFragment1;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import portal.FestivalPortal;

// Starts the app as the launcher does, and the festival portal stand-in once per JVM, to which the app's
// https:// requests are sent.
final class Host {
    /**
     * URL.setURLStreamHandlerFactory may be set only once per JVM and throws on a second call. The
     * property marks that the portal and the factory already exist.
     */
    private static synchronized void startPortal() throws Exception {
        if (System.getProperty("portal.port") != null) return;
        System.setProperty("portal.port", String.valueOf(new FestivalPortal().port()));
        // Null keeps the JVM's own handlers for every protocol other than https.
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                return new URL("http", "127.0.0.1", Integer.getInteger("portal.port"), url.getFile()).openConnection();
            }
        });
    }

    static HomeFragment1 launch() throws Exception {
        return start().get();
    }

    static ActivityController<HomeFragment1> start() throws Exception {
        startPortal();
        return Robolectric.buildActivity(HomeFragment1.class).setup();
    }

    // Opens a tile of the home screen as a user's tap does.
    static void tap(HomeFragment1 home, int tile) {
        home.findViewById(tile).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Lets the clock and the main looper run until what the app does off the main thread has come back.
    static void await(BooleanSupplier done) throws InterruptedException {
        // Each round moves the looper clock 20 ms and sleeps 20 ms of real time for background
        // threads. After 500 rounds, about 10 s, it gives up.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
