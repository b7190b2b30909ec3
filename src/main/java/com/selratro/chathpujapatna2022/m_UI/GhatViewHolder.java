/*
 * Holds one row that shows a name, four ghat texts each paired with a second text view, a distance
 * text, a detail layout and a button, all looked up once in the constructor. Only the button is
 * wired to this holder's click handler. A press passes the row's layout position to the listener's
 * onWork, so setItemClickListener has to be called before the button can be pressed.
 */
package com.selratro.chathpujapatna2022.m_UI;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selratro.chathpujapatna2022.R;

public class GhatViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    LinearLayout detailLayout;
    TextView nameTxt,addTxt, emailTxt, mobTxt, desgTxt, button2,ghat1Txt,ghat2Txt,ghat3Txt,ghat4Txt,dghat1Txt,dghat2Txt,dghat3Txt,dghat4Txt,distanceTxt, button3, button4, button5, button6;
    ImageView img;
    ItemClickListener itemClickListener;
    public GhatViewHolder(View itemView) {
        super(itemView);

        nameTxt = itemView.findViewById(R.id.textView3);
        detailLayout=itemView.findViewById(R.id.textViewd);
        ghat1Txt = itemView.findViewById(R.id.textView9);
        ghat2Txt = itemView.findViewById(R.id.textView91);
        ghat3Txt = itemView.findViewById(R.id.textView911);
        ghat4Txt = itemView.findViewById(R.id.textView91111);
        dghat1Txt = itemView.findViewById(R.id.textView8);
        dghat2Txt = itemView.findViewById(R.id.textView81);
        dghat3Txt = itemView.findViewById(R.id.textView811);
        dghat4Txt = itemView.findViewById(R.id.textView81111);
        distanceTxt = itemView.findViewById(R.id.textView7);
        button2 = itemView.findViewById(R.id.button2);

        button2.setOnClickListener(this);

    }

    public void setItemClickListener(ItemClickListener itemClickListener)
    {
        this.itemClickListener= itemClickListener;
    }

    @Override
    public void onClick(View view) {
        // The id test lets only button2 reach onWork, even though the row holds other views.
        if(view.getId()==R.id.button2) itemClickListener.onWork(getLayoutPosition());


    }



}
