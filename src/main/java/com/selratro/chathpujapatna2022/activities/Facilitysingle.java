/*
 * Adapter that shows each string of an array as one list row by inflating a row layout and setting
 * its single text view to the entry at that position.
 */
package com.selratro.chathpujapatna2022.activities;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selratro.chathpujapatna2022.R;

public class Facilitysingle extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] web;

    public Facilitysingle(Activity context, String[] web) {
        super(context, R.layout.framesingle, web);
        this.context = context;
        this.web = web;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater layoutInflater = context.getLayoutInflater();

        // A fresh row is inflated on every call and the recycled view is not reused, so each row
        // always shows web[position].
        View rowView = layoutInflater.inflate(R.layout.facilitiesitem, null, true);

        // find views by their id's
        TextView txtTitle = rowView.findViewById(R.id.textView1);


        // now, you wanna set the values for each row
        txtTitle.setText(web[position]);


        return rowView;
    }
}
