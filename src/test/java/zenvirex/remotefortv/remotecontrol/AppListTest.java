/*
 * Robolectric tests that go from the launcher screen to the app-list screen. Online, each of the
 * four horizontal rows fills from the local feed server, and a tap fires an ACTION_VIEW intent
 * carrying the tapped entry's path. The skip control and being offline both lead to the main
 * screen, and a failed request toasts a notice. openAppList builds the app-list screen from the
 * intent the start screen recorded. waitFor polls with both fake and real time, so that Volley's
 * worker threads can deliver.
 */
package zenvirex.remotefortv.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import feed.FeedServer;
import zenvirex.remotefortv.remotecontrol.Vehicle_AllActivity.Vehicle_MainActivity;
import zenvirex.remotefortv.remotecontrol.Vehicle_AllActivity.Vehicle_SkipActivity;
import zenvirex.remotefortv.remotecontrol.Vehicle_AllActivity.Vehicle_StartActivity;
import zenvirex.remotefortv.remotecontrol.Vehicle_Util.HorizontalListView;

/** Jobs 1 to 3: the start screen and the app-list screen. */
@RunWith(RobolectricTestRunner.class)
public class AppListTest {
    /**
     * Row ids in the order of the feed files: ROWS[row] is checked against apps(row + 1).json.
     */
    private static final int[] ROWS = {R.id.horizontal_one, R.id.horizontal_two, R.id.horizontal_three, R.id.horizontal_four};

    /** Taps the start control on the launcher screen and opens what it starts. */
    static Activity openAppList() {
        // setup runs create, start and resume, so the layout and its click listener exist before
        // the click.
        Activity start = Robolectric.buildActivity(Vehicle_StartActivity.class).setup().get();
        start.findViewById(R.id.btn_start).performClick();
        // Robolectric records started activities instead of launching them; the recorded intent is
        // read back and used to build the next screen.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(Vehicle_SkipActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Vehicle_SkipActivity.class, next).setup().get();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times: each round runs main-looper tasks due within 20 ms of fake time,
        // then sleeps 20 ms of real time, giving roughly 10 s before the final assertion fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Re-checked after the loop, so a timeout fails with an assertion instead of passing
        // silently.
        assertTrue(condition.getAsBoolean());
    }

    private static void tap(View view, View child) {
        long now = SystemClock.uptimeMillis();
        // x is the child's horizontal centre in the list's coordinates; y is half the child's
        // height, which lies inside the list because children are laid out from y = 0.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getHeight() / 2f;
        // A down followed 50 ms later by an up at the same point makes HorizontalListView's
        // detector report a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void onlineRowsFillFromTheFeedAndATapOpensThatEntrysPath() throws Exception {
        // The server binds a fixed port; stopping it in finally frees the port for later tests in
        // the same JVM.
        HttpServer feed = FeedServer.start(new File("stubs/feed"));
        try {
            Activity skip = openAppList();
            for (int row = 0; row < ROWS.length; row++) {
                final HorizontalListView list = (HorizontalListView) skip.findViewById(ROWS[row]);
                // Waits until the row shows three items and the third item's picture has been set.
                waitFor(() -> list.getChildCount() == 3
                        && ((ImageView) list.getChildAt(2).findViewById(R.id.img_app)).getDrawable() != null);
                // The expected entries are read straight from the file the server sends for this
                // row.
                JSONArray api = new JSONObject(new String(Files.readAllBytes(
                        new File("stubs/feed/apps" + (row + 1) + ".json").toPath()))).getJSONArray("api");
                // Children are matched to entries by their shown name, not by index, so the check
                // does not depend on the order the row keeps.
                for (int i = 0; i < api.length(); i++) {
                    View child = list.getChildAt(i);
                    String name = ((TextView) child.findViewById(R.id.txt_app)).getText().toString();
                    tap(list, child);
                    Intent opened = shadowOf(skip).getNextStartedActivity();
                    assertEquals(Intent.ACTION_VIEW, opened.getAction());
                    String path = null;
                    // If two entries share a name, the last one's path is expected; no match
                    // leaves null.
                    for (int j = 0; j < api.length(); j++) {
                        if (api.getJSONObject(j).getString("name").equals(name)) {
                            path = api.getJSONObject(j).getString("path");
                        }
                    }
                    assertEquals(path, opened.getDataString());
                }
            }
        } finally {
            // stop(0) closes the server without waiting for exchanges still in progress.
            feed.stop(0);
        }
    }

    @Test
    public void skipOpensTheMainScreen() {
        Activity skip = openAppList();
        skip.findViewById(R.id.tvSkip).performClick();
        assertEquals(Vehicle_MainActivity.class.getName(),
                shadowOf(skip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineHidesTheRowsAndOpensTheMainScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network is set before the screen is built, so its first check already sees
        // no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity skip = openAppList();
        // Offline, every row must be hidden and the main screen started straight away, with no
        // waiting.
        for (int row : ROWS) {
            assertEquals(View.GONE, skip.findViewById(row).getVisibility());
        }
        assertEquals(Vehicle_MainActivity.class.getName(),
                shadowOf(skip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedRequestShowsNoInternetConnection() throws Exception {
        // No feed server is started here, so the test waits for at least four toasts, one per row
        // request, and checks the text of the latest.
        openAppList();
        waitFor(() -> ShadowToast.shownToastCount() >= 4);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }
}
