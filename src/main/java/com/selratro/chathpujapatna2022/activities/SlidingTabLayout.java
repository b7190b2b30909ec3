/*
 * Builds a horizontally scrolling row of text tabs from a ViewPager's adapter. setViewPager fills
 * the row, links each tab's click to the pager and listens for page changes. mark then highlights
 * the selected tab and scrolls to it. The pager must already have its adapter when setViewPager is
 * called.
 */
package com.selratro.chathpujapatna2022.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

// One title a page of the ViewPager: a tap on a title shows that page, and the current page's title is marked.
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabStrip;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        // The strip is the scroll view's only child and wraps its tabs' total width, so the row
        // can scroll past the screen edge.
        addView(tabStrip, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    public void setViewPager(ViewPager viewPager) {
        tabStrip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // 16 dp in pixels, so a density of 2.0 gives 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabStrip.addView(tab);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mark(position);
            }
        });
        // Marks the starting page, since onPageSelected fires only on later changes.
        mark(viewPager.getCurrentItem());
    }

    /**
     * The selected tab gets full opacity and the others 0.6; the row then scrolls so the selected
     * tab's left edge is at the start.
     */
    private void mark(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
            tabStrip.getChildAt(i).setAlpha(i == position ? 1f : 0.6f);
        }
        smoothScrollTo(tabStrip.getChildAt(position).getLeft(), 0);
    }
}
