/*
 * Turns each array element into a Complain through the shared helper and lists them with
 * MyAdapterFacility.
 */
package com.selratro.chathpujapatna2022.m_JSON;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.selratro.chathpujapatna2022.m_UI.MyAdapterFacility;

import org.json.JSONArray;
import org.json.JSONException;

public class JSONDownloaderFacility extends JSONDownloader {
    public JSONDownloaderFacility(Context c, String jsonURL, RecyclerView rv) {
        super(c, jsonURL, rv);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(JSONArray array) throws JSONException {
        return new MyAdapterFacility(c, complains(array));
    }
}
