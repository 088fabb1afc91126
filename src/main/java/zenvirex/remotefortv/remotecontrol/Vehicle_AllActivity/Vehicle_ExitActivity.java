/*
 * Shows activity_exit and holds no state; its single click handler on btn_close ends the screen.
 */
package zenvirex.remotefortv.remotecontrol.Vehicle_AllActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import zenvirex.remotefortv.remotecontrol.R;

/**
 * Shown as the task's only activity after the remote's Exit key; its control closes the app.
 */
public class Vehicle_ExitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With this as the only activity of its task, finishing it leaves the task empty.
                finish();
            }
        });
    }
}
