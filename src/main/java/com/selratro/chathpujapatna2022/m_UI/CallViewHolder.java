/*
 * Holds one list row's title text and a clickable linear layout, both looked up once in the
 * constructor. A tap on that layout is passed to the listener as the row's layout position. The
 * listener has to be set through setItemClickListener before a tap arrives, because onClick calls
 * it without a check.
 */
package com.selratro.chathpujapatna2022.m_UI;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selratro.chathpujapatna2022.R;

public class CallViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{

    TextView nameTxt,addTxt, emailTxt, mobTxt, desgTxt, button2, button3, button4, button5, button6, workTxt;
    ImageView img;
    LinearLayout lTxt;
    ItemClickListener itemClickListener;
    public CallViewHolder(View itemView) {
        super(itemView);

        nameTxt = itemView.findViewById(R.id.Title4);
        lTxt=itemView.findViewById(R.id.lritual);
        lTxt.setOnClickListener(this);

    }

    public void setItemClickListener(ItemClickListener itemClickListener)
    {
        this.itemClickListener= itemClickListener;
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.lritual)
        {
            // Reports the row's index as currently laid out, so a row moved by a recent change
            // reports its new place.
            itemClickListener.onWork(getLayoutPosition());
        }
    }



}
