/*
 * Loads the int vibration flag from the private preferences file named by Constant and shows it,
 * inverted, as a checkbox. It writes the flag back on every change, so nothing is left to save
 * when the screen closes.
 */
package zenvirex.remotefortv.remotecontrol.Vehicle_AllActivity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import zenvirex.remotefortv.remotecontrol.R;
import zenvirex.remotefortv.remotecontrol.Vehicle_Subfile.Constant;

/**
 * Turns key vibration on and off, stored the way Vehicle_RemoteActivity reads it.
 */
public class Vehicle_SettingActivity extends Activity {
    SharedPreferences prefs;
    CheckBox chk_vibration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        prefs = getSharedPreferences(Constant.preferences_name, Activity.MODE_PRIVATE);
        chk_vibration = findViewById(R.id.chk_vibration);
        // 0, which is also the default when the key is absent, means on, so before any change the
        // box shows ticked.
        chk_vibration.setChecked(prefs.getInt(Constant.vibration, 0) == 0);
        chk_vibration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Ticked stores 0 and unticked stores 1; apply updates the in-memory preferences
                // at once and writes to disk in the background.
                prefs.edit().putInt(Constant.vibration, checked ? 0 : 1).apply();
            }
        });
    }
}
