/*
 * Supplies the fragments for the transport tabs. Page 0 is a Transportation fragment, and any
 * other page is a Booking fragment that inflates the layout id passed in its arguments. Booking
 * makes up to three logo views open the address in each view's tag.
 */
package com.selratro.chathpujapatna2022.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selratro.chathpujapatna2022.R;

// The pages of Transporttab's tabs: Road, Train and Air.
public class TransportPagerAdapter extends FragmentPagerAdapter {

    public TransportPagerAdapter(FragmentManager fm) {
        // Only the visible fragment is moved to the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) return new Transportation();
        Bundle bundle = new Bundle();
        // Page 1 gets the train layout, and any later page gets the air layout.
        bundle.putInt("layout", position == 1 ? R.layout.fragmentrain : R.layout.fragmentair);
        Fragment fragment = new Booking();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return Transporttab.NUM_ITEMS;
    }

    // The booking sites' logos; each opens the site named in its tag.
    public static class Booking extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(getArguments().getInt("layout"), container, false);
            for (int id : new int[]{R.id.imageView1, R.id.imageView2, R.id.imageView3}) {
                View logo = v.findViewById(id);
                // A layout may lack some of the three ids; those are skipped instead of failing.
                if (logo == null) continue;
                logo.setOnClickListener(view -> {
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_VIEW);
                    i.addCategory(Intent.CATEGORY_BROWSABLE);
                    // The tag must be a String, or the cast throws ClassCastException.
                    i.setData(Uri.parse((String) view.getTag()));
                    startActivity(i);
                });
            }
            return v;
        }
    }
}
