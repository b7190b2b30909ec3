/*
 * Base for tasks that fetch a JSON array and show it in a RecyclerView. doInBackground reads the
 * whole response as UTF-8 text on a worker thread. onPostExecute parses that text on the main
 * thread and passes it to the subclass's adapter method. complains is a shared helper that turns
 * the array into Complain objects. A failure in either step ends in a long Toast with the error
 * message, and no adapter is set.
 */
package com.selratro.chathpujapatna2022.m_JSON;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.selratro.chathpujapatna2022.Model.Complain;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

// Downloads the JSON array at jsonURL off the main thread and sets the adapter that a subclass names on the RecyclerView.
public abstract class JSONDownloader extends AsyncTask<Void, Void, String> {
    protected final Context c;
    private final String jsonURL;
    private final RecyclerView rv;
    /**
     * Set by whichever step failed, and read by onPostExecute for the Toast.
     */
    private String error;

    protected JSONDownloader(Context c, String jsonURL, RecyclerView rv) {
        this.c = c;
        this.jsonURL = jsonURL;
        this.rv = rv;
    }

    /**
     * Runs on the main thread; a JSONException it throws is shown as a Toast.
     */
    protected abstract RecyclerView.Adapter<?> adapter(JSONArray array) throws JSONException;

    @Override
    protected String doInBackground(Void... voids) {
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(jsonURL).openConnection();
            try (InputStream is = con.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the stream, and it returns 0 only for an empty
                // buffer, which this 4096-byte one never is.
                for (int n; (n = is.read(buffer)) > 0; ) out.write(buffer, 0, n);
                return out.toString("UTF-8");
            } finally {
                // Runs after the stream is closed, and also when reading throws.
                con.disconnect();
            }
        } catch (Exception e) {
            error = "Error " + e.getMessage();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String jsonData) {
        try {
            if (jsonData != null) {
                rv.setAdapter(adapter(new JSONArray(jsonData)));
                // Success returns here, so the Toast below runs only on failure.
                return;
            }
        } catch (JSONException e) {
            error = "Error " + e.getMessage();
        }
        Toast.makeText(c, error, Toast.LENGTH_LONG).show();
    }

    protected static ArrayList<Complain> complains(JSONArray array) throws JSONException {
        ArrayList<Complain> complains = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            Complain complain = new Complain();
            // optString gives an empty string for a missing key, so absent fields never throw;
            // getJSONObject throws only for an element that isn't an object.
            complain.setId(o.optString("id"));
            complain.setfname(o.optString("fname"));
            complain.setphone(o.optString("phone"));
            complain.setlat(o.optString("lat"));
            complain.setlon(o.optString("lon"));
            complain.setdescription(o.optString("description"));
            complain.setactivestatus(o.optString("activestatus"));
            complain.setaddress(o.optString("address"));
            complain.setghat1(o.optString("ghat1"));
            complain.setghat2(o.optString("ghat2"));
            complain.setghat3(o.optString("ghat3"));
            complain.setghat4(o.optString("ghat4"));
            complain.setselfie(o.optString("selfie"));
            complains.add(complain);
        }
        return complains;
    }
}
