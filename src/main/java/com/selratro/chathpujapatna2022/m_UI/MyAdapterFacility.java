/*
 * Shows Complain records as rows built from facility_single, each titled with the record's fname
 * on alternating button and button2 backgrounds. Tapping a row opens an AllHelpline fragment in
 * the activity's frame container, with the record's address as district and its fname as ntype.
 * Helpline, Ghat and every other description all lead to that same bundle. filter matches phone
 * case-insensitively against the list given at construction and hands the matches to filterList,
 * which swaps the displayed list and redraws.
 */
package com.selratro.chathpujapatna2022.m_UI;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selratro.chathpujapatna2022.Model.Complain;
import com.selratro.chathpujapatna2022.R;
import com.selratro.chathpujapatna2022.admin.AllHelpline;

import java.util.ArrayList;

public class MyAdapterFacility extends RecyclerView.Adapter<FacilityViewHolder>
{
    /**
     * The list on screen. It is read by getItemCount and onBindViewHolder and replaced by
     * filterList.
     */
    ArrayList<Complain> users;
    ArrayList<Complain> allUsers; // what a search looks through, whatever an earlier one showed
    Context context;
    /**
     * Holds the most recently inflated row view. Its context is used on a tap to reach the hosting
     * activity.
     */
    View inflatedView;
    Fragment frag;
    AppCompatActivity activity;
    Bundle bundle;
    Fragment myFragment;
    public MyAdapterFacility(Context context, ArrayList<Complain> users) {
        this.context = context;
        this.users = users;
        // Both fields begin as the same list object. filterList later changes only users, so
        // searches always start from the constructor's list.
        this.allUsers = users;
    }



    @Override
    public FacilityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.facility_single, parent, false);
        return new FacilityViewHolder(inflatedView);

    }

    @Override
    public void onBindViewHolder(FacilityViewHolder holder, int position)
    {

        // The values are read at bind time and captured by the listener. A later tap uses this
        // record, not the position passed to onWork.
        Complain user = users.get(position);
        String name = user.getfname();
        String district = user.getaddress();
        String fragmentname = user.getdescription();
        // The colour alternates by parity, for example position 5 gives 5 % 2 == 1, so button2,
        // and position 2 gives button. Setting it in both branches clears the colour a recycled
        // holder carried over.
        if(position%2==1)holder.lTxt.setBackground(context.getDrawable(R.drawable.button2));
        else  holder.lTxt.setBackground(context.getDrawable(R.drawable.button));
        holder.nameTxt.setText(name);
        // Each bind installs a new listener, dropping the one from the holder's previous record.
        holder.setItemClickListener(new ItemClickListener()
        {
            @Override
            public void onEdit(int position) {

            }

            @Override
            public void onit(int position) {
            }

            @Override
            public void onvt(int position) {

            }

            @Override
            public void onWork(int position) {

                // Switching on a null description throws NullPointerException, so every record
                // needs one.
                switch (fragmentname){
                    case "Helpline":
                    case "Ghat":
                        bundle=new Bundle();
                        bundle.putString("district",district);
                        bundle.putString("ntype",name);
                        // Works only when the row view's context is an AppCompatActivity,
                        // otherwise the cast fails.
                        activity=(AppCompatActivity)inflatedView.getContext();
                        myFragment =new AllHelpline();
                        myFragment.setArguments(bundle);
                        // The new fragment takes the place of whatever is in R.id.frame. Because
                        // it is on the back stack, Back returns to this list.
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame, myFragment).addToBackStack(null).commit();
                        break;
                    default:
                        bundle=new Bundle();
                        bundle.putString("district",district);
                        bundle.putString("ntype",name);
                        activity=(AppCompatActivity)inflatedView.getContext();
                        myFragment =new AllHelpline();
                        myFragment.setArguments(bundle);
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame, myFragment).addToBackStack(null).commit();
                }


            }

            @Override
            public void onDel(int position) {

            }
        });


    }

    @Override
    public int getItemCount() {
        return  users.size();
    }
    /**
     * Shows the given list as is, with no copy, and redraws all rows. allUsers keeps the full list
     * for the next filter.
     */
    public void filterList(ArrayList<Complain> filterlist)
    {
        users=filterlist;
        notifyDataSetChanged();

    }

    private void openDetailActivity(Context context, String... details) {
    }
    /**
     * Each call searches allUsers afresh. For phones "5550" and "7001", filter("0") matches both,
     * filter("55") matches one, and filter("") matches both, which restores the full list.
     */
    public void filter(String name){
        ArrayList<Complain> arrayList=new ArrayList<>();
        for(Complain obj:allUsers){
            if(obj.getphone().toLowerCase().contains(name.toLowerCase()))arrayList.add(obj);
        }
        // An empty result only shows a toast and leaves the current rows in place.
        if(arrayList.isEmpty())Toast.makeText(context,"No Data Found..",Toast.LENGTH_SHORT).show();
        else filterList(arrayList);

    }

    /**
     * Serves img sources for Html rendering. "horizontal.jpg" becomes the horizontal drawable
     * bounded to its intrinsic width and height, which it needs in order to draw. Any other source
     * gives null.
     */
    private class ImageGetter implements Html.ImageGetter {

        @Override
        public Drawable getDrawable(String source) {
            if (source.equals("horizontal.jpg")) {
                Drawable d = context.getResources().getDrawable(R.drawable.horizontal);
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                return d;
            } else {
                return null;
            }
        }
    }
}
