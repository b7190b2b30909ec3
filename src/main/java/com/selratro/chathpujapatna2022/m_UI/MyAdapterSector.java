/*
 * Binds Complain records to sector_single rows. The phone field is parsed as HTML and made
 * dial-linkable, the name and description share one text view, and the name view shows the raw
 * latitude and longitude. filter narrows the shown list by a case-insensitive phone substring
 * taken from allUsers, and filterList swaps it in and redraws; users alone drives binding and
 * getItemCount.
 */
package com.selratro.chathpujapatna2022.m_UI;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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

public class MyAdapterSector extends RecyclerView.Adapter<SectorViewHolder> {
    View view;
    Context context;
    ArrayList<Complain> users;
    ArrayList<Complain> allUsers; // what a search looks through, whatever an earlier one showed

    public MyAdapterSector(Context context, ArrayList<Complain> users) {
        this.context = context;
        this.users = users;
        this.allUsers = users;
    }

    @NonNull
    @Override
    public SectorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.sector_single, parent, false);
        return new SectorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SectorViewHolder holder, int position) {

        Complain user = users.get(position);

        final String name = user.getfname() ;
        final String desg = user.getdescription() ;
        String mobile = user.getphone();
        // A fixed pattern paired with the tel: scheme for Linkify below.
        Pattern pattern = Pattern.compile("1234-5678902");
        String link = "tel:";
        SpannableString mobText;

        // Chooses the fromHtml overload by platform version, because the flags argument exists
        // only from Android N on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Spannable html = (Spannable) Html.fromHtml(mobile,Html.FROM_HTML_MODE_LEGACY,new ImageGetter(),null);
            mobText = new SpannableString(html);
        }else {
            Spannable html = (Spannable) Html.fromHtml(mobile, new ImageGetter(), null);
            mobText = new SpannableString(html);
        }

        final String lat = user.getlat();
        final String lon = user.getlon();

        // Only the description view is toggled. When the description is empty it is hidden, even
        // though setText below still fills it with the name.
        if(desg.equalsIgnoreCase("")) {
            holder.desgTxt.setVisibility(View.GONE);
        } else {
            holder.desgTxt.setVisibility(View.VISIBLE);
        }

        holder.mobTxt.setAutoLinkMask(Linkify.PHONE_NUMBERS);
        Linkify.addLinks(holder.mobTxt, pattern, link);
        holder.mobTxt.setText(mobText);
        // For example, name "A" and description "B" show as "A B".
        holder.desgTxt.setText(name +" "+ desg);
        // Coordinates stay strings here, so nothing is parsed and nothing can fail; "25.6" and
        // "85.1" show as "25.6 85.1".
        holder.nameTxt.setText(lat + " "+ lon);

    }


    public void filterList( ArrayList<Complain> filterlist){
        users = filterlist;
        notifyDataSetChanged();
    }

    /**
     * Empty text matches every item and restores the full list; zero matches leaves the list as it
     * is and shows a toast.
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


    private void openDetailActivity( String... details) {
        Intent i = new Intent(context, AatmaMap.class);
        i.putExtra("latitude", details[0]);
        i.putExtra("longitude", details[1]);
        i.putExtra("title", details[2]);
        context.startActivity(i);

    }
    /**
     * Resolves only src "horizontal.jpg" to a drawable, given intrinsic bounds so it takes up
     * space; any other image source yields null.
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
