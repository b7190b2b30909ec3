/*
 * Shows images from a list of adapter records in slidingimages_layout rows, loading each thumbnail
 * with Picasso from a server path plus the record's contact value. Tapping a row opens a dialog
 * that loads the image with the same id from a different server path. The dialog cannot be
 * cancelled and closes only through its btn2 button.
 */
package com.selratro.chathpujapatna2022.m_UI;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selratro.chathpujapatna2022.Model.adapter;
import com.selratro.chathpujapatna2022.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MyAdapterForImage extends RecyclerView.Adapter<MyImageViewHolder>
{
    ArrayList<adapter> images;
    Context context;
    View inflatedView;

    public MyAdapterForImage(Context context, ArrayList<adapter> images) {

        this.context = context;
        this.images = images;
    }



    @Override
    public MyImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.slidingimages_layout, parent, false);
        return new MyImageViewHolder(inflatedView);

    }

    @Override
    public void onBindViewHolder(MyImageViewHolder holder, int position) {

        adapter image = images.get(position);
        // The id is captured by the listener, so a tap shows the image bound to this row.
        final String imageid = image.getcontact();
        // Picasso loads in the background. If a recycled holder's ImageView is reused, the newer
        // request for that view takes over from the older one.
        Picasso.with(context).load("https://festival-app.example/MobileApp/Image/"+imageid).into(holder.img);

        holder.setItemClickListener(new ItemClickListener() {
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
                // The position argument is not used. The id captured at bind time picks the image.
                showDialog(context,imageid);

            }

            @Override
            public void onDel(int position) {

            }
        });

    }
    public void showDialog(Context activity, String imageid) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancelling off, Back and taps outside the dialog leave it open, so btn2 is the only
        // way to close it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_layout);

        ImageView imageView = dialog.findViewById(R.id.a);
        // The image comes from a different base path than the row thumbnail in onBindViewHolder.
        Picasso.with(this.context).load("https://festival-app.example/Image/" + imageid).into(imageView);

        ImageView bt = dialog.findViewById(R.id.btn2);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    public int getItemCount() {
        return images.size();
    }

}
