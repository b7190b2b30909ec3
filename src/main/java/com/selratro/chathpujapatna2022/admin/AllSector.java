/*
 * Shows a list downloaded from one fixed endpoint, with no arguments and no location involved.
 * onCreateView inflates the shared list layout, adds spacing between items and starts
 * JSONDownloaderSector with the RecyclerView, so the fetch repeats each time the view is created.
 */
package com.selratro.chathpujapatna2022.admin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.selratro.chathpujapatna2022.R;
import com.selratro.chathpujapatna2022.customviews.SpaceItemsDecoration;
import com.selratro.chathpujapatna2022.m_JSON.JSONDownloaderSector;

public class AllSector extends Fragment {
    View view;
    String district;
    int id;
    String ntype;
    private Context context;
    RecyclerView rv;

    String latitude;

    String longitude = "0";
    // For location getting
    public static final int LOCATION = 0x2;
    private FusedLocationProviderClient mFusedLocationClient;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.activity_allreport, container, false);
        // The context comes from container, so the fragment must be given a parent view.
        context = container.getContext();



        rv = view.findViewById(R.id.rv);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.reg_padding);
        rv.addItemDecoration(new SpaceItemsDecoration(spacingInPixels));


        // This assignment replaces the field's starting value before the download is started.
        jsonURL = "https://festival-portal.example/MobileApp/api/AllSector.php";
        // The downloader fills rv after the request completes, so the list starts out empty.
        new JSONDownloaderSector(context, jsonURL, rv).execute();

        return view;
    }

    private double mLat =0.0;
    private double mLong = 0.0;
    /**
     * onCreateView overwrites this value before the shown code reads it.
     */
    String jsonURL = "https://festival-portal.example/MobileApp/api/Helpline.php";
}
