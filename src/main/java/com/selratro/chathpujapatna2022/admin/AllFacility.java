/*
 * Shows the helpline categories from Facility.php in a RecyclerView with reg_padding spacing
 * between items. The fragment only inflates the list and starts JSONDownloaderFacility, which is
 * handed rv and installs the adapter itself once the response arrives.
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

import com.selratro.chathpujapatna2022.R;
import com.selratro.chathpujapatna2022.app.AppData;
import com.selratro.chathpujapatna2022.customviews.SpaceItemsDecoration;
import com.selratro.chathpujapatna2022.m_JSON.JSONDownloaderFacility;

// The helpline categories: a tap on one opens AllHelpline with it.
public class AllFacility extends Fragment {
    View view;
    private Context context;
    RecyclerView rv;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.activity_allreport, container, false);
        context = container.getContext();

        rv = view.findViewById(R.id.rv);
        // The reg_padding dimension is resolved to pixels for the spacing decoration.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.reg_padding);
        rv.addItemDecoration(new SpaceItemsDecoration(spacingInPixels));

        // No reference to the download is kept, and no layout manager is set here. The tests wait
        // for rv to receive its adapter rather than for this call.
        new JSONDownloaderFacility(context, AppData.ROOT_URL + "Facility.php", rv).execute();
        return view;
    }
}
