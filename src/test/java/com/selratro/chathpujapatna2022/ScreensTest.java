/*
 * Robolectric tests for the launcher and the screens outside the lists. They cover tile visibility
 * and back across recreation, the sightseeing tabs and temple pages, and the zonal in-charge text.
 * They also cover the transport tabs, the precautions dialog, the submission status screen and the
 * map marker. Screens are opened by tapping tiles through Host and read back through their views
 * and Robolectric shadows.
 */
package com.selratro.chathpujapatna2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selratro.chathpujapatna2022.activities.AatmaMap;
import com.selratro.chathpujapatna2022.activities.HomeFragment1;
import com.selratro.chathpujapatna2022.activities.Transporttab;
import com.selratro.chathpujapatna2022.admin.PendingApproval;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Unlike the other test classes, this one keeps the default screen qualifiers.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void launcherShowsTilesAndBackReturnsToThem() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The package's launch intent must name HomeFragment1, so the launcher opens this screen.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeFragment1.class.getName(), launcher.getComponent().getClassName());
        // Host.start returns the controller, so the activity can later be recreated.
        ActivityController<HomeFragment1> launched = Host.start();
        HomeFragment1 home = launched.get();
        for (int tile : new int[]{R.id.siteseeing, R.id.ghat, R.id.l1, R.id.administration, R.id.telephone, R.id.traffic, R.id.l2, R.id.gallery}) {
            assertTrue(Host.shown(home.findViewById(tile)));
        }
        Host.tap(home, R.id.administration);
        assertFalse(Host.shown(home.findViewById(R.id.home)));
        // Recreation restores the back stack without firing a change. The explicit check in
        // onCreate must therefore keep the tiles hidden, and the restored in-charge screen must
        // still be present.
        home = launched.recreate().get();
        assertFalse(Host.shown(home.findViewById(R.id.home)));
        assertNotNull(home.findViewById(R.id.textContent2));
        // Back pops the restored entry, which fires the listener that shows the tiles.
        home.getOnBackPressedDispatcher().onBackPressed();
        Host.idle();
        assertTrue(Host.shown(home.findViewById(R.id.home)));
    }

    @Test
    public void sightsShowEachTempleWithItsMap() throws Exception {
        HomeFragment1 home = Host.launch();
        Host.tap(home, R.id.siteseeing);
        // The tab strip is the first child of the tabs view, with one tab per temple.
        ViewGroup strip = (ViewGroup) ((ViewGroup) home.findViewById(R.id.tabs)).getChildAt(0);
        assertEquals(4, strip.getChildCount());
        assertEquals("पुण्यार्क सूर्य मंदिर (पंडारक)", ((TextView) strip.getChildAt(2)).getText().toString());

        // Tapping tab 1 must move the pager to page 1 and mark that tab selected.
        strip.getChildAt(1).performClick();
        Host.idle();
        assertEquals(1, ((ViewPager) home.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(strip.getChildAt(1).isSelected());
        View temple = current(home).getView();
        assertEquals("Mannichak", current(home).getClass().getSimpleName());
        assertEquals(R.drawable.manchak, shadowOf(((ImageView) temple.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        // The temple description is loaded into a WebView as HTML data with a base URL.
        assertTrue(shadowOf((WebView) temple.findViewById(R.id.textContent1)).getLastLoadDataWithBaseURL().data.contains("मणिचक"));
        temple.findViewById(R.id.image2).performClick();
        Intent map = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The map icon opens directions to the temple's coordinates.
        assertEquals("https://www.google.com/maps/dir/Current+Location/25.37128874420311,85.03022373656744", map.getDataString());

        home.getOnBackPressedDispatcher().onBackPressed();
        Host.idle();
        // After back and reopening, the resumed page must belong to the new pager.
        Host.tap(home, R.id.siteseeing);
        assertSame(home.findViewById(R.id.view_pager), current(home).getView().getParent());
    }

    // The temple page that the sightseeing screen's pager shows now.
    private static Fragment current(HomeFragment1 home) {
        // Searches the screen fragment's child fragments for a resumed one from the Places
        // package. The test relies on only the shown page being resumed.
        for (Fragment f : home.getSupportFragmentManager().findFragmentById(R.id.frame).getChildFragmentManager().getFragments()) {
            if (f.isResumed() && f.getClass().getPackage().getName().endsWith(".Places")) return f;
        }
        return null;
    }

    @Test
    public void zonalInChargeListsTwentyOneSectorsWithPhoneLinks() throws Exception {
        HomeFragment1 home = Host.launch();
        Host.tap(home, R.id.administration);
        Spanned text = (Spanned) ((TextView) home.findViewById(R.id.textContent2)).getText();
        // Splitting gives one more piece than there are matches, so 22 pieces mean 21 sector
        // headings.
        assertEquals(22, text.toString().split("सेक्टर-").length);
        assertTrue(text.toString().contains("कमल अग्रवाल"));
        // One image span per sector.
        assertEquals(21, text.getSpans(0, text.length(), ImageSpan.class).length);
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        // There is one link more than there are sectors, and the first is a tel: link.
        assertEquals(22, links.length);
        assertEquals("tel:9000000001", links[0].getURL());
    }

    @Test
    public void transportTabsFollowThePagerAndLogosOpenTheirSites() throws Exception {
        HomeFragment1 home = Host.launch();
        Host.tap(home, R.id.traffic);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Transporttab.class.getName(), started.getComponent().getClassName());

        // POSITION_KEY 2 must open the third page with the third action bar tab, Air, selected.
        Transporttab transport = Robolectric.buildActivity(Transporttab.class, started.putExtra("POSITION_KEY", 2)).setup().get();
        ViewPager pager = transport.findViewById(R.id.pager);
        ActionBar bar = transport.getSupportActionBar();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, bar.getSelectedNavigationIndex());
        assertEquals("Air", bar.getTabAt(2).getText());

        // Selecting tab 0 moves the pager, and moving the pager to 1 later selects tab 1, so the
        // two follow each other both ways.
        bar.selectTab(bar.getTabAt(0));
        Host.idle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals("यातायात", ((TextView) transport.findViewById(R.id.textContent1)).getText().toString());
        String page = shadowOf((WebView) transport.findViewById(R.id.textContent2)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("<table"));
        // Each row of the road and bus tables has its three cells, and no tag runs into the next.
        String[] rows = page.split("(?i)<tr");
        // Splitting a row on <td gives one piece more than it has cells. A row with three cells
        // yields four pieces, hence the minus one.
        for (int i = 1; i < rows.length; i++) assertEquals(rows[i], 3, rows[i].split("<td").length - 1);
        // A second < before any > would mean a tag left unclosed.
        assertFalse(page.matches("(?s).*<[^>]*<.*"));

        pager.setCurrentItem(1);
        Host.idle();
        assertEquals(1, bar.getSelectedNavigationIndex());
        // Each logo is found by its tag, which holds the site it opens.
        pager.findViewWithTag("https://www.irctc.co.in").performClick();
        assertEquals("https://www.irctc.co.in", shadowOf(transport).getNextStartedActivity().getDataString());
    }

    @Test
    public void precautionsShowTenItemsAndNoButton() throws Exception {
        HomeFragment1 home = Host.launch();
        Host.tap(home, R.id.l2);
        // Showing the dialog added no screen fragment, so the dialog is the first fragment in the
        // manager.
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().getFragments().get(0);
        View v = dialog.getView();
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("सावधानियाँ", ((TextView) v.findViewById(R.id.textView2)).getText().toString());
        ListView list = v.findViewById(R.id.list);
        assertEquals(10, list.getAdapter().getCount());
        // Item 9 is the last of the ten, and its text starts with its own number.
        View item = list.getAdapter().getView(9, null, list);
        assertTrue(((TextView) item.findViewById(R.id.textView1)).getText().toString().startsWith("10."));
        assertEquals(View.GONE, ((Button) v.findViewById(R.id.button1)).getVisibility());
    }

    @Test
    public void submissionStatusShowsItsHeaderAndBackOpensHome() {
        // Each case gives the status extra, the expected header and a text the description must
        // contain. The remarks extra is the same each time and shows in the Rejected case; the
        // last case has no status at all.
        String[][] cases = {
                {"Pending", "Pending Approval / लंबित अनुमोदन", "Contact to Officer"},
                {"Rejected", "Registration Rejected / पंजीकरण अस्वीकार कर दिया गया", "Photo unclear"},
                {"regsitration", " Registration Submitted Successfully.", "Registration Submitted Successfully.."},
                {"complain", " Complain /Feedback Submitted Successfully.", "Complain /Feedback Submitted Successfully.."},
                {"Lost", " Lost/Found Submitted Successfully.", "Lost/Found Case Submitted Successfully.."},
                {null, "", ""}};
        for (String[] c : cases) {
            Intent intent = new Intent().putExtra("approve_status", c[0]).putExtra("remarks", "Photo unclear");
            PendingApproval status = Robolectric.buildActivity(PendingApproval.class, intent).setup().get();
            assertEquals(c[1], ((TextView) status.findViewById(R.id.headerTv)).getText().toString());
            assertTrue(((TextView) status.findViewById(R.id.descTv)).getText().toString().contains(c[2]));
            // Back from any status must start HomeFragment1 and finish this screen.
            status.onBackPressed();
            assertEquals(HomeFragment1.class.getName(), shadowOf(status).getNextStartedActivity().getComponent().getClassName());
            assertTrue(status.isFinishing());
        }
    }

    @Test
    public void mapPutsARoseMarkerAndZoomsThere() {
        Intent intent = new Intent().putExtra("latitude", "25.6210").putExtra("longitude", "85.1460").putExtra("title", "कलेक्ट्रेट घाट");
        AatmaMap map = Robolectric.buildActivity(AatmaMap.class, intent).setup().get();
        TextView rendered = (TextView) map.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        assertNotNull(rendered);
        // The view of the fragment at R.id.map is a TextView whose text records the marker and the
        // camera. The string extras are parsed to numbers, so 25.6210 reads as 25.621, with a hue
        // of 330 and a zoom of 16 on that point.
        assertEquals("marker कलेक्ट्रेट घाट at 25.621,85.146 hue 330.0\ncamera at 25.621,85.146 zoom 16.0", rendered.getText().toString());
    }
}
