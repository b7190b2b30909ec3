/*
 * Holds one row with name, desgTxt, desg, mobile and distance texts, a detail layout and a button,
 * all looked up once in the constructor. Pressing the button sends the row's layout position to
 * onWork of the listener given to setItemClickListener, which must be set before any press.
 */
package com.selratro.chathpujapatna2022.m_UI;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selratro.chathpujapatna2022.R;

public class HelplineViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    LinearLayout detailLayout;
    TextView nameTxt,addTxt, emailTxt, desgTxt, mobTxt,desg,distanceTxt, button2, button3, button4, button5, button6;
    ImageView img;
    ItemClickListener itemClickListener;
    public HelplineViewHolder(View itemView) {
        super(itemView);

        nameTxt = itemView.findViewById(R.id.textView3);
        desgTxt = itemView.findViewById(R.id.textViewpn);
        mobTxt = itemView.findViewById(R.id.textView5);
        detailLayout=itemView.findViewById(R.id.textViewd);
        desg=itemView.findViewById(R.id.textViewp);
        distanceTxt=itemView.findViewById(R.id.textView7);
        button2 = itemView.findViewById(R.id.button2);
        button2.setOnClickListener(this);

    }

    public void setItemClickListener(ItemClickListener itemClickListener)
    {
        this.itemClickListener= itemClickListener;
    }

    @Override
    public void onClick(View view) {
        // Compares the clicked view's id, so only button2 reaches onWork.
        if(view.getId()==R.id.button2) itemClickListener.onWork(getLayoutPosition());


    }



}
