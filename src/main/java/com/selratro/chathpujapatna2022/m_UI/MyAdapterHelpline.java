/*
 * Binds Complain records to helpline_single rows, showing name, designation, distance and a phone
 * field. The phone field is parsed as HTML so it can carry markup and an inline image. One row
 * action opens a Google Maps directions URL from the current location; the other starts AatmaMap
 * with the coordinates and name as extras. filter scans allUsers by phone substring and hands
 * matches to filterList, which replaces the shown list that binding and getItemCount read.
 */
package com.selratro.chathpujapatna2022.m_UI;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selratro.chathpujapatna2022.Model.Complain;
import com.selratro.chathpujapatna2022.R;
import com.selratro.chathpujapatna2022.activities.AatmaMap;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class MyAdapterHelpline extends RecyclerView.Adapter<HelplineViewHolder> {
    View view;
    Context context;
    ArrayList<Complain> users;
    ArrayList<Complain> allUsers; // what a search looks through, whatever an earlier one showed

    public MyAdapterHelpline(Context context, ArrayList<Complain> users) {
        this.context = context;
        this.users = users;
        this.allUsers = users;
    }

    @NonNull
    @Override
    public HelplineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.helpline_single, parent, false);
        return new HelplineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HelplineViewHolder holder, int position) {

        Complain user = users.get(position);
        final String name = user.getfname();
        String desg = user.getdescription();
        String mobile = user.getphone();

        // A fixed pattern passed to Linkify below together with the tel: scheme, so any matching
        // text gets a dial link.
        Pattern pattern = Pattern.compile("1234-5678902");
        String link = "tel:";
        SpannableString mobText;
        // Android N added the flags argument to Html.fromHtml, and older versions use the form
        // without it. Both parse the phone field as HTML and resolve <img> tags through
        // ImageGetter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Spannable html = (Spannable) Html.fromHtml(mobile,Html.FROM_HTML_MODE_LEGACY,new ImageGetter(),null);
            mobText = new SpannableString(html);
        }else {
            Spannable html = (Spannable) Html.fromHtml(mobile, new ImageGetter(), null);
            mobText = new SpannableString(html);
        }

        String lat = user.getlat();
        String lon = user.getlon();
        String distance = user.getactivestatus();

        // A null or non-numeric lat or lon throws here before any view is set.
        final Double latitude = Double.parseDouble(lat);
        final Double longitude = Double.parseDouble(lon);

        // Only the exact string "0" hides the map button and details.
        if(lat.equalsIgnoreCase("0")) {
            holder.button2.setVisibility(View.GONE);
            holder.detailLayout.setVisibility(View.GONE);
        } else {
            holder.button2.setVisibility(View.VISIBLE);
            holder.detailLayout.setVisibility(View.VISIBLE);
        }
        // An empty designation hides both its value view and the view named desg; a null
        // description throws here.
        if (desg.equalsIgnoreCase("")) {
            holder.desgTxt.setVisibility(View.GONE);
            holder.desg.setVisibility(View.GONE);
        } else {
            holder.desgTxt.setVisibility(View.VISIBLE);
            holder.desg.setVisibility(View.VISIBLE);
        }

        // Setting the mask before setText makes the TextView scan the HTML result for phone
        // numbers when it is assigned.
        holder.mobTxt.setAutoLinkMask(Linkify.PHONE_NUMBERS);
        Linkify.addLinks(holder.mobTxt, pattern, link);
        holder.mobTxt.setText(mobText);

        holder.desgTxt.setText(desg);
        holder.nameTxt.setText(name);
        holder.distanceTxt.setText(distance + " km.");
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onWork(int position) {
                openDetailActivity(lat, lon, name);
            }


            @Override
            public void onEdit(int position) {
                // Coordinates go as Double extras under latitude and longitude, with the name
                // under title.
                Intent i = new Intent(context,AatmaMap.class);
                i.putExtra("latitude", latitude);
                i.putExtra("longitude", longitude);
                i.putExtra("title", name);
                context.startActivity(i);
                
            }

            @Override
            public void onDel(int position) {

            }

            @Override
            public void onit(int position) {

            }

            @Override
            public void onvt(int position) {

            }

        });

    }


    public void filterList( ArrayList<Complain> filterlist){
        users = filterlist;
        notifyDataSetChanged();
    }

    /**
     * Matches by case-insensitive phone substring over the full list. Empty text keeps everything,
     * and zero matches leaves the shown rows untouched and only shows a toast.
     */
    public void filter(String text) {
        ArrayList<Complain> filteredList = new ArrayList<>();
        for (Complain item : allUsers) {
            if (item.getphone().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(item);
            }
        }
        if (filteredList.isEmpty()) {
            Toast.makeText(context, "No Data Found..", Toast.LENGTH_SHORT).show();
        } else {
            filterList(filteredList);
        }
    }


    @Override
    public int getItemCount() {
        return users.size();
    }


    /**
     * Only the first two arguments are used; for example ("25.6","85.1",name) opens
     * .../Current+Location/25.6,85.1.
     */
    private void openDetailActivity( String... details) {
        String uri = "https://www.google.com/maps/dir/Current+Location/"+ details[0] +","+ details[1];
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);


    }
    /**
     * Supplies drawables for <img> tags in the phone HTML: src "horizontal.jpg" maps to the
     * horizontal drawable, and bounds are set to its intrinsic size so it lays out with a nonzero
     * size. Any other source returns null and shows no image.
     */
    private class ImageGetter implements Html.ImageGetter{
        @Override
        public Drawable getDrawable(String source) {
            if (source.equals("horizontal.jpg")){
                Drawable d = context.getResources().getDrawable(R.drawable.horizontal);
                d.setBounds(0,0,d.getIntrinsicWidth(),d.getIntrinsicHeight());
                return d;
            }
            return null;
        }
    }
}
