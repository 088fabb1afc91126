/*
 * Shows a full-screen page of four horizontal strips of app entries, each filled from its own JSON
 * feed, with a skip link to Vehicle_MainActivity. onCreate checks connectivity first: when online
 * it creates one Volley queue and sends four requests, and each success handler parses the feed's
 * "api" array into three parallel lists (image, name, path). It then shuffles them in step and
 * binds an adapter; tapping an entry opens its path with an ACTION_VIEW intent. When offline, the
 * strips are hidden and the main screen is started straight away. onDestroy stops the queue if one
 * was created.
 */
package zenvirex.remotefortv.remotecontrol.Vehicle_AllActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zenvirex.remotefortv.remotecontrol.R;
import zenvirex.remotefortv.remotecontrol.Vehicle_Adapter.AppGridAdapter_Skip;
import zenvirex.remotefortv.remotecontrol.Vehicle_Util.HorizontalListView;

public class Vehicle_SkipActivity extends Activity {
    /**
     * Index n (1 to 4) ties together one strip, DATA_URLn, the images/names/path lists ending in
     * n, datalistn and showGridn.
     */
    private HorizontalListView horizontal_one,horizontal_two,horizontal_three,horizontal_four;

    /**
     * For each n, imagesn, namesn and pathn are parallel: index k in all three describes the same
     * entry. The adapter sees only images and names, while the click handler reads path at the
     * tapped position, so the three lists must keep equal length and the same order.
     */
    private ArrayList<String> images1;
    private ArrayList<String> names1;
    private ArrayList<String> path1;
    private ArrayList<String> images2;
    private ArrayList<String> names2;
    private ArrayList<String> path2;
    private ArrayList<String> images3;
    private ArrayList<String> names3;
    private ArrayList<String> path3;
    private ArrayList<String> images4;
    private ArrayList<String> names4;
    private ArrayList<String> path4;


    /**
     * Feed locations; datalist1 to datalist4 each post to the URL with the same number.
     */
    public static final String DATA_URL1 = "http://localhost:8907/apps1.json";
    public static final String DATA_URL2 = "http://localhost:8907/apps2.json";
    public static final String DATA_URL3= "http://localhost:8907/apps3.json";
    public static final String DATA_URL4 = "http://localhost:8907/apps4.json";

    /**
     * Keys read from every element of the "api" array; the third key, "path", is written inline in
     * each showGrid method.
     */
    public static final String TAG_IMAGE_URL = "image";
    public static final String TAG_NAME = "name";




