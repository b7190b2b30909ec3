/*
 * Shows one place's picture, a Hindi description and a map button. onCreateView inflates the
 * shared layout, sets the picture, makes the second image open directions in another app, and
 * loads an HTML paragraph into the WebView before returning the view.
 */
package com.selratro.chathpujapatna2022.Places;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.selratro.chathpujapatna2022.R;

public class Mannichak extends Fragment {
    WebSettings settings;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment host attaches the returned view itself;
        // passing true would add it to the container twice.
        View rootView = inflater.inflate(
                R.layout.baijudham,
                container, false
        );

        container.getContext();

        ImageView imgv = rootView.findViewById(R.id.image);
        ImageView imgmap = rootView.findViewById(R.id.image2);
        imgmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                // The first path segment is the origin, the user's current location, and the
                // second is the fixed latitude,longitude destination; startActivity throws
                // ActivityNotFoundException when no browsable app can open it.
                i.setData(Uri.parse("https://www.google.com/maps/dir/Current+Location/25.37128874420311,85.03022373656744"));
                startActivity(i);
            }
        });
        imgv.setImageResource(R.drawable.manchak);


        String bodyContent = "<html><body><p align=\"justify\">राजधानी से मात्र 30 किलोमीटर दक्षिण स्थित मसौ\u095dी नगर मुख्याल" +
                "य के मणिचक मोहल्ला स्थित ख्यातिप्राप्त श्रीविष्णु सूर्यमंदिर प्रांगण में वर्ष में दो बार चारदिवसीय लोकपर्व छठ" +
                " पूजा को लेकर अतिविशिष्ट महत्व है। यहां कार्तिक और चैती छठ पूजा पर स्थानीय समेत दूरदराज से लाखों श्रद्धालु व" +
                "्रत करने आते हैं। जिसमें कई लोग अपनी मन्नतें पूरी होने पर उतारने तो कई लोग मनोकामना का संकल्प लेते हैं। ऐसी" +
                " मान्यता है कि प्रसिद्ध मणिचक सूर्य मंदिर में सच्चे मन से भगवान भास्कर की आराधना करनेवाले श्रद्धालुओं को कुष्ठ रोग से" +
                " मुक्ति और संतान की कामना करनेवाले दंपती की मुरादें जरूर पूरी होती हैं। वैसे लग्न के समय शादी व्याह करने को लेकर लोगों का हुजूम उम\u095cा " +
                "रहता है। लोग बताते हैं कि यहां शादी करनेवाले जो\u095cे पर अराध्यदेव सूर्यनारायण की कृपादृष्टि बनी रहती है।" +
                "" +
                "</p></body></html>";
        WebView webView = rootView.findViewById(R.id.textContent1);
        // Unlike loadData, this call takes the string as is, so the non-ASCII text needs no
        // percent or base64 encoding.
        webView.loadDataWithBaseURL("", bodyContent, "text/html", "utf-8", "");
        settings = webView.getSettings();
        settings.setDefaultFontSize(
                14
        );
        return rootView;

    }

}
