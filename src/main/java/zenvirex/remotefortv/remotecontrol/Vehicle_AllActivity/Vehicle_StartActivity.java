/*
 * Shows activity_start and, on a click of btn_start, starts Vehicle_SkipActivity without finishing
 * itself, so this screen stays beneath the app-list screen.
 */
package zenvirex.remotefortv.remotecontrol.Vehicle_AllActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import zenvirex.remotefortv.remotecontrol.R;

/**
 * The launcher screen; its start control opens the app-list screen.
 */
public class Vehicle_StartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An explicit intent with no flags or extras: the app-list screen receives no data
                // from here.
                startActivity(new Intent(Vehicle_StartActivity.this, Vehicle_SkipActivity.class));
            }
        });
    }
}
