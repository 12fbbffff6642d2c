/*
 * Checks the contacts page, opened the way the personal center opens it, against a seeded list of
 * one group with two workers, only one of whom has a mobile. `tap` finds a laid-out row by its
 * text and performs an item click on it. `calls` counts shown AlertDialogs, so the test can show
 * that tapping the contact without a mobile opens no prompt. Tapping the one with a mobile opens a
 * prompt, and confirming it starts a dial intent for that number.
 */
package com.alteza.pm.biz.setting;

import static com.alteza.pm.PmScreens.confirmAlert;
import static com.alteza.pm.PmScreens.page;
import static com.alteza.pm.PmScreens.sent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;

import com.alteza.pm.PmScreens;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.pm.biz.main.MainActivity;
import com.alteza.testing.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Contacts (the personal center's ID_CONTACT page): grouped contacts; tapping one with a mobile
 * dials it after confirming, one without does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    /**
     * Closed after each test by tearDown.
     */
    private final PmScreens screens = new PmScreens();

    @After
    public void tearDown() {
        screens.close();
    }

    /**
     * How many call prompts (AlertDialog) have been shown.
     */
    private static long calls() {
        // Counts over every dialog shown so far, so callers compare a before and after value
        // instead of expecting zero.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof android.app.AlertDialog).count();
    }

    /**
     * Taps the laid-out row that shows text.
     */
    private static void tap(ExpandableListView list, String text) {
        // Row 0 is fetched with its result unused, ahead of the scan over the list's current
        // children.
        PmScreens.listRow(list, 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View row = list.getChildAt(i);
            if (PmScreens.containsText(row, text)) {
                // Child index i counts from the first visible row, so adding
                // getFirstVisiblePosition gives the flat list position that performItemClick
                // needs.
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                // Idles so any dialog or intent the click posts exists before the caller checks.
                PmScreens.idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void contactWithAMobileIsDialled() throws Exception {
        MainActivity main = screens.main("{\"pm_app.PmAppGetContactInfo\": {\"rpt_msg_contact_info_group\": [{\"str_title\": \"工人\","
                + " \"rpt_contact_info\": [{\"msg_contact\": {\"str_name\": \"张师傅\", \"str_mobile\": \"13700000001\"}},"
                + " {\"msg_contact\": {\"str_name\": \"李师傅\"}}]}]}}");
        PageNavigator.startPageFromResIds(main, ContactFragment.class, null, R.string.back_str, R.string.title_contacts, 0);
        TopNavSubActivity host = screens.follow(main);
        sent("pm_app.PmAppGetContactInfo");
        ExpandableListView contacts = page(host, ContactFragment.class).getView().findViewById(R.id.paper_style_expandable_lv);
        // The group count reaches 1 only after the contact info answer is applied.
        AppHost.await("contacts listed", () -> contacts.getExpandableListAdapter().getGroupCount() == 1);
        // Children are laid out only for an expanded group, so the contacts are not tappable until
        // this call.
        contacts.expandGroup(0);

        long calls = calls();
        tap(contacts, "李师傅");
        // An unchanged count means the contact without a mobile raised no call prompt.
        assertEquals(calls, calls());
        tap(contacts, "张师傅");
        // The dial intent is started only after the prompt is confirmed.
        confirmAlert();
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000001", dial.getDataString());
    }
}
