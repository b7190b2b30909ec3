/*
 * Builds a Hindi contact list of sector-wise zonal in-charges as HTML and shows it in a fragment's
 * text views. onCreateView inflates the layout and sets a fixed title in one text view. It then
 * turns the HTML string into styled spans with Html.fromHtml and puts them in a second text view
 * with phone auto-linking. The inner ImageGetter is handed to fromHtml and supplies the divider
 * drawable for each img tag, so the dividers are drawn inline in the same text rather than in a
 * separate view.
 */
package com.selratro.chathpujapatna2022.activities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selratro.chathpujapatna2022.R;

/**
 * Fragment whose whole content is produced in onCreateView; no other lifecycle method is
 * overridden here.
 */
public class ZonalInCharge extends Fragment {

    WebSettings settings;

    private Context context;

    /**
     * Runs each time the view is created, so a recreated view rebuilds the HTML string and all
     * spans from scratch.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.texttext, container, false);
        context = container.getContext();

        TextView t1= root.findViewById(R.id.textContent1);
        // The title is plain text, set directly without any HTML parsing.
        t1.setText("छठ पूजा  क्षेत्रीय प्रभारी");

        // This view receives the parsed HTML below, so its bold text, colours, dividers and links
        // all come from spans rather than from layout attributes.
        TextView t2= root.findViewById(R.id.textContent2);


        // Each of the 21 sectors follows the same block: a bold heading in a dark red font naming
        // the sector and its ghat range, a line with the officer and designation, a contact line
        // whose number follows two non-breaking spaces, a blank line, and then the divider image.
        // Sector 10 lists two numbers separated by a comma. To add a sector, copy a whole block
        // including its trailing img tag, because that tag's src must exactly match the name
        // ImageGetter checks.
        String dynamicHTML = "<html><body><p align=\"justify\">" +
                "<br/>"+
                "<b><font color=\"#800517\">सेक्टर-1 (नकटा दियारा घाट से रामजी चक नाहर घाट)</font></b>"+"<br/>"+
                "विवेक मिश्रा, डीसीएलआर, पटना सदर"+"<br/>"+
                "संपर्क संख्या -&nbsp;&nbsp;"+" 9000000001"+"<br/>"+"<br/>"+
                "<img border=\"0\" src=\"horizontal.jpg\" alt=\""+"nothing"+"\" width=\""+"100"+"%\" height=\""+"10"+"\" />"+"<br/>"+
                "<b><font color=\"#800517\">सेक्टर-2 (शिव घाट से जे.पी. सेतु पूर्वी घाट)</font></b>"+"<br/>"+
                "सुरेश गुप्ता, एसी (राजस्व)"+"<br/>"+
                "संपर्क संख्या -&nbsp;&nbsp;"+"9000000002"+"<br/>"+"<br/>"+
                "<img border=\"0\" src=\"horizontal.jpg\" alt=\""+"nothing"+"\" width=\""+"100"+"%\" height=\""+"10"+"\" />"+"<br/>"+
                "<b><font color=\"#800517\">सेक्टर-3 (गेट नंबर 93 और 92 घाट)</font></b>"+"<br/>"+
                "दिनेश तिवारी, एडीएम (सामान्य)"+"<br/>"+
                "संपर्क संख्या -&nbsp;&nbsp;"+"-9000000003"+"<br/>"+"<br/>"+
                "<img border=\"0\" src=\"horizontal.jpg\" alt=\""+"nothing"+"\" width=\""+"100"+"%\" height=\""+"10"+"\" />"+"<br/>"+
                "<b><font color=\"#800517\">सेक्टर-4 (मकदूम खिलजी के सामने बालू पर घाट से सेंट माइकल स्कूल घाट)</font></b>"+"<br/>"+
                "मनोज चौधरी, एडलाओ"+"<br/>"+"संपर्क संख्या  -&nbsp;&nbsp;"+"9000000004"+"<br/>"+"<br/>"+
                "<img border=\"0\" src=\"horizontal.jpg\" alt=\""+"nothing"+"\" width=\""+"100"+"%\" height=\""+"10"+"\" />"+"<br/>"+
                "<b><font color=\"#800517\">सेक्टर-5 (बालू पर घाट से बुद्धा घाट)</font></b>"+"<br/>"+
                "राजेश पाठक, जिला परिवहन पदाधिकारी, पटना"+"<br/>"+
                "संपर्क संख्या -&nbsp;&nbsp;"+"9000000005"+"<br/>"+"<br/>"+
                "<img border=\"0\" src=\"horizontal.jpg\" alt=\""+"nothing"+"\" width=\""+"100"+"%\" height=\""+"10"+"\" />"+"<br/>"+
                "<b><font color=\"#800517\">सेक्टर-6 (समाहर्ता घाट से अदालत घाट)</font></b>"+"<br/>"+
                "पंकज शुक्ला, एडीएम (विशेष)"+"<br/>"+
                "संपर्क संख्या -&nbsp;&nbsp;"+" 9000000006"+"<br/>"+"<br/>"+
                "<img border=\"0\" src=\"horizontal.jpg\" alt=\""+"nothing"+"\" width=\""+"100"+"%\" height=\""+"10"+"\" />"+"<br/>"+
                "<b><font color=\"#800517\">सेक्टर-7 (वंशी घाट से पटना कॉलेज घाट)</font></b>"+"<br/>"+
                "नीरज झा, डीपीजीआरओ"+"<br/>"+
                "संपर्क संख्या -&nbsp;&nbsp;"+" 9000000007"+"<br/>"+"<br/>"+
                "<img border=\"0\" src=\"horizontal.jpg\" alt=\""+"nothing"+"\" width=\""+"100"+"%\" height=\""+"10"+"\" />"+"<br/>"+
                "<b><font color=\"#800517\">सेक्टर-8 (कृष्णा घाट से बरहरबा घाट)</font></b>"+"<br/>"+
                "विनोद ठाकुर, निदेशक (डीआरडीए)"+"<br/>"+
                "संपर्क संख्या -&nbsp;&nbsp;"+"9000000008"+"<br/>"+"<br/>"+
                "<img border=\"0\" src=\"horizontal.jpg\" alt=\""+"nothing"+"\" width=\""+"100"+"%\" height=\""+"10"+"\" />"+"<br/>"+
                "<b><font color=\"#800517\">सेक्टर-9 (पटना लॉ कॉलेज घाट से बालू घाट)</font></b>"+"<br/>"+
                "गौरव राय, एसपीजीआरओ, पटना सिटी"+"<br/>"+
                "संपर्क संख्या -&nbsp;&nbsp;"+" 9000000009"+"<br/>"+"<br/>"+
                "<img border=\"0\" src=\"horizontal.jpg\" alt=\""+"nothing"+"\" width=\""+"100"+"%\" height=\""+"10"+"\" />"+"<br/>"+
                "<b><font color=\"#800517\">सेक्टर-10 (घाघा घाट से कदम घाट)</font></b>"+"<br/>"+
                "हरीश सहाय, एसडीसी"+"<br/>"+
                "संपर्क संख्या -&nbsp;&nbsp;"+"9000000010, 9000000022"+"<br/>"+"<br/>"+
                "<img border=\"0\" src=\"horizontal.jpg\" alt=\""+"nothing"+"\" width=\""+"100"+"%\" height=\""+"10"+"\" />"+"<br/>"+
                "<b><font color=\"#800517\">सेक्टर-11 (कोयला घाट से करनालगंज घाट)</font></b>"+"<br/>"+
                "मुकेश भारती, डीएमडब्ल्यूओ"+"<br/>"+
                "संपर्क संख्या -&nbsp;&nbsp;"+"9000000011"+"<br/>"+"<br/>"+
                "<img border=\"0\" src=\"horizontal.jpg\" alt=\""+"nothing"+"\" width=\""+"100"+"%\" height=\""+"10"+"\" />"+"<br/>"+
                "<b><font color=\"#800517\">सेक्टर-12 (गाय घाट से रानीपुर तकिया तालाब घाट)</font></b>"+"<br/>"+
                "रवि चौबे, डीपीआरओ (पंचायत)"+"<br/>"+
                "संपर्क संख्या -&nbsp;&nbsp;"+"9000000012"+"<br/>"+"<br/>"+
                "<img border=\"0\" src=\"horizontal.jpg\" alt=\""+"nothing"+"\" width=\""+"100"+"%\" height=\""+"10"+"\" />"+"<br/>"+
                "<b><font color=\"#800517\">सेक्टर-13 (नौजर घाट से खाजेकला घाट)</font></b>"+"<br/>"+
                "सुनील दुबे, एसडीसी"+"<br/>"+
                "संपर्क संख्या -&nbsp;&nbsp;"+"9000000013"+"<br/>"+"<br/>"+
                "<img border=\"0\" src=\"horizontal.jpg\" alt=\""+"nothing"+"\" width=\""+"100"+"%\" height=\""+"10"+"\" />"+"<br/>"+
                "<b><font color=\"#800517\">सेक्टर-14 (टेढ़ी घाट से झाउगंज घाट)</font></b>"+"<br/>"+
                "आलोक मेहता, एडीएम (आपूर्ति)"+"<br/>"+
                "संपर्क संख्या -&nbsp;&nbsp;"+"9000000014"+"<br/>"+"<br/>"+
                "<img border=\"0\" src=\"horizontal.jpg\" alt=\""+"nothing"+"\" width=\""+"100"+"%\" height=\""+"10"+"\" />"+"<br/>"+
                "<b><font color=\"#800517\">सेक्टर-15 (सिमनी घाट से आदर्श घाट)</font></b>"+"<br/>"+
                "तरुण जोशी, एसडीसी"+"<br/>"+
                "संपर्क संख्या -&nbsp;&nbsp;"+"9000000015"+"<br/>"+"<br/>"+
                "<img border=\"0\" src=\"horizontal.jpg\" alt=\""+"nothing"+"\" width=\""+"100"+"%\" height=\""+"10"+"\" />"+"<br/>"+
                "<b><font color=\"#800517\">सेक्टर-16 (गड़ेरिया घाट से दमराही घाट)</font></b>"+"<br/>"+
                "नितिन नायक, डीपीओ (आईसीडीएस)"+"<br/>"+
                "संपर्क संख्या -&nbsp;&nbsp;"+"9000000016"+"<br/>"+"<br/>"+
                "<img border=\"0\" src=\"horizontal.jpg\" alt=\""+"nothing"+"\" width=\""+"100"+"%\" height=\""+"10"+"\" />"+"<br/>"+
                "<b><font color=\"#800517\">सेक्टर-17 (शरीफागंज घाट से दीदारगंज घाट)</font></b>"+"<br/>"+
                "सौरभ कपूर, डीईओ"+"<br/>"+
                "संपर्क संख्या -&nbsp;&nbsp;"+"9000000017"+"<br/>"+"<br/>"+
                "<img border=\"0\" src=\"horizontal.jpg\" alt=\""+"nothing"+"\" width=\""+"100"+"%\" height=\""+"10"+"\" />"+"<br/>"+
                "<b><font color=\"#800517\">सेक्टर-18 (पूर्वी दीदारगंज घाट से नया मंदिर घाट)</font></b>"+"<br/>"+
                "दीपक सेठी, डीडब्ल्यूओ"+"<br/>"+
                "संपर्क संख्या-&nbsp;&nbsp;"+"9000000018"+"<br/>"+"<br/>"+
                "<img border=\"0\" src=\"horizontal.jpg\" alt=\""+"nothing"+"\" width=\""+"100"+"%\" height=\""+"10"+"\" />"+"<br/>"+
                "<b><font color=\"#800517\">सेक्टर-19 (मानिकचंद तालाब से बीएसएपी तालाब घाट)</font></b>"+"<br/>"+
                "प्रवीण यादव, जिला. योजना अधिकारी"+"<br/>"+
                "संपर्क संख्या -&nbsp;&nbsp;"+"9000000019"+"<br/>"+"<br/>"+
                "<img border=\"0\" src=\"horizontal.jpg\" alt=\""+"nothing"+"\" width=\""+"100"+"%\" height=\""+"10"+"\" />"+"<br/>"+
                "<b><font color=\"#800517\">सेक्टर-20 (नरियाल घाट से नसारीगंज घाट)</font></b>"+"<br/>"+
                "हेमंत रस्तोगी, एसडीसी"+"<br/>"+
                "संपर्क संख्या -&nbsp;&nbsp;"+"9000000020"+"<br/>"+"<br/>"+
                "<img border=\"0\" src=\"horizontal.jpg\" alt=\""+"nothing"+"\" width=\""+"100"+"%\" height=\""+"10"+"\" />"+"<br/>"+
                "<b><font color=\"#800517\">सेक्टर-21 (पिपापुल घाट-5 से शाहपुर घाट)</font></b>"+"<br/>"+
                "कमल अग्रवाल, डीसीएलआर दानापुर"+"<br/>"+
                "संपर्क संख्या -&nbsp;&nbsp;"+"9000000021"+"<br/>"+"<br/>"+
                "<img border=\"0\" src=\"horizontal.jpg\" alt=\""+"nothing"+"\" width=\""+"100"+"%\" height=\""+"10"+"\" />"+"<br/>";

        Spannable spannable ;
        // The overload that takes a mode flag exists only from API 24 (N). FROM_HTML_MODE_LEGACY
        // keeps the block spacing of the older overload, so both branches give the same layout.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spannable = (Spannable) Html.fromHtml(
                    dynamicHTML,
                    Html.FROM_HTML_MODE_LEGACY, /*flag*/
                    /*source Image Getter*/ new ImageGetter(),
                    /*tagHandler*/ null);
        } else {
            // Devices below API 24 have only this overload, which takes no mode flag.
            spannable = (Spannable) Html.fromHtml(
                    dynamicHTML,
                    /*source Image Getter*/ new ImageGetter(),
                    /*tagHandler*/ null);
        }
        // Copies the text and all spans from the parsed result into a SpannableString, which is
        // the object handed to the text view.
        SpannableString spanTxt = new SpannableString(spannable);

        // make phone numbers clickable
        t2.setAutoLinkMask(Linkify.PHONE_NUMBERS);
        // Auto-linking is applied inside setText, so the mask must be set before this call;
        // setting it afterwards would leave the text already shown without links.
        t2.setText(spanTxt);

        return root;
    }

    /**
     * Html.fromHtml calls this once for each img tag and passes it only the tag's src value. The
     * width, height and alt attributes never reach it, so the drawn size comes solely from the
     * bounds set below.
     */
    private class ImageGetter implements Html.ImageGetter {

        @Override
        public Drawable getDrawable(String source) {
            // Only the divider name is recognised; any other src falls through to the null return.
            if (source.equals("horizontal.jpg")) {
                // getResources works here because fromHtml calls this synchronously inside
                // onCreateView, while the fragment is attached. Each call returns a new Drawable,
                // so each of the 21 dividers gets its own instance.
                Drawable d = getResources().getDrawable(R.drawable.horizontal1);
                // The image span draws the drawable at its bounds, so without this line the
                // divider would have zero size. For example, a drawable that is 400 px wide and 10
                // px tall takes up 400 by 10 px on its line, whatever the tag's 100% width says.
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                return d;
            }
            // When null is returned, Html draws its own placeholder image for that tag instead.
            return null;
        }
    }
}
