/*
 * An activity that hosts a ViewPager of transport pages with action bar tabs for Road, Train and
 * Air. The pager and the tabs follow each other in both directions: a swipe selects the matching
 * tab, and a tab tap moves the pager. The starting page comes from the POSITION_KEY intent extra.
 */
package com.selratro.chathpujapatna2022.activities;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.selratro.chathpujapatna2022.R;

public class Transporttab extends AppCompatActivity {

	TransportPagerAdapter TabAdapter;
	ViewPager Tab;
	ActionBar bar;
	int position;
	static final int NUM_ITEMS = 3;
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_transport);

		TabAdapter = new TransportPagerAdapter(getSupportFragmentManager());

		Tab = findViewById(R.id.pager);
		// Selecting a tab here fires onTabSelected, which sets the pager to the page it is already
		// on, so the two listeners do not keep triggering each other.
		Tab.setOnPageChangeListener(
				new ViewPager.SimpleOnPageChangeListener() {
					@Override
					public void onPageSelected(int position) {
						// When swiping between pages, select the
						// corresponding tab.
						bar = getSupportActionBar();

						bar.setSelectedNavigationItem(position);
					}
				});
		Tab.setAdapter(TabAdapter);
		bar = getSupportActionBar();
		// Tab navigation mode has to be set before tabs are added.
		bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		ActionBar.TabListener tabListener = new ActionBar.TabListener() {

			@Override
			public void onTabSelected(ActionBar.Tab tab,
					FragmentTransaction ft) {

				Tab.setCurrentItem(tab.getPosition());
			}

			@Override
			public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {

			}

			@Override
			public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {

			}

		};
		// The order in which tabs are added gives them positions 0, 1 and 2, which map directly to
		// the pager pages.
		bar.addTab(bar.newTab().setText("Road").setTabListener(tabListener));
		bar.addTab(bar.newTab().setText("Train").setTabListener(tabListener));
		bar.addTab(bar.newTab().setText("Air").setTabListener(tabListener));
		// For example, an extra of 2 opens the Air page, and a missing extra gives 0, the Road
		// page. This overrides the selection made when the first tab was added.
		position = getIntent().getIntExtra("POSITION_KEY", 0);
		Tab.setCurrentItem(position);
	}

}
