/*
 * Builds an adapter object for each array element from its id, name, contact and contact1 fields,
 * and shows them all with MyAdapterForImage.
 */
package com.selratro.chathpujapatna2022.m_JSON;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.selratro.chathpujapatna2022.Model.adapter;
import com.selratro.chathpujapatna2022.m_UI.MyAdapterForImage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class JSONDownloaderForImage extends JSONDownloader {
    public JSONDownloaderForImage(Context c, String jsonURL, RecyclerView rv) {
        super(c, jsonURL, rv);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(JSONArray array) throws JSONException {
        ArrayList<adapter> images = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            // optInt gives 0 when id is missing or not a number, and optString gives an empty
            // string for missing text.
            images.add(new adapter(o.optInt("id"), o.optString("name"), o.optString("contact"), o.optString("contact1")));
        }
        return new MyAdapterForImage(c, images);
    }
}
