/*
 * Shows downloaded entries in a two-column grid. onCreateView inflates the shared list layout,
 * then sets up spacing and a grid layout manager. It then starts JSONDownloaderForVideo, which
 * fills the RecyclerView, so the fetch repeats each time the view is created.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selratro.chathpujapatna2022.R;
import com.selratro.chathpujapatna2022.app.AppData;
import com.selratro.chathpujapatna2022.customviews.SpaceItemsDecoration;
import com.selratro.chathpujapatna2022.m_JSON.JSONDownloaderForVideo;

public class AllVideo extends Fragment {
    View view;
    String district;
    int id;
    String ntype;
    private Context context;
    RecyclerView rv;

    private GridLayoutManager layoutManager;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.activity_allreport, container, false);
        context = container.getContext();

        // Two spans, so each row holds two items.
        layoutManager = new GridLayoutManager(context, 2);

        rv = view.findViewById(R.id.rv);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.reg_padding);
        rv.addItemDecoration(new SpaceItemsDecoration(spacingInPixels));
        // This tells the RecyclerView that adapter changes do not alter its own size, so it can
        // skip relayout of itself when items change.
        rv.setHasFixedSize(true);
        rv.setLayoutManager(layoutManager);

        // The fixed address here replaces the AppData-based starting value of jsonURL before the
        // download begins.
        jsonURL = "https://festival-portal.example/MobileApp/api/AllVideo.php";

        new JSONDownloaderForVideo(context, jsonURL, rv).execute();
        return view;
    }

    /**
     * onCreateView overwrites this starting value before it is read.
     */
    String jsonURL = AppData.ROOT_URL+"AllVideo.php";
    Bundle bundle;

}
