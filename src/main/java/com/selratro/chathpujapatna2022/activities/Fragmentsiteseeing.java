/*
 * Sightseeing screen that pages between four places, one tab each, using a TabPagerAdapter built
 * on the child fragment manager and a SlidingTabLayout strip linked to the ViewPager. The child
 * fragment manager keeps the page fragments owned by this fragment rather than by the activity.
 */
package com.selratro.chathpujapatna2022.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selratro.chathpujapatna2022.R;
import com.selratro.chathpujapatna2022.adapter.TabPagerAdapter;

public class Fragmentsiteseeing extends Fragment {
    CharSequence[] Titles = {"\u0909\u0932\u093e\u0930 \u0938\u0942\u0930\u094d\u092f \u092e\u0902\u0926\u093f\u0930 (\u0926\u0941\u0932\u094d\u0939\u093f\u0928 \u092c\u095b\u093e\u0930)", "\u092e\u0928\u094d\u0928\u0940\u091a\u0915 \u0938\u0942\u0930\u094d\u092f \u092e\u0902\u0926\u093f\u0930 (\u092e\u0938\u094c\u095d\u0940)", "पुण्यार्क सूर्य मंदिर (पंडारक)", "पंचरूखिया (पुनपुन)"};
    /**
     * Must equal the length of Titles, which holds four entries; the adapter receives the two
     * separately.
     */
    int Numboftabs = 4;
    SlidingTabLayout tabs;
    Toolbar toolbar;
    ViewPager view_pager;
    TabPagerAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_siteseeing, container, false);
        adapter = new TabPagerAdapter(getChildFragmentManager(), Titles, Numboftabs);

        // Assigning ViewPager View and setting the adapter
        view_pager = v.findViewById(R.id.view_pager);
        view_pager.setAdapter(adapter);
        // The strip is linked only after the pager has its adapter, so the pager already holds its
        // pages when the link is made.
        tabs = v.findViewById(R.id.tabs);
        tabs.setViewPager(view_pager);
        return v;

    }
}
