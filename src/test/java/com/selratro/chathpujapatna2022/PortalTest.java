package com.selratro.chathpujapatna2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.DexterActivity;
import com.selratro.chathpujapatna2022.activities.HomeFragment1;
import com.selratro.chathpujapatna2022.app.AppData;
import com.selratro.chathpujapatna2022.m_JSON.JSONDownloaderSector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp", shadows = PortalTest.AnsweringGeocoder.class)
public class PortalTest {

    // The phone near Gandhi Maidan, Patna: location permission granted, a last known location, and the geocoder answering.
    private static void atGandhiMaidan() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.6180);
        here.setLongitude(85.1450);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    // The device's geocoder, answering with the address of the point asked.
    @Implements(Geocoder.class)
    public static class AnsweringGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.getDefault());
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            address.setAddressLine(0, "Gandhi Maidan, Patna");
            return Collections.singletonList(address);
        }
    }

    private static RecyclerView list(HomeFragment1 home) throws InterruptedException {
        RecyclerView rv = home.findViewById(R.id.rv);
        Host.await(() -> rv.getAdapter() != null && rv.getChildCount() == rv.getAdapter().getItemCount());
        return rv;
    }

    private static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void ghatsNearMeNearestFirstWithDirections() throws Exception {
        atGandhiMaidan();
        HomeFragment1 home = Host.launch();
        Host.tap(home, R.id.ghat);
        RecyclerView rv = list(home);
        assertEquals(3, rv.getAdapter().getItemCount());
        View nearest = row(rv, 0);
        assertEquals("कलेक्ट्रेट घाट", text(nearest, R.id.textView3));
        assertEquals("0.35 km.", text(nearest, R.id.textView7));
        assertEquals("गांधी घाट", text(row(rv, 1), R.id.textView3));
        assertEquals("दीघा घाट", text(row(rv, 2), R.id.textView3));

        View gandhi = row(rv, 1);
        assertFalse(Host.shown(gandhi.findViewById(R.id.textView9)));
        assertFalse(Host.shown(gandhi.findViewById(R.id.textView8)));
        assertFalse(Host.shown(gandhi.findViewById(R.id.textView911)));
        assertTrue(Host.shown(gandhi.findViewById(R.id.textView91)));
        assertFalse(Host.shown(row(rv, 2).findViewById(R.id.textView911)));

        gandhi.findViewById(R.id.button2).performClick();
        assertEquals("https://www.google.com/maps/dir/Current+Location/25.6199,85.1581", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void ghatsWithoutPermissionAskThroughDexter() throws Exception {
        HomeFragment1 home = Host.launch();
        Host.tap(home, R.id.ghat);
        assertEquals(DexterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sectorsListEveryOfficerWithAPhoneLink() throws Exception {
        HomeFragment1 home = Host.launch();
        Host.tap(home, R.id.l1);
        RecyclerView rv = list(home);
        assertEquals(3, rv.getAdapter().getItemCount());
        View first = row(rv, 0);
        assertEquals("विवेक मिश्रा डीसीएलआर, पटना सदर", text(first, R.id.textViewpn));
        Spanned phone = (Spanned) ((TextView) first.findViewById(R.id.textView5)).getText();
        assertEquals("tel:9000000001", phone.getSpans(0, phone.length(), URLSpan.class)[0].getURL());
        assertFalse(Host.shown(row(rv, 2).findViewById(R.id.textViewpn)));
    }

    @Test
    public void helplineCategoryOpensItsHelplinesNearestFirst() throws Exception {
        atGandhiMaidan();
        HomeFragment1 home = Host.launch();
        Host.tap(home, R.id.telephone);
        RecyclerView categories = list(home);
        assertEquals(2, categories.getAdapter().getItemCount());
        assertEquals("Hospital", text(row(categories, 1), R.id.Title4));

        row(categories, 0).findViewById(R.id.lritual).performClick();
        Host.idle();
        RecyclerView rv = list(home);
        assertEquals(2, rv.getAdapter().getItemCount());
        View station = row(rv, 0);
        assertEquals("गांधी मैदान थाना", text(station, R.id.textView3));
        assertEquals("0.15 km.", text(station, R.id.textView7));
        View controlRoom = row(rv, 1);
        assertEquals("जिला नियंत्रण कक्ष", text(controlRoom, R.id.textView3));
        assertFalse(Host.shown(controlRoom.findViewById(R.id.button2)));
        assertFalse(Host.shown(controlRoom.findViewById(R.id.textViewpn)));

        station.findViewById(R.id.button2).performClick();
        assertEquals("https://www.google.com/maps/dir/Current+Location/25.6170,85.1440", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void failedDownloadShowsTheErrorAndNoList() throws Exception {
        HomeFragment1 home = Host.launch();
        for (String call : new String[]{"Missing.php", "Video/video1.png"}) {
            ShadowToast.reset();
            RecyclerView rv = new RecyclerView(home);
            new JSONDownloaderSector(home, AppData.ROOT_URL + call, rv).execute();
            Host.await(() -> ShadowToast.getLatestToast() != null);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error "));
            assertNull(rv.getAdapter());
        }
    }
}
