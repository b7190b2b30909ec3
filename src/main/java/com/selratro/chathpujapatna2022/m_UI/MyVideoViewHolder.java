/*
 * Binds one RecyclerView row and reports taps on its image (id iv) to a listener as the row's
 * layout position. setItemClickListener must run before the first tap, because onClick calls the
 * listener directly.
 */
package com.selratro.chathpujapatna2022.m_UI;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selratro.chathpujapatna2022.R;

public class MyVideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    TextView nameTxt, catTxt, mobTxt, emailTxt, addTxt;
    ImageView button2;

    ImageView img;

    ItemClickListener itemClickListener;

    public MyVideoViewHolder(@NonNull View itemView) {
        super(itemView);

        img = itemView.findViewById(R.id.iv);

        // The holder itself is the click handler, so the id check in onClick decides what a tap
        // does.
        img.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.iv){
            itemClickListener.onWork(getLayoutPosition());
        }

    }
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