    /**
     * Skip link; it starts the main screen without finishing this activity, so Back returns here.
     */
    TextView txt_skip;
    /**
     * Created only on the online branch of onCreate and left null otherwise, which is why
     * onDestroy checks for null.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        txt_skip = findViewById(R.id.tvSkip);
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent generalIntent = new Intent(Vehicle_SkipActivity.this, Vehicle_MainActivity.class);
                startActivity(generalIntent);
            }
        });



        horizontal_one = findViewById(R.id.horizontal_one);
        horizontal_two = findViewById(R.id.horizontal_two);
        horizontal_three = findViewById(R.id.horizontal_three);
        horizontal_four = findViewById(R.id.horizontal_four);

        // The lists exist before any request is sent, so the response handlers always have
        // somewhere to append.
        images1 = new ArrayList<String>();
        names1 = new ArrayList<String>();
        path1 = new ArrayList<String>();
        images2 = new ArrayList<String>();
        names2 = new ArrayList<String>();
        path2 = new ArrayList<String>();
        images3 = new ArrayList<String>();
        names3 = new ArrayList<String>();
        path3 = new ArrayList<String>();
        images4 = new ArrayList<String>();
        names4 = new ArrayList<String>();
        path4 = new ArrayList<String>();


        // The offline branch sends no requests, so no error toasts can appear from this screen.
        if(isOnline()) {

            // Must come before the datalist calls, since each one adds its request to this queue.
            requestQueue = Volley.newRequestQueue(this);
            datalist1();
            datalist2();
            datalist3();
            datalist4();

        }else {
            // With no data coming, the empty strips are removed from the layout before jumping to
            // the main screen.
            horizontal_one.setVisibility(View.GONE);
            horizontal_two.setVisibility(View.GONE);
            horizontal_three.setVisibility(View.GONE);
            horizontal_four.setVisibility(View.GONE);
            Intent i = new Intent(Vehicle_SkipActivity.this, Vehicle_MainActivity.class);
            startActivity(i);
        }
    }


    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers so no further queued requests are sent once the
        // screen is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Counts a network that is still connecting as online; with no active network at all,
     * getActiveNetworkInfo returns null and this returns false.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
    /**
     * Sends a POST with no body (null JSON request) to the first feed. Volley calls the listener
     * on the main thread, so showGrid1 can touch views directly; any VolleyError, whatever its
     * cause, shows the same long toast.
     */
    private void datalist1()
    {
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(

                Request.Method.POST,
                DATA_URL1,
                null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        // Logs the raw response before parsing.
                        Log.d("Responce11111 ", "> " + response);

                        showGrid1(response);

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                Toast.makeText(Vehicle_SkipActivity.this,"No Internet Connection",Toast.LENGTH_LONG).show();
            }
        });

        // All four requests share the screen's one queue, which is stopped when the screen is
        // destroyed.
        requestQueue.add(jsonObjReq);


    }

    /**
     * Same request pattern as datalist1, for the second feed, handing the result to showGrid2.
     */
    private void datalist2()
    {
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(

                Request.Method.POST,
                DATA_URL2,
                null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        Log.d("Responce11111 ", "> " + response);

                        showGrid2(response);

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                Toast.makeText(Vehicle_SkipActivity.this,"No Internet Connection",Toast.LENGTH_LONG).show();
            }
        });

        requestQueue.add(jsonObjReq);
    }

    /**
     * Same request pattern as datalist1, for the third feed, handing the result to showGrid3.
     */
    private void datalist3()
    {
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(

                Request.Method.POST,
                DATA_URL3,
                null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        Log.d("Responce11111 ", "> " + response);

                        showGrid3(response);

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                Toast.makeText(Vehicle_SkipActivity.this,"No Internet Connection",Toast.LENGTH_LONG).show();
            }
        });

        requestQueue.add(jsonObjReq);

    }

    /**
     * Same request pattern as datalist1, for the fourth feed, handing the result to showGrid4.
     */
    private void datalist4()
    {
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(

                Request.Method.POST,
                DATA_URL4,
                null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        Log.d("Responce11111 ", "> " + response);

                        showGrid4(response);

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                Toast.makeText(Vehicle_SkipActivity.this,"No Internet Connection",Toast.LENGTH_LONG).show();
            }
        });

        requestQueue.add(jsonObjReq);

    }

    /**
     * Fills strip one from the response and wires its clicks. A JSONException stops parsing but
     * not the method: a missing "api" key leaves the lists empty and an empty strip is bound. If
     * an "api" array of 3 entries has no "path" in entry 2, entry 1 is kept, entries 2 and 3 are
     * dropped, and a one-item strip is shown.
     */
    private void showGrid1(JSONObject response) {
        Log.e("Response", ">" + response);
        try {
            JSONArray api = response.getJSONArray("api");
            // One entry per array element, in feed order.
            for(int i = 0; i < api.length(); i++) {
                JSONObject c = api.getJSONObject(i);
                String image = c.getString(TAG_IMAGE_URL);
                String name = c.getString(TAG_NAME);
                String path = c.getString("path");
                // All three values are read before any is added, so a failed read adds nothing and
                // the lists stay the same length.
                images1.add(image);
                names1.add(name);
                path1.add(path);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }



        // same seed keeps images, names and paths aligned after shuffling
        long seed = System.nanoTime();

        // A nanoTime seed gives a different order each time the screen loads.
        Collections.shuffle(images1, new Random(seed));
        Collections.shuffle(names1, new Random(seed));
        Collections.shuffle(path1, new Random(seed));
        // Adapter positions now match indices into the shuffled lists.
        AppGridAdapter_Skip  adapter = new AppGridAdapter_Skip(Vehicle_SkipActivity.this, images1, names1);
        horizontal_one.setAdapter(adapter);

        // The tapped position indexes path1, which was shuffled in step with what the adapter
        // shows, so the intent opens the entry the user sees.
        horizontal_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // Uri.parse does no validation; the viewing app is picked by the system from the
                // URI.
                i.setData(Uri.parse(path1.get(position)));
                startActivity(i);
            }
        });
    }

    /**
     * Same parse, shuffle and bind steps as showGrid1, using the second set of lists and strip
     * two.
     */
    private void showGrid2(JSONObject response) {
        Log.e("Response", ">" + response);
        try {
            JSONArray api = response.getJSONArray("api");
            for(int i = 0; i < api.length(); i++) {
                JSONObject c = api.getJSONObject(i);
                String image = c.getString(TAG_IMAGE_URL);
                String name = c.getString(TAG_NAME);
                String path = c.getString("path");
                images2.add(image);
                names2.add(name);
                path2.add(path);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each strip draws its own seed, so the four strips are shuffled independently of each
        // other.
        long seed = System.nanoTime();
        Collections.shuffle(images2, new Random(seed));
        Collections.shuffle(names2, new Random(seed));
        Collections.shuffle(path2, new Random(seed));
        AppGridAdapter_Skip  adapter = new AppGridAdapter_Skip(Vehicle_SkipActivity.this, images2, names2);
        horizontal_two.setAdapter(adapter);
        // Position maps into path2, aligned with the adapter's images and names.
        horizontal_two.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(path2.get(position)));
                startActivity(i);
            }
        });
    }

    /**
     * Same parse, shuffle and bind steps as showGrid1, using the third set of lists and strip
     * three.
     */
    private void showGrid3(JSONObject response) {
        Log.e("Response", ">" + response);
        try {
            JSONArray api = response.getJSONArray("api");
            for(int i = 0; i < api.length(); i++) {
                JSONObject c = api.getJSONObject(i);
                String image = c.getString(TAG_IMAGE_URL);
                String name = c.getString(TAG_NAME);
                String path = c.getString("path");
                images3.add(image);
                names3.add(name);
                path3.add(path);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long seed = System.nanoTime();
        Collections.shuffle(images3, new Random(seed));
        Collections.shuffle(names3, new Random(seed));
        Collections.shuffle(path3, new Random(seed));
        AppGridAdapter_Skip  adapter = new AppGridAdapter_Skip(Vehicle_SkipActivity.this, images3, names3);
        horizontal_three.setAdapter(adapter);

        // Position maps into path3, aligned with the adapter's images and names.
        horizontal_three.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(path3.get(position)));
                startActivity(i);
            }
        });
    }


    /**
     * Same parse, shuffle and bind steps as showGrid1, using the fourth set of lists and strip
     * four.
     */
    private void showGrid4(JSONObject response) {
        Log.e("Response", ">" + response);
        try {
            JSONArray api = response.getJSONArray("api");
            for(int i = 0; i < api.length(); i++) {
                JSONObject c = api.getJSONObject(i);
                String image = c.getString(TAG_IMAGE_URL);
                String name = c.getString(TAG_NAME);
                String path = c.getString("path");
                images4.add(image);
                names4.add(name);
                path4.add(path);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long seed = System.nanoTime();
        Collections.shuffle(images4, new Random(seed));
        Collections.shuffle(names4, new Random(seed));
        Collections.shuffle(path4, new Random(seed));
        AppGridAdapter_Skip  adapter = new AppGridAdapter_Skip(Vehicle_SkipActivity.this, images4, names4);
        horizontal_four.setAdapter(adapter);
        // Position maps into path4, aligned with the adapter's images and names.
        horizontal_four.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(path4.get(position)));
                startActivity(i);
            }
        });

    }




}
