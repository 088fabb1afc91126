/*
 * Robolectric tests for the remote screen, each starting from a freshly built
 * Vehicle_RemoteActivity. They cover key vibration and its off switch in the settings screen, the
 * infrared notice toasted by a number key and by mute, the navigation keys and the exit key. open
 * clicks a key, checks which activity was requested and builds that activity from the intent. The
 * two screens therefore run side by side in one process.
 */
package zenvirex.remotefortv.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import java.time.Duration;

import zenvirex.remotefortv.remotecontrol.Vehicle_AllActivity.Vehicle_ExitActivity;
import zenvirex.remotefortv.remotecontrol.Vehicle_AllActivity.Vehicle_MainActivity;
import zenvirex.remotefortv.remotecontrol.Vehicle_AllActivity.Vehicle_MenuListActivity;
import zenvirex.remotefortv.remotecontrol.Vehicle_AllActivity.Vehicle_RemoteActivity;
import zenvirex.remotefortv.remotecontrol.Vehicle_AllActivity.Vehicle_SettingActivity;
import zenvirex.remotefortv.remotecontrol.Vehicle_AllActivity.Vehicle_StartActivity;

/** Jobs 6 to 8: the remote's keys, the vibration setting and the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class RemoteTest {
    /**
     * Rebuilt before every test by openRemote.
     */
    private Activity remote;

    @Before
    public void openRemote() {
        remote = Robolectric.buildActivity(Vehicle_RemoteActivity.class).setup().get();
    }

    /**
     * Returns the built screen so a test can act on it, as the vibration test does with the
     * settings checkbox.
     */
    private Activity open(int key, Class<? extends Activity> expected) {
        remote.findViewById(key).performClick();
        Intent next = shadowOf(remote).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    @Test
    public void aKeyVibratesUntilVibrationIsTurnedOffInSettings() {
        // The shadow records the last vibrate call: its length and whether fake time has passed
        // its end.
        ShadowVibrator vibrator = shadowOf((Vibrator) remote.getSystemService(Context.VIBRATOR_SERVICE));
        remote.findViewById(R.id.imgpower).performClick();
        assertTrue(vibrator.isVibrating());
        // 200 ms per key press; idling 300 ms of fake time runs past it, so the vibration has
        // stopped.
        assertEquals(200, vibrator.getMilliseconds());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(vibrator.isVibrating());

        Activity settings = open(R.id.imgsetting, Vehicle_SettingActivity.class);
        CheckBox vibration = (CheckBox) settings.findViewById(R.id.chk_vibration);
        // Ticked because nothing is stored yet, which the settings screen reads as 0, on.
        assertTrue(vibration.isChecked());
        // performClick toggles the box and fires its listener, which stores 1, off.
        vibration.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The remote was built before the change, so this press stays silent only if the setting
        // is read when a key is pressed.
        remote.findViewById(R.id.imgpower).performClick();
        assertFalse(vibrator.isVibrating());
        // A second settings screen reads the stored 1 back and must show the box unticked.
        Activity reopened = Robolectric.buildActivity(Vehicle_SettingActivity.class).setup().get();
        assertFalse(((CheckBox) reopened.findViewById(R.id.chk_vibration)).isChecked());
    }

    @Test
    public void numberKeysAndMuteShowTheInfraredNotice() {
        // Toasts are reset before each click, so the text checked comes from that click alone.
        for (int key : new int[] {R.id.iv_seven, R.id.iv_mute}) {
            ShadowToast.reset();
            remote.findViewById(key).performClick();
            assertEquals("Your Devise Is Not Support Infrared(IR)", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void homeSettingsAndBackOpenTheirScreensAndTheFacebookAdRunsUnharmed() {
        // Sets the flag the device list sets for odd positions, then runs 4 s of main-looper time,
        // so work the remote posts within that time runs before the keys are tried; the ad classes
        // here never load an ad.
        Vehicle_MenuListActivity.fbAdAllowed = true;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        open(R.id.imghome, Vehicle_MainActivity.class);
        open(R.id.imgsetting, Vehicle_SettingActivity.class);
        // Home and settings leave the remote open; only back finishes it.
        assertFalse(remote.isFinishing());
        open(R.id.imgback, Vehicle_StartActivity.class);
        assertTrue(remote.isFinishing());
    }

    @Test
    public void exitLeavesOnlyTheExitScreenAndItsControlClosesIt() {
        remote.findViewById(R.id.imgexit).performClick();
        Intent next = shadowOf(remote).getNextStartedActivity();
        assertEquals(Vehicle_ExitActivity.class.getName(), next.getComponent().getClassName());
        // NEW_TASK with CLEAR_TASK clears every activity of the task before the exit screen
        // starts, and the flags must be exactly these two.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(remote.isFinishing());
        Activity exit = Robolectric.buildActivity(Vehicle_ExitActivity.class, next).setup().get();
        exit.findViewById(R.id.btn_close).performClick();
        assertTrue(exit.isFinishing());
    }
}
