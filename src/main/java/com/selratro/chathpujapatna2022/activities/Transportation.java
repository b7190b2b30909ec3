/*
 * A fragment that shows a fixed transport guide in Hindi. It puts a heading into a TextView. It
 * then builds one HTML string step by step, first a paragraph and then two tables, and loads it
 * into a WebView in a single call. It keeps the WebView's settings in a field so it can set the
 * default font size after loading. It reuses the aboutpuja layout, which must contain textContent1
 * as a TextView and textContent2 as a WebView.
 */
package com.selratro.chathpujapatna2022.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selratro.chathpujapatna2022.R;

public class Transportation extends Fragment{
	
	/**
	 * Holds the settings of the WebView created in the latest onCreateView call; it is set only
	 * after the page has been loaded.
	 */
	WebSettings settings;
	
	/**
	 * Assigned from the container passed to onCreateView, so it refers to the context of the
	 * hosting view hierarchy.
	 */
	private Context context;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// attachToRoot is false because the fragment manager attaches the returned view itself;
		// passing true would add it to the container a second time.
		View view = inflater.inflate(R.layout.aboutpuja, container, false);
		
		// Depends on a non-null container being passed in, since a null container would throw
		// here.
		context=container.getContext();
		
		TextView datacontent1=view.findViewById(R.id.textContent1);
		WebView datacontent2=view.findViewById(R.id.textContent2);
		datacontent1.setText("यातायात"); 
		 // Opens the html, body and font elements that are closed by the suffix appended at load
		 // time, then adds a paragraph listing road distances to nearby cities.
		 String data7 = "<html><body  bgcolor=\"#ffffff\"><font Color=\"#000000\"><p>पटना देश के सभी प्रमुख शहरों " +
		 		"(राष्ट्रीय राजमार्ग 30,31 मोर 1 9) के माध्यम से सड़क से जुड़ा हुआ है। यहां पटना, बोधगया (107 किमी) मुजफ्फरपुर (67 किमी) से दूरी से गंतव्यों की सूची दी गई है। , राजगीर (103 किमी) वैशाली (40 किमी), कोलकाता (580 किमी), वाराणसी (300 किमी), दिल्ली (988 किमी), रांची (310 किमी), जमशेदपुर (470 किमी) काठमांडू (373 किमी), सिलीगुड़ी (380) किमी), दार्जिलिंग (430 किमी), नालंदा (9 0 किमी)</p>" ;
				// The first table has a shaded header row with three columns: city name,
				// approximate distance and approximate travel time. Below it is one row per
				// destination.
				data7 = data7 + "<table border=\"1\" align=\"center\" cellpadding=\"10\" cellspacing=\"0\" width=\"100%\">" +
				  		"<tr bgcolor=\"#C3C6B1\" width=\"100%\">" +
				  		"<td  class=\"tb2\" style=\"font-size:15px\"><strong> शहर का नाम</strong>" +
				  		"</td><td  class=\"tb2\" style=\"font-size:15px\"><strong>लगभग दूरी</strong>" +
				  		"</td><td  class=\"tb2\" style=\"font-size:15px\"><strong>लगभग समय</strong>" +
				  		"</td></tr>" +
				  		"<tr><td>  मुजफ्फरपुर</td><td>67 km </td><td> 2 h 2 min" +
				  		"</td></tr><tr><td> फॉरबिसगंज</td><td>294.3 km </td><td> 5 h 29 min" +
				  		"</td></tr><tr><td> भागलपुर</td><td>235 km </td><td> 5 h 40 min" +
				  		"</td></tr><tr><td> गया</td><td>107 km </td><td> 3 h 2 min" +
				  		"</td></tr><tr><td> \u0939\u095b\u093e\u0930\u0940\u092c\u093e\u095a</td><td>240 km </td><td> 5 h 49 min" +
				  		"</td></tr><tr><td> रांची</td><td>310 km </td><td> 7 h 47 min" +
				  		"</td></tr><tr><td> कोलकाता</td><td>580.9 km </td><td> 11 h 32 min" +
				  		"</td></tr>" +
				  		"</table>";
		 		// The second table lists starting points, the roads taken and bus route numbers.
		 		// Partway through, a further table element is opened, and the rows for bus stands
		 		// continue inside it.
		 		data7 = data7 + "<table border=\"1\" align=\"center\" cellpadding=\"10\" cellspacing=\"0\" width=\"100%\">" +
				  		"<tr bgcolor=\"#C3C6B1\" width=\"100%\">" +
				  		"<td  class=\"tb2\" style=\"font-size:15px\"><strong> से</strong>" +
				  		"</td><td  class=\"tb2\" style=\"font-size:15px\"><strong>के जरिए</strong>" +
				  		"</td><td  class=\"tb2\" style=\"font-size:15px\"><strong>बस मार्ग संख्या</strong>" +
				  		"</td></tr>" +
				  		"<tr><td> हवाई अड्डा </ td><td> बेली रोड, आयकर चौराहा, डाक बांग्ला </ td><td> 15 </ td></ tr><tr><td> पटना जंक्शन (करबिगाहिया पक्ष) </ td><td> राजेंद्र नगर, शीतला मंदिर फ्लाईओवर, पहारी मोर एनएच 30, बाईपास PS</ td><td> मार्ग संख्या -3 </ td></ tr><tr><td> पटना जंक्शन(महावीर मंदिर साइड)</td><td> राजेंद्र नगर, शीतला मंदिर फ्लाईओवर, पहारी मोर एनएच 30, बाईपास PS</td><td> मार्ग संख्या -4</td></tr><tr><td> पटलिपुत्र स्टेशन </ td><td> बाईपास टेंसिटी बेली रोड, <br /> शेखपुरा मोर चितकोहरा फ्लाईओवर, बीयर मोर, एनएच 30 <br /> बाईपास Ps </ td><td> मार्ग संख्या 6 </ td></ tr><tr><td> पटलिपुत्र स्टेशन </ td><td> बेली रोड, </ td><td> मार्ग संख्या -13 </ td></ tr><tr><td> राजेंद्र नगर रेलवे स्टेशन </ td><td> चिराय्या टंड फ्लाईओवर मोर वापसी <br /> एनएच 30 बायपास  ps </ td><td> मार्ग संख्या 7  </td></ tr><tr><td> राजेंद्र नगर रेलवे स्टेशन </ td><td> शीतला मंदिर फ्लाईओवर, पहाड़ी मोर <br /> एनएच 30 बाईपास पीएस </ td><td> मार्ग संख्या  8 </td></tr><tr><td> दानापुर रेलवे स्टेशन </ td><td> सगुना मोर, जगदेव पथ, बेली रोड </ td><td> मार्ग संख्या  11 </td></ tr>" +
				  		"<table border=\"1\" align=\"center\" cellpadding=\"10\" cellspacing=\"0\" width=\"100%\">" +
				  		"<tr><td> मिथापुर बस स्टैंड </ td><td> एनएच 30 </ td><td> मार्ग संख्या -01 </ td></ tr><tr><td> गांधी मैदान बस स्टैंड </ td><td> रामगुलाम चौक, प्रदर्शनी <br /> सड़क फ्लाईओवर पहारी मोर, एनएच 30 बाईपास पीएस </ td><td> मार्ग संख्या-05 </ td></tr><tr><td> बाईपास पीएस (पार्किंग स्थान) </ td><td> एनएच 30, दीदरगंज चेकपोस्ट, <br /> बाजार समिति मोर </ td><td> मार्ग संख्या -0 9 </ td></tr><Tr><td> गांधी मैदान </ td><td> डाक बंगला, आयकर, <br /> जगदेव पथ, सगुना मोर, दानापुर पीएस </ td><td> मार्ग संख्या -12 </ td></ Tr><Tr><td> गांधी मैदान </ td><td> Exibition road Flyover, <br /> राजेंद्र नगर, तंका इम्ली </ td><td> मार्ग संख्या -14 </ td></ Tr></table>" ;
		 // The empty base URL and empty history URL mean no external resources are resolved.
		 // Declaring text/html with utf-8 lets the Devanagari text render, and the appended
		 // closing tags end the elements opened in data7.
		 datacontent2.loadDataWithBaseURL("",data7+"</font></h4></p></body></html>","text/html","utf-8",""); 
		 settings = datacontent2.getSettings();
		 // Applies to text with no explicit size; the header cells set 15px inline, so they stay
		 // slightly larger than the body text at 14.
		 settings.setDefaultFontSize(14);
		return view;			
	}
}
