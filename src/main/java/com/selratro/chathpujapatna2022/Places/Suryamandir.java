/*
 * Displays a place page with a picture, a Hindi HTML description split by line breaks, and a map
 * image that launches directions. All work happens in onCreateView, which fills the shared
 * layout's three views and returns it.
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

public class Suryamandir extends Fragment {
    WebSettings settings;
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // One layout serves several place fragments; only the drawable, map destination and HTML
        // differ per fragment.
        View rootView = inflater.inflate(
                R.layout.baijudham,
                container, false
        );

        container.getContext();

        ImageView imgv = rootView.findViewById(R.id.image);
        imgv.setImageResource(R.drawable.surya);
        ImageView imgmap = rootView.findViewById(R.id.image2);
        imgmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                // A new intent is built on every tap; the link asks for directions from the user's
                // current location to the fixed coordinates in the path.
                i.setData(Uri.parse("https://www.google.com/maps/dir/Current+Location/25.359734164223887,84.84294515331872"));
                startActivity(i);
            }
        });

        // The br tags split the text into three blocks inside one justified p element, because
        // HTML collapses plain line breaks into spaces.
        String bodyContent = "<html><body><p align=\"justify\">देश के 12 प्रसिद्ध सूर्य मंदिरों में शामिल है पटना जिले का उलार सूर्य मंदिर।" +
                " भगवान भास्कर की पवित्र नगरी उलार दुल्हिनबजार प्रखंड मुख्यालय से पांच किलोमीटर दक्षिण एसएच2 मुख्यालय पथ पर स्थित है।" +
                "<br/>देश के 12 आर्क स्थलों में कोणार्क और देवार्क ( बिहार का देव) के बाद उलार (उलार्क) भगवान भास्कर की सबसे बड़े तीसरे सूर्य आर्क स्थल के रूप में जाना जाता है। जानकारी के अनुसार दापर युग में भगवान श्रीकृष्ण के पुत्र शाम्ब ऋषि मुनियों के श्राप के कारण कुष्ठ रोग से पीड़ित थे। देवताओं के सलाह पर उलार के तालाब में स्नान कर सवा महीने तक सूर्य की उपासना की थी। इससे वे कुष्ठ रोग से मुक्त हो गए थे।<br/>चैती / कार्तिक, दोनों छठ पर यहां लाखों की भीड़ जुटती है।" +
                "" +
                "</p></body></html>";
        WebView webView = rootView.findViewById(R.id.textContent1);
        // The empty base URL gives the page no web origin; the HTML references no external
        // resources, so none is needed.
        webView.loadDataWithBaseURL("", bodyContent, "text/html", "utf-8", "");
        settings = webView.getSettings();
        settings.setDefaultFontSize(
                14
        );
        return rootView;

    }

}
