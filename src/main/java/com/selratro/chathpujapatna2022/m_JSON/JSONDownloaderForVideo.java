/*
 * Parses each element into a Complain in the same way as the facility list, but shows the items
 * with MyAdapterForVideo.
 */
package com.selratro.chathpujapatna2022.m_JSON;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.selratro.chathpujapatna2022.m_UI.MyAdapterForVideo;

import org.json.JSONArray;
import org.json.JSONException;

public class JSONDownloaderForVideo extends JSONDownloader {
    public JSONDownloaderForVideo(Context c, String jsonURL, RecyclerView rv) {
        super(c, jsonURL, rv);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(JSONArray array) throws JSONException {
        return new MyAdapterForVideo(c, complains(array));
    }
}
