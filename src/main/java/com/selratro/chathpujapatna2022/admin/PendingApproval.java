/*
 * Shows a status screen whose header and description text depend on the "approve_status" intent
 * extra, which is compared case-insensitively against five values. For a rejected registration,
 * the description comes from the "remarks" extra. findId must run before that branch so both text
 * views are bound. Pressing back opens HomeFragment1 and finishes this activity instead of
 * returning to the previous screen.
 */
package com.selratro.chathpujapatna2022.admin;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selratro.chathpujapatna2022.R;
import com.selratro.chathpujapatna2022.activities.HomeFragment1;
import com.selratro.chathpujapatna2022.utilities.Util;

public class PendingApproval extends AppCompatActivity {
    /**
     * Bound in findId and null until then, so no method may write to them before it runs.
     */
    TextView  mHeaderTv,mDescTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_approval);


        // Must come before the status branch below, since every branch writes to both views.
        findId();

        Intent intent = getIntent();

        // An unrecognised value matches none of the branches, so both views keep whatever text the
        // layout gives them.
        String pending_status = Util.ifNull(intent.getStringExtra("approve_status"),"");
        if (pending_status.equalsIgnoreCase("Pending")) {
            mHeaderTv.setText("Pending Approval / लंबित अनुमोदन");
            mDescTv.setText("Your registration / submission has been successfully\nplease wait while admin will be responding\nContact to Officer mobile No.  9000000000\n");

        }
        else if (pending_status.equalsIgnoreCase("Rejected")) {
            mHeaderTv.setText("Registration Rejected / पंजीकरण अस्वीकार कर दिया गया");
            // Rejected registrations show the "remarks" extra as the whole description, with "" as
            // the fallback passed to Util.ifNull.
            String remarks = Util.ifNull(intent.getStringExtra("remarks"),"");
            mDescTv.setText(remarks);

        }
        else if (pending_status.equalsIgnoreCase("regsitration")) {
            String reg_no = Util.ifNull(intent.getStringExtra("regno"),"");
            mHeaderTv.setText(" Registration Submitted Successfully.");
            // Html.fromHtml renders the bold markup; the description repeats the header's message.
            mDescTv.setText(Html.fromHtml("<p align='justify'><b>Registration Submitted Successfully.</b>."));
        }
        else if (pending_status.equalsIgnoreCase("complain")) {
            mHeaderTv.setText(" Complain /Feedback Submitted Successfully.");
            mDescTv.setText(Html.fromHtml("<p align='justify'><b>Complain /Feedback Submitted Successfully.</b>."));
        }
        else if (pending_status.equalsIgnoreCase("Lost")) {
            mHeaderTv.setText(" Lost/Found Submitted Successfully.");
            mDescTv.setText(Html.fromHtml("<p align='justify'><b>Lost/Found Case  Submitted Successfully.</b>."));
        }
    }

    private void findId() {
        mHeaderTv = findViewById(R.id.headerTv);
        mDescTv = findViewById(R.id.descTv);

    }

    @Override
    public void onBackPressed() {
        // Starts a fresh HomeFragment1 and then finishes this activity, so back never lands on the
        // submission screen that launched it.
        startActivity(new Intent(PendingApproval.this, HomeFragment1.class));
        finish();
    }
}
