/*
 * Dialog fragment that lists ten precaution notices in Hindi under a heading, using Facilitysingle
 * to turn each string into a row of R.id.list. It reuses the facilitysatghat layout and also wires
 * a button that opens an audio appeal link in another app, but the button is hidden when the view
 * is built.
 */
package com.selratro.chathpujapatna2022.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.selratro.chathpujapatna2022.R;

public class FragmentPrecaution extends DialogFragment {
    ListView listView;
    Button button;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.facilitysatghat, container, false);
        TextView textView2 = v.findViewById(R.id.textView2);
        textView2.setText("सावधानियाँ" );
        // Each entry carries its own number and tab, so the rows show numbering without the
        // adapter adding it.
        String[] web = {
                "1.\tपूजा के दौरान नाव का उपयोग प्रतिबंधित है।",
                "2.\tत्योहार के दौरान तैरना मना है।",
                "3.\tघाट या इसके नजदीक कहीं भी पटाखे का उपयोग न करें।",
                "4.\tकृपया अपनी सुरक्षा के लिए बैरिकेडिंग को पार न करें।",
                "5.\tघाट से लौटने के दौरान कृपया पंक्ति बनाए रखें।",
                "6.\tकृपया अफवाह से सावधान रहें तथा किसी भी मदद के लिए जिला नियंत्रण कक्ष (0612-2219810) पर संपर्क करें।",
                "7.\tअपने बच्चों और सामान का ख्याल रखे।",
                "8.\tजल्दबाजी में न रहे और पंक्ति बनाए रखें।",
                "9.\tकृपया धीरे-धीरे आगे \u092c\u0922\u093c\u0947\u0902 और जहां भी आवश्यक हो एक कतार में रहें।",
                "10.\tकिसी भी संदिग्ध वस्तुओं को मत छूएं; पुलिस / नियंत्रण कक्ष को सूचित करें।"};


        Button mButton = v.findViewById(R.id.button1);
        mButton.setText("प्रशासन से निवेदन (सुने)");
        // Hidden right after setup, so the click handler below only runs once the button is shown.
        mButton.setVisibility(View.GONE);
        mButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // BROWSABLE limits the match to activities that accept links opened from a
                // browser, and startActivity hands the URL to whichever app handles it.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);

                intent.setData(Uri.parse("http://appeal-host.example/policy/DMAppeal.mp3"));
                startActivity(intent);
            }
        });

        Facilitysingle adapter = new Facilitysingle(getActivity(), web);
        listView = v.findViewById(R.id.list);


        listView.setAdapter(adapter);
        return v;
    }
}
