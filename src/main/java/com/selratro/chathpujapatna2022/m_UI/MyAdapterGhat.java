/*
 * Binds a list of Complain records to ghat_single rows in a RecyclerView. Each row shows a name, a
 * distance in km and up to four ghat text fields, and each field is hidden when its value marks it
 * as absent. Both row actions open a Google Maps directions URL from the current location to the
 * record's coordinates. filter picks matching records from allUsers, and filterList swaps in the
 * result and redraws. Binding and getItemCount always read users, so a search changes only what is
 * shown and never the full set.
 */
package com.selratro.chathpujapatna2022.m_UI;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selratro.chathpujapatna2022.Model.Complain;
import com.selratro.chathpujapatna2022.R;

import java.util.ArrayList;

public class MyAdapterGhat extends RecyclerView.Adapter<GhatViewHolder> {
    View view;
    Context context;
    /**
     * Rows shown now. This starts as the very same list object as allUsers, and filterList
     * replaces the reference rather than editing the list.
     */
    ArrayList<Complain> users;
    ArrayList<Complain> allUsers; // what a search looks through, whatever an earlier one showed

    public MyAdapterGhat(Context context, ArrayList<Complain> users) {
        this.context = context;
        this.users = users;
        this.allUsers = users;
    }

    @NonNull
    @Override
    public GhatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches the row itself.
        view = LayoutInflater.from(context).inflate(R.layout.ghat_single, parent, false);
        return new GhatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GhatViewHolder holder, int position) {
        Complain user = users.get(position);

        final String name = user.getfname() ;
        String ghat1 = user.getghat1();
        String ghat2 = user.getghat2();
        String ghat3 = user.getghat3();
        String ghat4 = user.getghat4();
        String lat = user.getlat();
        String lon = user.getlon();
        String distance = user.getactivestatus();

        // Both coordinates must parse as numbers; a null or non-numeric lat or lon throws here and
        // the row fails to bind.
        final Double latitude = Double.parseDouble(lat);
        final Double longitude = Double.parseDouble(lon);

        // Only the exact string "0" hides the map button and details; "0.0" parses to the same
        // value but still shows them.
        if(lat.equalsIgnoreCase("0")) {
            holder.button2.setVisibility(View.GONE);
            holder.detailLayout.setVisibility(View.GONE);
        } else {
            holder.button2.setVisibility(View.VISIBLE);
            holder.detailLayout.setVisibility(View.VISIBLE);
        }
        if (ghat1.equalsIgnoreCase("0")) {
            holder.ghat1Txt.setVisibility(View.GONE);
            holder.dghat1Txt.setVisibility(View.GONE);
        } else {
            holder.ghat1Txt.setVisibility(View.VISIBLE);
            holder.dghat1Txt.setVisibility(View.VISIBLE);
        }
        if (ghat2.equalsIgnoreCase("0")) {
            holder.ghat2Txt.setVisibility(View.GONE);
            holder.dghat2Txt.setVisibility(View.GONE);
        } else {
            holder.ghat2Txt.setVisibility(View.VISIBLE);
            holder.dghat2Txt.setVisibility(View.VISIBLE);
        }
        // Unlike the other three fields, ghat3 is hidden when it is empty or the literal text
        // "null", not when it is "0".
        if (ghat3.equalsIgnoreCase("") || (ghat3.equalsIgnoreCase("null"))) {
            holder.ghat3Txt.setVisibility(View.GONE);
            holder.dghat3Txt.setVisibility(View.GONE);
        } else {
            holder.ghat3Txt.setVisibility(View.VISIBLE);
            holder.dghat3Txt.setVisibility(View.VISIBLE);
        }
        if (ghat4.equalsIgnoreCase("0")) {
            holder.ghat4Txt.setVisibility(View.GONE);
            holder.dghat4Txt.setVisibility(View.GONE);
        } else {
            holder.ghat4Txt.setVisibility(View.VISIBLE);
            holder.dghat4Txt.setVisibility(View.VISIBLE);
        }

        holder.nameTxt.setText(name);
        // Distance comes from the activestatus field, so "2.5" is shown as "2.5 km.".
        holder.distanceTxt.setText(distance + " km.");
        holder.ghat1Txt.setText(ghat1);
        holder.ghat2Txt.setText(ghat2);
        holder.ghat3Txt.setText(ghat3);
        holder.ghat4Txt.setText(ghat4);

        // Linkify runs after setText so web URLs in the text just set become clickable spans. The
        // movement method lets taps reach those spans, and the mask makes later setText calls
        // linkify as well.
        Linkify.addLinks(holder.ghat4Txt, Linkify.WEB_URLS);
        holder.ghat4Txt.setAutoLinkMask(Linkify.WEB_URLS);
        holder.ghat4Txt.setLinksClickable(true);
        holder.ghat4Txt.setMovementMethod(LinkMovementMethod.getInstance());
        // A fresh listener is set on every bind, so a recycled holder acts on the record now bound
        // to it, not an earlier one.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onWork(int position) {
                openDetailActivity(lat, lon, name);
            }


            @Override
            public void onEdit(int position) {
                // Built from the parsed Doubles, so "25.60" and "85.10" give
                // .../Current+Location/25.6,85.1, whereas onWork passes the raw strings through
                // unchanged.
                String uri = "https://www.google.com/maps/dir/Current+Location/"+String.valueOf(latitude)+","+String.valueOf(longitude);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(uri));
                context.startActivity(intent);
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
     * Keeps the items whose phone contains text, ignoring case; an empty text matches every item
     * and so restores the full list. When nothing matches, a toast is shown and the current list
     * stays as it was.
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
     * Reads only details[0] and details[1] as latitude and longitude, so the name passed third is
     * ignored. The browsable VIEW intent is left for the system to resolve to an app that can open
     * the URL.
     */
    private void openDetailActivity( String... details) {
        String uri = "https://www.google.com/maps/dir/Current+Location/"+ details[0] +","+ details[1];
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);

    }

}
