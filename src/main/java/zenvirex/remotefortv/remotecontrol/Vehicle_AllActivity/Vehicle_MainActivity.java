/*
 * Attaches the same click handler to all eight cards. The handler maps the clicked view's id back
 * to its index in cards and stores that index plus one in the shared Vehicle_Glob.cardpos. It then
 * starts the device-list screen, which takes its category from that static field rather than from
 * the intent.
 */
package zenvirex.remotefortv.remotecontrol.Vehicle_AllActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import zenvirex.remotefortv.remotecontrol.R;
import zenvirex.remotefortv.remotecontrol.Vehicle_Util.Vehicle_Glob;

/**
 * Eight device categories; choosing category N sets Vehicle_Glob.cardpos to N and opens the
 * device-list screen, which shows that category's section.
 */
public class Vehicle_MainActivity extends Activity implements View.OnClickListener {
    /**
     * Order matters: the index plus one is the category number, so card_3 at index 2 sets cardpos
     * to 3.
     */
    private static final int[] cards = {R.id.card_1, R.id.card_2, R.id.card_3, R.id.card_4,
            R.id.card_5, R.id.card_6, R.id.card_7, R.id.card_8};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int card : cards) {
            findViewById(card).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // The loop does not stop at a match, but resource ids are distinct, so at most one
        // assignment happens; a view not in cards leaves cardpos as it was, and the screen still
        // opens.
        for (int n = 0; n < cards.length; n++) {
            if (cards[n] == view.getId()) {
                Vehicle_Glob.cardpos = n + 1;
            }
        }
        startActivity(new Intent(Vehicle_MainActivity.this, Vehicle_MenuListActivity.class));
    }
}
