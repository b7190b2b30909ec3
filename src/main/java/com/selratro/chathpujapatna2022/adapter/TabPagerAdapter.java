/*
 * Pager adapter for the place tabs. It maps positions 0 to 3 to four place fragments and takes the
 * titles and page count from its caller. As a state adapter, it can drop off-screen fragments
 * while keeping their saved state.
 */
package com.selratro.chathpujapatna2022.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selratro.chathpujapatna2022.Places.Mannichak;
import com.selratro.chathpujapatna2022.Places.Panchrukhiya;
import com.selratro.chathpujapatna2022.Places.Suryamandir;
import com.selratro.chathpujapatna2022.Places.punyark;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    private final CharSequence[] titles;
    private final int numbOfTabs;

    public TabPagerAdapter(FragmentManager fm, CharSequence[] titles, int numbOfTabs) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.numbOfTabs = numbOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new Suryamandir();
            case 1:
                return new Mannichak();
            case 2:
                return new punyark();
            // Position 3 and any higher position all return Panchrukhiya, so a count above 4
            // repeats that page.
            default:
                return new Panchrukhiya();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least numbOfTabs entries, or this throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @Override
    public int getCount() {
        return numbOfTabs;
    }
}
