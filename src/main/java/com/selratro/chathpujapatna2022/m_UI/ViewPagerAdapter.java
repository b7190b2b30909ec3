/*
 * Supplies ViewPager pages, one per SliderUtils entry. Each page inflates custom_layout and loads
 * the entry's image URL through the Volley ImageLoader obtained from CustomVolleyRequest. The page
 * view itself is the key object the pager tracks, so isViewFromObject compares by identity and
 * destroyItem removes that view.
 */
package com.selratro.chathpujapatna2022.m_UI;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.toolbox.ImageLoader;
import com.selratro.chathpujapatna2022.R;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter{
        private Context context;
        private LayoutInflater layoutInflater;
        private ImageLoader imageLoader;
        private List<SliderUtils> sliderImg;

        public ViewPagerAdapter(List sliderImg, Context context) {
        this.context = context;
        this.sliderImg = sliderImg;
        }

    @Override
    public int getCount() {
        return sliderImg.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.custom_layout, null);
        SliderUtils utils = sliderImg.get(position);
        ImageView imageView = view.findViewById(R.id.imageView);
        imageLoader = CustomVolleyRequest.getInstance(context).getImageLoader();
        // Shows the launcher icon while the image loads and the system alert icon if loading
        // fails.
        imageLoader.get(utils.getSliderImageUrl(), ImageLoader.getImageListener(imageView, R.mipmap.ic_launcher,
                android.R.drawable.ic_dialog_alert));
        view.setOnClickListener(view1 -> {
            // Positions 0 and 1 get their own message, and every later position shows the slide 3
            // message.
            if (position == 0){
                Toast.makeText(context, "Slide 1 Clicked", Toast.LENGTH_SHORT).show();
            } else if (position == 1){
                Toast.makeText(context, "Slide 2 Clicked", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(context, "Slide 3 Clicked", Toast.LENGTH_SHORT).show();
            }

        });
        // Returning the view that was just added lets the pager hand it back to isViewFromObject
        // and destroyItem.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
