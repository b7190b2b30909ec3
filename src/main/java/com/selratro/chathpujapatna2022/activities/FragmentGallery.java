/*
 * Gallery screen with two image tiles: tapping the first swaps the R.id.frame container to an
 * AllImage fragment, and tapping the second swaps it to AllVideo. Each swap is added to the back
 * stack, so the back button returns to this gallery.
 */
package com.selratro.chathpujapatna2022.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.selratro.chathpujapatna2022.R;
import com.selratro.chathpujapatna2022.admin.AllImage;
import com.selratro.chathpujapatna2022.admin.AllVideo;

public class FragmentGallery extends Fragment {

    Bundle bundle;


    String district;
    Fragment frag;
    FragmentTransaction transaction;


    private Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_gallery, container, false);

        context = container.getContext();

        ImageView imageView1 = v.findViewById(R.id.imageView1);
        // The fragment and transaction fields are overwritten on each tap; a fresh transaction is
        // needed because one that has been committed cannot be committed again.
        imageView1.setOnClickListener(view -> {

            frag = new AllImage();
            transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.frame, frag);
            // A null name means the entry is popped by a plain back press rather than by name.
            transaction.addToBackStack(null);
            transaction.commit();


        });

        ImageView imageView2 = v.findViewById(R.id.imageView2);
        imageView2.setOnClickListener(view -> {
            frag = new AllVideo();
            transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.frame, frag);
            transaction.addToBackStack(null);
            transaction.commit();

        });

        return v;
    }
}
