/*
 * Reads the category from its arguments and asks the fused location client for the last known
 * location. Only when a location arrives does it download Helpline.php for that category and
 * position into rv through JSONDownloaderHelpline. A null location shows a toast and leaves the
 * list without an adapter.
 */
package com.selratro.chathpujapatna2022.admin;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.selratro.chathpujapatna2022.R;
import com.selratro.chathpujapatna2022.app.AppData;
import com.selratro.chathpujapatna2022.customviews.SpaceItemsDecoration;
import com.selratro.chathpujapatna2022.m_JSON.JSONDownloaderHelpline;

// The helplines of one category ("ntype"), nearest first from the last known location.
public class AllHelpline extends Fragment {
    View view;
    String district;
    String ntype;
    private Context context;
    RecyclerView rv;
    private FusedLocationProviderClient mFusedLocationClient;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.activity_allreport, container, false);
        context = container.getContext();

        // Arguments are optional; without them ntype keeps its default null.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            ntype = bundle.getString("ntype");
            district = bundle.getString("district");
        }

        rv = view.findViewById(R.id.rv);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.reg_padding);
        rv.addItemDecoration(new SpaceItemsDecoration(spacingInPixels));

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        // The listener is bound to the activity, so it is dropped when the activity stops.
        // PortalTest expects the null branch to toast Location not found.
        mFusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), location -> {
            if (location != null) {
                // ntype is percent-encoded so category names with spaces or reserved characters
                // survive in the query. Coordinates are appended as plain doubles, for example
                // mLat=25.618&mLong=85.145.
                String jsonURL = AppData.ROOT_URL + "Helpline.php?ntype=" + Uri.encode(ntype)
                        + "&mLat=" + location.getLatitude() + "&mLong=" + location.getLongitude();
                new JSONDownloaderHelpline(context, jsonURL, rv).execute();
            } else {
                Toast.makeText(context, "Location not found", Toast.LENGTH_LONG).show();
            }
        });
        return view;
    }
}
