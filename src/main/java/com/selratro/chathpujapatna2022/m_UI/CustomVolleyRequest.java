/*
 * Lazily built singleton. The first getInstance call creates the queue and the image loader, and
 * later calls return that same object whatever context they pass. Both getters hand out that
 * shared pair.
 */
package com.selratro.chathpujapatna2022.m_UI;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

// The app's one Volley RequestQueue, and an ImageLoader over it with a small bitmap cache.
public class CustomVolleyRequest {
    private static CustomVolleyRequest customVolleyRequest;
    private final RequestQueue requestQueue;
    private final ImageLoader imageLoader;

    private CustomVolleyRequest(Context context) {
        // Keeping the application context means the singleton doesn't hold on to an activity.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
            // Holds up to 20 bitmaps counted by entries, not bytes, and evicts the least recently
            // used one first.
            private final LruCache<String, Bitmap> cache = new LruCache<>(20);

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    /**
     * synchronized so two threads can't each create an instance.
     */
    public static synchronized CustomVolleyRequest getInstance(Context context) {
        if (customVolleyRequest == null) customVolleyRequest = new CustomVolleyRequest(context);
        return customVolleyRequest;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
