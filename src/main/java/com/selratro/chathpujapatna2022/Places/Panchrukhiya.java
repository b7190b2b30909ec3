/*
 * Builds a place page in onCreateView: it inflates the shared layout, sets a drawable, links the
 * second image to an external directions URL, and loads a small HTML page into the WebView.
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

public class Panchrukhiya extends Fragment {
    WebSettings settings;
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The same layout and view ids are used by the other place fragments, so only the
        // drawable, destination and HTML change here.
        View rootView = inflater.inflate(
                R.layout.baijudham,
                container, false
        );

        container.getContext();

        ImageView imgv = rootView.findViewById(R.id.image);
        imgv.setImageResource(R.drawable.panchrukhi);

        ImageView imgmap = rootView.findViewById(R.id.image2);
        imgmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                // ACTION_VIEW with CATEGORY_BROWSABLE hands this maps web link to a browser or map
                // app, with the user's current location as the origin.
                i.setData(Uri.parse("https://www.google.com/maps/dir/Current+Location/25.494806000060724,85.18576406893202"));
                startActivity(i);
            }
        });

        // The align attribute makes the WebView justify the paragraph's text.
        String bodyContent = "<html><body><p align=\"justify\">" +
               "" +
               "" +
                "</p></body></html>";
        WebView webView = rootView.findViewById(R.id.textContent1);
        webView.loadDataWithBaseURL("", bodyContent, "text/html", "utf-8", "");
        settings = webView.getSettings();
        // The default font size is in CSS pixels and applies only to text whose HTML sets no size
        // of its own.
        settings.setDefaultFontSize(
                14
        );
        return rootView;

    }

}
