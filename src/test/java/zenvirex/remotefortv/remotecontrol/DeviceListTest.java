/*
 * Robolectric tests for the category screen and the device-list screen it opens. Each test goes
 * through Vehicle_MainActivity's cards, so Vehicle_Glob.cardpos is set the way the app sets it. It
 * then builds Vehicle_MenuListActivity from the recorded intent. Static fields are reset before
 * every test, so that one test's category or ad flag does not reach the next.
 */
package zenvirex.remotefortv.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zenvirex.remotefortv.remotecontrol.Vehicle_AllActivity.Vehicle_MainActivity;
import zenvirex.remotefortv.remotecontrol.Vehicle_AllActivity.Vehicle_MenuListActivity;
import zenvirex.remotefortv.remotecontrol.Vehicle_AllActivity.Vehicle_RemoteActivity;
import zenvirex.remotefortv.remotecontrol.Vehicle_Util.Vehicle_Glob;

/** Jobs 4 and 5: the main screen's categories and the device-list screen. */
@RunWith(RobolectricTestRunner.class)
public class DeviceListTest {
    /**
     * Index n is category n + 1, matching the order in Vehicle_MainActivity.
     */
    private static final int[] CARDS = {R.id.card_1, R.id.card_2, R.id.card_3, R.id.card_4,
            R.id.card_5, R.id.card_6, R.id.card_7, R.id.card_8};
    /**
     * One section per category; only the chosen one should be visible.
     */
    private static final int[] SECTIONS = {R.id.lin_1, R.id.lin_2, R.id.lin_3, R.id.lin_4,
            R.id.lin_5, R.id.lin_6, R.id.lin_7, R.id.lin_8};
    /**
     * Two lists per category: LISTS[2c] and LISTS[2c + 1] belong to card index c, so list / 2
     * gives the card; card index 1 owns list_3 and list_4.
     */
    private static final int[] LISTS = {R.id.list_1, R.id.list_2, R.id.list_3, R.id.list_4,
            R.id.list_5, R.id.list_6, R.id.list_7, R.id.list_8, R.id.list_9, R.id.list_10,
            R.id.list_11, R.id.list_12, R.id.list_13, R.id.list_14, R.id.list_15, R.id.list_16};
    // The first device and the size of each of the two lists of each category.
    private static final String[] FIRST = {"Motorola Box1", "Airtel Cable 1", "Carrier ACM1", "AC M1",
            "Aiwa HiFi", "Aiwa HiFi", "Motorola box1", "Airtel cable1", "Canon DSLR", "Canon DSLR",
            "ACER HP", "BenQ 1", "XBox360", "XBox360", "RGB LED1", "RGB LED1"};
    /**
     * Parallel to LISTS and FIRST: SIZES[3] = 19 says list_4 holds 19 devices, the first being "AC
     * M1".
     */
    private static final int[] SIZES = {5, 19, 5, 19, 2, 4, 5, 19, 3, 4, 4, 4, 1, 1, 1, 1};

    @Before
    public void reset() {
        // Both fields are static and would otherwise carry over between tests in one JVM; 0 lies
        // outside the 1 to 8 range the cards set.
        Vehicle_Glob.cardpos = 0;
        Vehicle_MenuListActivity.fbAdAllowed = false;
    }

    /**
     * Clicks card index card on a fresh main screen and builds the device-list screen from the
     * intent that click started.
     */
    private static Activity openCategory(int card) {
        Activity main = Robolectric.buildActivity(Vehicle_MainActivity.class).setup().get();
        main.findViewById(CARDS[card]).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Vehicle_MenuListActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Vehicle_MenuListActivity.class, next).setup().get();
    }

    @Test
    public void eachCategoryShowsOnlyItsSectionWithItsTwoLists() {
        for (int card = 0; card < CARDS.length; card++) {
            Activity menu = openCategory(card);
            // The click must have stored the 1-based category before the screen was built.
            assertEquals(card + 1, Vehicle_Glob.cardpos);
            for (int section = 0; section < SECTIONS.length; section++) {
                assertEquals(section == card ? View.VISIBLE : View.GONE,
                        menu.findViewById(SECTIONS[section]).getVisibility());
            }
            for (int list = 0; list < LISTS.length; list++) {
                ListView view = (ListView) menu.findViewById(LISTS[list]);
                // Lists outside the chosen category are expected to have no adapter at all.
                if (list / 2 != card) {
                    assertNull(view.getAdapter());
                    continue;
                }
                assertEquals(SIZES[list], view.getAdapter().getCount());
                // A fresh row for position 0 must show the list's first device in txt_name, the
                // field Menu_Adapter fills.
                View row = view.getAdapter().getView(0, null, view);
                assertEquals(FIRST[list], ((TextView) row.findViewById(R.id.txt_name)).getText().toString());
            }
        }
    }

    @Test
    public void tappingADeviceOpensTheRemoteAndOddPositionsSetFbbf() {
        Activity menu = openCategory(1);
        ListView list = (ListView) menu.findViewById(R.id.list_4);
        // Position 0 and then 1 of list_4: both open the remote, and the flag starts false from
        // the reset, must stay false after position 0 and be true after position 1.
        for (int position = 0; position < 2; position++) {
            shadowOf(list).performItemClick(position);
            assertEquals(Vehicle_RemoteActivity.class.getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            assertEquals(position == 1, Vehicle_MenuListActivity.fbAdAllowed);
        }
    }

    @Test
    public void theBackViewClosesTheScreen() {
        Activity menu = openCategory(0);
        assertFalse(menu.isFinishing());
        // back is a view in the layout, not the system back key; clicking it must finish the
        // screen.
        menu.findViewById(R.id.back).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void aCardposOutsideOneToEightFillsNoList() {
        // Set directly because no card yields 9; the screen is built from Robolectric's default
        // intent.
        Vehicle_Glob.cardpos = 9;
        Activity menu = Robolectric.buildActivity(Vehicle_MenuListActivity.class).setup().get();
        for (int list : LISTS) {
            assertNull(((ListView) menu.findViewById(list)).getAdapter());
        }
    }
}
