/*
 * Robolectric tests for the portal-fed lists. They cover ghats and helplines sorted by distance
 * from a set location, sector officers, helpline categories, search filtering in every list
 * adapter, and download failure. Location is arranged through shadow permissions and a shadow
 * LocationManager. Each screen is awaited until its RecyclerView is fully bound. Holders are
 * reused across positions to check that each bind sets visibility afresh.
 */
package com.selratro.chathpujapatna2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.DexterActivity;
import com.selratro.chathpujapatna2022.Model.Complain;
import com.selratro.chathpujapatna2022.activities.HomeFragment1;
import com.selratro.chathpujapatna2022.app.AppData;
import com.selratro.chathpujapatna2022.m_JSON.JSONDownloaderSector;
import com.selratro.chathpujapatna2022.m_UI.MyAdapterCall;
import com.selratro.chathpujapatna2022.m_UI.MyAdapterFacility;
import com.selratro.chathpujapatna2022.m_UI.MyAdapterGhat;
import com.selratro.chathpujapatna2022.m_UI.MyAdapterHelpline;
import com.selratro.chathpujapatna2022.m_UI.MyAdapterSector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.function.IntSupplier;

/**
 * The tall screen keeps every list row attached, so findViewHolderForAdapterPosition finds each
 * position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class PortalTest {

    /**
     * With both granted, tapping a location screen does not start the Dexter prompt, which the
     * permission test shows happens otherwise.
     */
    private static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    // The phone near Gandhi Maidan, Patna: location permission granted and a last known location; the geocoder
    // answers no address, as Robolectric's does.
    private static void atGandhiMaidan() {
        Context app = RuntimeEnvironment.getApplication();
        grantLocation();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.6180);
        here.setLongitude(85.1450);
        here.setTime(System.currentTimeMillis());
        // GPS is enabled and given this fix as its last known location, which the fused client's
        // getLastLocation is expected to report.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /**
     * Waits until the adapter is set and each item has a child, so later row lookups do not hit
     * unbound positions.
     */
    private static RecyclerView list(HomeFragment1 home) throws InterruptedException {
        RecyclerView rv = home.findViewById(R.id.rv);
        Host.await(() -> rv.getAdapter() != null && rv.getChildCount() == rv.getAdapter().getItemCount());
        return rv;
    }

    private static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    // A row's holder bound to each position in turn, as scrolling recycles it.
    @SuppressWarnings("unchecked")
    private static View recycled(RecyclerView rv, int... positions) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        // A single holder of view type 0 is bound to each position in turn, for example 1, 2, then
        // 0. The last bind must set every view's visibility itself, since earlier binds may have
        // hidden some.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, 0);
        for (int position : positions) adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void ghatsNearMeNearestFirstWithDirections() throws Exception {
        // The location is set before launch, so the ghat screen finds it when it opens.
        atGandhiMaidan();
        HomeFragment1 home = Host.launch();
        Host.tap(home, R.id.ghat);
        RecyclerView rv = list(home);
        assertEquals(3, rv.getAdapter().getItemCount());
        View nearest = row(rv, 0);
        assertEquals("कलेक्ट्रेट घाट", text(nearest, R.id.textView3));
        // Distance shows in kilometres with two decimals and a trailing km., and rows come nearest
        // first.
        assertEquals("0.35 km.", text(nearest, R.id.textView7));
        assertEquals("गांधी घाट", text(row(rv, 1), R.id.textView3));
        assertEquals("दीघा घाट", text(row(rv, 2), R.id.textView3));

        View gandhi = row(rv, 1);
        // Which detail views are hidden depends on each row's data. The recycled check below binds
        // rows 1 and 2 before 0, so row 0 must show all eight again.
        assertFalse(Host.shown(gandhi.findViewById(R.id.textView9)));
        assertFalse(Host.shown(gandhi.findViewById(R.id.textView8)));
        assertFalse(Host.shown(gandhi.findViewById(R.id.textView911)));
        assertTrue(Host.shown(gandhi.findViewById(R.id.textView91)));
        assertFalse(Host.shown(row(rv, 2).findViewById(R.id.textView911)));
        View reused = recycled(rv, 1, 2, 0);
        for (int id : new int[]{R.id.textView9, R.id.textView8, R.id.textView91, R.id.textView81, R.id.textView911, R.id.textView811, R.id.textView91111, R.id.textView81111}) {
            assertTrue(Host.shown(reused.findViewById(id)));
        }

        gandhi.findViewById(R.id.button2).performClick();
        // button2 opens map directions from the current location to the ghat's coordinates,
        // written with four decimals.
        assertEquals("https://www.google.com/maps/dir/Current+Location/25.6199,85.1581", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void ghatsAskThroughDexterAndLoadOnceLocationAloneIsAllowed() throws Exception {
        // No permission is granted yet, so the ghat tile must start DexterActivity to ask.
        HomeFragment1 home = Host.launch();
        Host.tap(home, R.id.ghat);
        Intent ask = shadowOf(home).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        // The location is arranged before the result is delivered, so loading can go ahead as soon
        // as the result arrives.
        atGandhiMaidan();
        int granted = PackageManager.PERMISSION_GRANTED, denied = PackageManager.PERMISSION_DENIED;
        // Camera and storage are denied while both location permissions are granted. The list
        // still loads, so only location is required.
        dexter.onRequestPermissionsResult(0, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{denied, denied, granted, granted});
        assertEquals(3, list(home).getAdapter().getItemCount());
    }

    @Test
    public void withoutALastKnownLocationNearbyListsSaySo() throws Exception {
        // Permission is granted but no last known location is set, so every location-based screen
        // has to report that it found none.
        grantLocation();
        HomeFragment1 home = Host.launch();
        Host.tap(home, R.id.ghat);
        assertEquals("Location not found", ShadowToast.getTextOfLatestToast());
        // Back pops the ghat screen and returns to the tiles before the helpline path is tried.
        home.getOnBackPressedDispatcher().onBackPressed();
        // The reset means the second check can only pass on a new toast.
        ShadowToast.reset();
        Host.tap(home, R.id.telephone);
        // A category row's lritual view opens that category's helplines, which also need a
        // location.
        row(list(home), 0).findViewById(R.id.lritual).performClick();
        Host.idle();
        assertEquals("Location not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sectorsListEveryOfficerWithAPhoneLink() throws Exception {
        // The sector list needs no location, so none is arranged.
        HomeFragment1 home = Host.launch();
        Host.tap(home, R.id.l1);
        RecyclerView rv = list(home);
        assertEquals(3, rv.getAdapter().getItemCount());
        View first = row(rv, 0);
        assertEquals("विवेक मिश्रा डीसीएलआर, पटना सदर", text(first, R.id.textViewpn));
        Spanned phone = (Spanned) ((TextView) first.findViewById(R.id.textView5)).getText();
        // Phone numbers are linkified as tel: URLs.
        assertEquals("tel:9000000001", phone.getSpans(0, phone.length(), URLSpan.class)[0].getURL());
        assertFalse(Host.shown(row(rv, 2).findViewById(R.id.textViewpn)));
        // Row 2 hides its name view. A holder bound to 2 and then 0 must show that view again.
        assertTrue(Host.shown(recycled(rv, 2, 0).findViewById(R.id.textViewpn)));
    }

    @Test
    public void helplineCategoryOpensItsHelplinesNearestFirst() throws Exception {
        atGandhiMaidan();
        HomeFragment1 home = Host.launch();
        Host.tap(home, R.id.telephone);
        RecyclerView categories = list(home);
        // Two categories come back from the portal, and the second is Hospital.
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
        // The control room row hides its directions button and name. Binding a holder to 1 and
        // then 0 checks that all four views return.
        assertFalse(Host.shown(controlRoom.findViewById(R.id.button2)));
        assertFalse(Host.shown(controlRoom.findViewById(R.id.textViewpn)));
        View reused = recycled(rv, 1, 0);
        for (int id : new int[]{R.id.button2, R.id.textViewd, R.id.textViewpn, R.id.textViewp}) {
            assertTrue(Host.shown(reused.findViewById(id)));
        }

        station.findViewById(R.id.button2).performClick();
        // Directions use the station's own coordinates, not the phone's.
        assertEquals("https://www.google.com/maps/dir/Current+Location/25.6170,85.1440", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void searchWidensAgainWhenItsTermIsCleared() {
        Context app = RuntimeEnvironment.getApplication();
        // Two items differ only in their phone, so each adapter's filter can be checked on the
        // phone field.
        ArrayList<Complain> two = new ArrayList<>();
        for (String phone : new String[]{"9000000101", "0612-2219810"}) {
            Complain complain = new Complain();
            complain.setphone(phone);
            two.add(complain);
        }
        // Every list adapter gets the same two items and must narrow and widen the same way.
        MyAdapterCall call = new MyAdapterCall(app, two);
        narrowsThenWidens(call::filter, call::getItemCount);
        MyAdapterFacility facility = new MyAdapterFacility(app, two);
        narrowsThenWidens(facility::filter, facility::getItemCount);
        MyAdapterGhat ghat = new MyAdapterGhat(app, two);
        narrowsThenWidens(ghat::filter, ghat::getItemCount);
        MyAdapterHelpline helpline = new MyAdapterHelpline(app, two);
        narrowsThenWidens(helpline::filter, helpline::getItemCount);
        MyAdapterSector sector = new MyAdapterSector(app, two);
        narrowsThenWidens(sector::filter, sector::getItemCount);
    }

    /**
     * With phones 9000000101 and 0612-2219810, the term 0612 matches only the second, giving a
     * count of 1. Clearing the term must restore both, giving 2, so narrowing may not discard the
     * rest.
     */
    private static void narrowsThenWidens(Consumer<String> filter, IntSupplier count) {
        filter.accept("0612");
        assertEquals(1, count.getAsInt());
        filter.accept("");
        assertEquals(2, count.getAsInt());
    }

    @Test
    public void failedDownloadShowsTheErrorAndNoList() throws Exception {
        HomeFragment1 home = Host.launch();
        // Two failing calls: a missing script and an image file, neither of them a JSON array.
        for (String call : new String[]{"Missing.php", "Video/video1.png"}) {
            // Reset before each call, so the wait below ends on that call's toast.
            ShadowToast.reset();
            // A fresh RecyclerView outside any layout is enough, since only its adapter is
            // checked.
            RecyclerView rv = new RecyclerView(home);
            new JSONDownloaderSector(home, AppData.ROOT_URL + call, rv).execute();
            Host.await(() -> ShadowToast.getLatestToast() != null);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error "));
            assertNull(rv.getAdapter());
        }
    }
}
