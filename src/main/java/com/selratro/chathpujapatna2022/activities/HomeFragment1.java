/*
 * Builds the launcher screen from three parts. The tiles push new screen fragments into
 * R.id.frame. The traffic and precautions tiles open an activity and a dialog instead. A Volley
 * request fills the slider pager from Slider.php. A back stack listener shows the tile grid only
 * while no screen is stacked.
 */
package com.selratro.chathpujapatna2022.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.JsonArrayRequest;
import com.selratro.chathpujapatna2022.R;
import com.selratro.chathpujapatna2022.admin.AllFacility;
import com.selratro.chathpujapatna2022.admin.AllPond;
import com.selratro.chathpujapatna2022.admin.AllSector;
import com.selratro.chathpujapatna2022.app.AppData;
import com.selratro.chathpujapatna2022.m_UI.CustomVolleyRequest;
import com.selratro.chathpujapatna2022.m_UI.SliderUtils;
import com.selratro.chathpujapatna2022.m_UI.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

// The launcher: the slider and one tile per screen; each screen is placed in R.id.frame, and back returns to the tiles.
public class HomeFragment1 extends AppCompatActivity {
    View home;
    ViewPager viewPager;
    List<SliderUtils> sliderImg = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_home1);

        home = findViewById(R.id.home);
        viewPager = findViewById(R.id.viewPager);
        FragmentManager fm = getSupportFragmentManager();
        // Runs on each back stack change. One tile tap makes the count 1, so the tiles go GONE;
        // back brings it to 0 and makes them VISIBLE again.
        FragmentManager.OnBackStackChangedListener showTiles = () -> home.setVisibility(fm.getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE);
        fm.addOnBackStackChangedListener(showTiles);
        showTiles.onBackStackChanged(); // a back stack restored after rotation fires no change

        tile(R.id.siteseeing, Fragmentsiteseeing::new);
        tile(R.id.gallery, FragmentGallery::new);
        tile(R.id.administration, ZonalInCharge::new);
        tile(R.id.l1, AllSector::new);
        tile(R.id.telephone, AllFacility::new);
        // AllPond gets ntype Ghat in its arguments, set before the fragment is added.
        tile(R.id.ghat, () -> {
            Bundle bundle = new Bundle();
            bundle.putString("ntype", "Ghat");
            Fragment fragment = new AllPond();
            fragment.setArguments(bundle);
            return fragment;
        });
        // An activity rather than a fragment, so the back stack and the tiles are left as they
        // are.
        findViewById(R.id.traffic).setOnClickListener(v -> startActivity(new Intent(this, Transporttab.class)));
        // A dialog fragment shown without a back stack entry, so the tiles stay visible beneath
        // it.
        findViewById(R.id.l2).setOnClickListener(v -> new FragmentPrecaution().show(fm, null));

        // Each element's image_url becomes one slide, and the adapter is set only after all slides
        // are added. On error a long toast shows the Volley error, and the pager keeps no adapter.
        CustomVolleyRequest.getInstance(this).getRequestQueue().add(new JsonArrayRequest(AppData.ROOT_URL + "Slider.php", response -> {
            for (int i = 0; i < response.length(); i++) {
                SliderUtils sliderUtils = new SliderUtils();
                sliderUtils.setSliderImageUrl(response.optJSONObject(i).optString("image_url"));
                sliderImg.add(sliderUtils);
            }
            viewPager.setAdapter(new ViewPagerAdapter(sliderImg, this));
        }, error -> Toast.makeText(this, "Error " + error, Toast.LENGTH_LONG).show()));
    }

    /**
     * The supplier runs on every tap, so each visit gets a new fragment. It replaces whatever
     * R.id.frame holds and is recorded on the back stack, so back can pop it.
     */
    private void tile(int id, Supplier<Fragment> screen) {
        findViewById(id).setOnClickListener(v -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame, screen.get()).addToBackStack(null).commit());
    }
}
