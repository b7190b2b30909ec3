/*
 * Holds one RecyclerView row, looking up three of its text views by id when constructed. Clicks
 * whose view id is button2 are relayed to a listener as the row's layout position. The listener
 * comes from setItemClickListener and must be set before such a click reaches onClick.
 */
package com.selratro.chathpujapatna2022.m_UI;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selratro.chathpujapatna2022.R;

public class SectorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    TextView nameTxt, desgTxt;
    TextView mobTxt, emailTxt, addTxt;
    TextView button2;
    TextView button3;
    TextView button4;
    TextView button5;
    TextView button6;
    TextView distanceTxt;
    TextView desg;
    ImageView img;
    LinearLayout d;

    ItemClickListener itemClickListener;

    public SectorViewHolder(@NonNull View itemView) {
        super(itemView);

        nameTxt = itemView.findViewById(R.id.textView3);
        desgTxt = itemView.findViewById(R.id.textViewpn);
        mobTxt = itemView.findViewById(R.id.textView5);
    }

    @Override
    public void onClick(View view) {
        // Only clicks from the view with id button2 are relayed; clicks from any other view are
        // ignored.
        if (view.getId() == R.id.button2){
            itemClickListener.onWork(getLayoutPosition());
        }
    }
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
