/*
 * Lets the user pick a device entry from one of eight sections and then opens the remote screen,
 * with an interstitial ad attempted on some clicks. onCreate first builds the interstitial and
 * stores it in mInterstitialAdMob, then requests an ad, then binds views. bindview reads
 * Vehicle_Glob.cardpos, hides all eight sections, shows the matching one and calls its setuplist
 * method, which fills two ListViews. Each list click starts Vehicle_RemoteActivity, then uses the
 * parity of the click position to either show a loaded interstitial or set the static fbAdAllowed
 * flag. Closing an ad requests the next one, so the single InterstitialAd object is reused for the
 * activity's lifetime.
 */
package zenvirex.remotefortv.remotecontrol.Vehicle_AllActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import zenvirex.remotefortv.remotecontrol.R;
import zenvirex.remotefortv.remotecontrol.Vehicle_Adapter.Menu_Adapter;
import zenvirex.remotefortv.remotecontrol.Vehicle_Model.list_Model;
import zenvirex.remotefortv.remotecontrol.Vehicle_Util.Vehicle_Glob;

/**
 * A screen with eight sections of two device lists each, where only the section picked by
 * Vehicle_Glob.cardpos is populated. Tapping any entry opens Vehicle_RemoteActivity and then
 * either tries an interstitial ad or sets fbAdAllowed.
 */
public class Vehicle_MenuListActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView back;
    /**
     * Section containers; bindview makes exactly one of them visible when cardpos is 1 to 8, after
     * visibility() has hidden all eight.
     */
    LinearLayout lin_1,lin_2,lin_3,lin_4,lin_5,lin_6,lin_7,lin_8;
    /**
     * Section k is filled by setuplistk, which populates list_(2k-1) and list_(2k). For example,
     * cardpos 3 leads to setuplist3, which fills list_5 and list_6; the other fourteen lists get
     * no adapter or click listener.
     */
    ListView list_1,list_2,list_3,list_4,list_5,list_6,list_7,list_8,list_9,list_10,list_11,list_12,list_13,list_14,list_15,list_16;
    /**
     * Backing data for the sixteen lists. Only the two lists of the chosen section are allocated,
     * so the other fourteen fields stay null for the activity's lifetime.
     */
    ArrayList<list_Model> list_models1,list_models2,list_models3,list_models4,list_models5,list_models6,list_models7,list_models8,list_models9,list_models10,list_models11,list_models12,list_models13,list_models14,list_models15,list_models16;
    /**
     * Shared by every setuplist method and reassigned for each list, so after a section is set up
     * it refers to that section's second adapter. Each ListView keeps the adapter it was given
     * through setAdapter, so the reassignment does not affect the first list.
     */
    Menu_Adapter menu_adapter;
    /**
     * Static, so the value outlives this activity instance and is visible to other classes. This
     * class only ever sets it to true, on odd click positions, and never back to false.
     */
    public static boolean fbAdAllowed = false;
    /**
     * Created once in onCreate and reused; loadAdmobAd dereferences it without a null check, so it
     * must be assigned before any load is requested.
     */
    private InterstitialAd mInterstitialAdMob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu__list_);
        // Passing FLAG_FULLSCREEN as both value and mask turns on just that flag and leaves the
        // other window flags as they were.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mInterstitialAdMob = buildAdmobFullAd();
        loadAdmobAd();
        // Runs after the ad request is issued, so the ad can load while the lists are being built,
        // and a click can only happen once the lists exist.
        bindview();
    }

    /**
     * Looks up every view first, because visibility() touches all eight section containers
     * regardless of which section is chosen. Then it picks one section from Vehicle_Glob.cardpos.
     */
    private void bindview() {
        back=findViewById(R.id.back);
        back.setOnClickListener(this);
        lin_1=findViewById(R.id.lin_1);
        lin_2=findViewById(R.id.lin_2);
        lin_3=findViewById(R.id.lin_3);
        lin_4=findViewById(R.id.lin_4);
        lin_5=findViewById(R.id.lin_5);
        lin_6=findViewById(R.id.lin_6);
        lin_7=findViewById(R.id.lin_7);
        lin_8=findViewById(R.id.lin_8);

        // All sixteen lists are looked up even though only two receive adapters; the setuplist
        // methods rely on these fields being assigned before they run.
        list_1=findViewById(R.id.list_1);
        list_2=findViewById(R.id.list_2);
        list_3=findViewById(R.id.list_3);
        list_4=findViewById(R.id.list_4);
        list_5=findViewById(R.id.list_5);
        list_6=findViewById(R.id.list_6);
        list_7=findViewById(R.id.list_7);
        list_8=findViewById(R.id.list_8);
        list_9=findViewById(R.id.list_9);
        list_10=findViewById(R.id.list_10);
        list_11=findViewById(R.id.list_11);
        list_12=findViewById(R.id.list_12);
        list_13=findViewById(R.id.list_13);
        list_14=findViewById(R.id.list_14);
        list_15=findViewById(R.id.list_15);
        list_16=findViewById(R.id.list_16);

        // Each branch hides everything and then reveals a single section. If cardpos is outside 1
        // to 8, no branch runs: visibility() is never called, the sections keep whatever
        // visibility the layout gives them, and no list gets data or a click listener.
        if(Vehicle_Glob.cardpos==1)
        {
            // Hiding all eight before showing one guarantees that only the chosen section is
            // visible, whatever the layout's initial state.
            visibility();
            lin_1.setVisibility(View.VISIBLE);
            setuplist1();
        }
        else if(Vehicle_Glob.cardpos==2)
        {
            visibility();
            lin_2.setVisibility(View.VISIBLE);
            setuplist2();
        }
        else if(Vehicle_Glob.cardpos==3)
        {
            visibility();
            lin_3.setVisibility(View.VISIBLE);
            setuplist3();
        }
        else if(Vehicle_Glob.cardpos==4)
        {
            visibility();
            lin_4.setVisibility(View.VISIBLE);
            setuplist4();
        }
        else if(Vehicle_Glob.cardpos==5)
        {
            visibility();
            lin_5.setVisibility(View.VISIBLE);
            setuplist5();
        }
        else if(Vehicle_Glob.cardpos==6)
        {
            visibility();
            lin_6.setVisibility(View.VISIBLE);
            setuplist6();
        }
        else if(Vehicle_Glob.cardpos==7)
        {
            visibility();
            lin_7.setVisibility(View.VISIBLE);
            setuplist7();
        }
        else if(Vehicle_Glob.cardpos==8)
        {
            visibility();
            lin_8.setVisibility(View.VISIBLE);
            setuplist8();
        }
    }
    /**
     * Fills list_1 with five entries and list_2 with nineteen. Every click opens the remote
     * screen; the entry's label is not passed along, so only the click position affects what
     * happens next, and only through its parity.
     */
    private void setuplist1()
    {
        list_models1=new ArrayList<list_Model>();
        list_models1.add(new list_Model("Motorola Box1"));
        list_models1.add(new list_Model("DirecTV 1"));
        list_models1.add(new list_Model("Dish VIP722"));
        list_models1.add(new list_Model("Cisco Explorer1"));
        list_models1.add(new list_Model("Attuverse 1"));
        menu_adapter=new Menu_Adapter(this,list_models1);
        list_1.setAdapter(menu_adapter);

        list_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                startActivity(new Intent(Vehicle_MenuListActivity.this, Vehicle_RemoteActivity.class));
                // The zero-based click position picks the branch: positions 0, 2, 4 try to show an
                // interstitial, and positions 1, 3, 5 set fbAdAllowed instead. In a 19-item list that is
                // 10 ad attempts and 9 flag sets. Reordering or inserting items changes which
                // entries trigger an ad.
                if (i % 2 == 0) {
                    showAdmobInterstitial();
                } else {
                    fbAdAllowed = true;
                }
            }
        });

        // The last entry, "Yamaha HTB 20", sits at position 18; since 18 is even, tapping it tries
        // an interstitial.
        list_models2=new ArrayList<list_Model>();
        list_models2.add(new list_Model("Airtel Cable 1"));
        list_models2.add(new list_Model("Airris Cable 1"));
        list_models2.add(new list_Model("Airris Cable 2"));
        list_models2.add(new list_Model("Airris V1P2952"));
        list_models2.add(new list_Model("CableSat 01"));
        list_models2.add(new list_Model("CableSat 06"));
        list_models2.add(new list_Model("CableSat 07"));
        list_models2.add(new list_Model("CableSat 09"));
        list_models2.add(new list_Model("CableSat 102"));
        list_models2.add(new list_Model("CableSat 105"));
        list_models2.add(new list_Model("CableSat 106"));
        list_models2.add(new list_Model("CableSat 118"));
        list_models2.add(new list_Model("CableSat 119"));
        list_models2.add(new list_Model("CableSat 126"));
        list_models2.add(new list_Model("CableSat 129"));
        list_models2.add(new list_Model("CableSat 132"));
        list_models2.add(new list_Model("CableSat 14"));
        list_models2.add(new list_Model("CableSat 16"));
        list_models2.add(new list_Model("Yamaha HTB 20"));
        // Replaces the field's reference to list_1's adapter. list_1 keeps displaying its own five
        // entries because setAdapter already holds that adapter.
        menu_adapter=new Menu_Adapter(this,list_models2);
        list_2.setAdapter(menu_adapter);

        // Same parity rule as list_1, with the positions counted within list_2 itself. For
        // example, the second entry, "Airris Cable 1", is position 1, so tapping it sets
        // fbAdAllowed.
        list_2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                startActivity(new Intent(Vehicle_MenuListActivity.this, Vehicle_RemoteActivity.class));
                if (i % 2 == 0) {
                    showAdmobInterstitial();
                } else {
                    fbAdAllowed = true;
                }
            }
        });
    }
    /**
     * Fills list_3 and list_4 for section 2. The click handling is identical to section 1; only
     * the labels differ.
     */
    private void setuplist2()
    {
        list_models3=new ArrayList<list_Model>();
        list_models3.add(new list_Model("Carrier ACM1"));
        list_models3.add(new list_Model("Gree ACM1"));
        list_models3.add(new list_Model("Haier ACM1"));
        list_models3.add(new list_Model("LG AC1"));
        list_models3.add(new list_Model("Sharp ACM1"));
        menu_adapter=new Menu_Adapter(this,list_models3);
        list_3.setAdapter(menu_adapter);

        // With five entries, positions 0, 2 and 4 try an interstitial and positions 1 and 3 set
        // fbAdAllowed: three ad attempts and two flag sets.
        list_3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                startActivity(new Intent(Vehicle_MenuListActivity.this, Vehicle_RemoteActivity.class));
                if (i % 2 == 0) {
                    showAdmobInterstitial();
                } else {
                    fbAdAllowed = true;
                }
            }
        });

        // Some labels also appear in list_3, but the branch follows the position in this list.
        // "Carrier ACM1" is position 3 here, so it sets the flag, whereas in list_3 it is position
        // 0 and tries an ad.
        list_models4=new ArrayList<list_Model>();
        list_models4.add(new list_Model("AC M1"));
        list_models4.add(new list_Model("Americool AC"));
        list_models4.add(new list_Model("Carrier AC2"));
        list_models4.add(new list_Model("Carrier ACM1"));
        list_models4.add(new list_Model("Carrier ACM2"));
        list_models4.add(new list_Model("Consul Ac"));
        list_models4.add(new list_Model("Daikin ACM1"));
        list_models4.add(new list_Model("Electra AC"));
        list_models4.add(new list_Model("Electrolux ACM1"));
        list_models4.add(new list_Model("Gree AC0"));
        list_models4.add(new list_Model("Gree ACM1"));
        list_models4.add(new list_Model("Gree ACM2"));
        list_models4.add(new list_Model("Haier ACM1"));
        list_models4.add(new list_Model("Haier ACM2"));
        list_models4.add(new list_Model("LG AC1"));
        list_models4.add(new list_Model("National AC"));
        list_models4.add(new list_Model("Voitas AC1"));
        list_models4.add(new list_Model("LG AC2"));
        list_models4.add(new list_Model("Voitas AC2"));
        menu_adapter=new Menu_Adapter(this,list_models4);
        list_4.setAdapter(menu_adapter);

        list_4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                startActivity(new Intent(Vehicle_MenuListActivity.this, Vehicle_RemoteActivity.class));
                if (i % 2 == 0) {
                    showAdmobInterstitial();
                } else {
                    fbAdAllowed = true;
                }
            }
        });
    }
    /**
     * Fills list_5 with two entries and list_6 with four for section 3.
     */
    private void setuplist3()
    {
        list_models5=new ArrayList<list_Model>();
        list_models5.add(new list_Model("Aiwa HiFi"));
        list_models5.add(new list_Model("Sony HiFi"));
        menu_adapter=new Menu_Adapter(this,list_models5);
        list_5.setAdapter(menu_adapter);

        // With two items, position 0 tries an ad and position 1 sets fbAdAllowed.
        list_5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                startActivity(new Intent(Vehicle_MenuListActivity.this, Vehicle_RemoteActivity.class));
                if (i % 2 == 0) {
                    showAdmobInterstitial();
                } else {
                    fbAdAllowed = true;
                }
            }
        });

        list_models6=new ArrayList<list_Model>();
        list_models6.add(new list_Model("Aiwa HiFi"));
        list_models6.add(new list_Model("Onkyo Home Theater1"));
        list_models6.add(new list_Model("Philips Home TheaterLX"));
        list_models6.add(new list_Model("Yamaha HTR"));
        menu_adapter=new Menu_Adapter(this,list_models6);
        list_6.setAdapter(menu_adapter);

        // With four entries, positions 0 and 2 ("Aiwa HiFi", "Philips Home TheaterLX") try an ad,
        // and positions 1 and 3 set fbAdAllowed.
        list_6.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                startActivity(new Intent(Vehicle_MenuListActivity.this,Vehicle_RemoteActivity.class));
                if (i % 2 == 0) {
                    showAdmobInterstitial();
                } else {
                    fbAdAllowed = true;
                }
            }
        });
    }
    /**
     * Fills list_7 with five entries and list_8 with nineteen for section 4. As in section 1,
     * list_7 gives three ad attempts and two flag sets.
     */
    private void setuplist4()
    {
        list_models7=new ArrayList<list_Model>();
        list_models7.add(new list_Model("Motorola box1"));
        list_models7.add(new list_Model("DirecTV 1"));
        list_models7.add(new list_Model("Dish VIP722"));
        list_models7.add(new list_Model("Cisco Explorer1"));
        list_models7.add(new list_Model("ATTUVERSE 1"));
        menu_adapter=new Menu_Adapter(this,list_models7);
        list_7.setAdapter(menu_adapter);

        list_7.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                startActivity(new Intent(Vehicle_MenuListActivity.this,Vehicle_RemoteActivity.class));
                if (i % 2 == 0) {
                    showAdmobInterstitial();
                } else {
                    fbAdAllowed = true;
                }
            }
        });

        // "Yamaha HTB 20" is again the last entry, at even position 18, so it tries an
        // interstitial.
        list_models8=new ArrayList<list_Model>();
        list_models8.add(new list_Model("Airtel cable1"));
        list_models8.add(new list_Model("Arris cable1"));
        list_models8.add(new list_Model("Arris cable2"));
        list_models8.add(new list_Model("Arris V1P2952"));
        list_models8.add(new list_Model("CableSat 01"));
        list_models8.add(new list_Model("CableSat 06"));
        list_models8.add(new list_Model("CableSat 07"));
        list_models8.add(new list_Model("CableSat 09"));
        list_models8.add(new list_Model("CableSat 102"));
        list_models8.add(new list_Model("CableSat 105"));
        list_models8.add(new list_Model("CableSat 106"));
        list_models8.add(new list_Model("CableSat 118"));
        list_models8.add(new list_Model("CableSat 119"));
        list_models8.add(new list_Model("CableSat 126"));
        list_models8.add(new list_Model("CableSat 129"));
        list_models8.add(new list_Model("CableSat 132"));
        list_models8.add(new list_Model("CableSat 14"));
        list_models8.add(new list_Model("CableSat 16"));
        list_models8.add(new list_Model("Yamaha HTB 20"));
        menu_adapter=new Menu_Adapter(this,list_models8);
        list_8.setAdapter(menu_adapter);

        list_8.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                startActivity(new Intent(Vehicle_MenuListActivity.this, Vehicle_RemoteActivity.class));
                if (i % 2 == 0) {
                    showAdmobInterstitial();
                } else {
                    fbAdAllowed = true;
                }
            }
        });
    }
    /**
     * Fills list_9 with three entries and list_10 with four for section 5.
     */
    private void setuplist5()
    {
        list_models9=new ArrayList<list_Model>();
        list_models9.add(new list_Model("Canon DSLR"));
        list_models9.add(new list_Model("Nikon DSLR"));
        list_models9.add(new list_Model("Sony DSLR"));
        menu_adapter=new Menu_Adapter(this,list_models9);
        list_9.setAdapter(menu_adapter);

        // Three entries: positions 0 and 2 try an ad and position 1 ("Nikon DSLR") sets the flag.
        // In list_10, "Nikon DSLR" is position 2, so the same label tries an ad there.
        list_9.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                startActivity(new Intent(Vehicle_MenuListActivity.this, Vehicle_RemoteActivity.class));
                if (i % 2 == 0) {
                    showAdmobInterstitial();
                } else {
                    fbAdAllowed = true;
                }
            }
        });
        list_models10=new ArrayList<list_Model>();
        list_models10.add(new list_Model("Canon DSLR"));
        list_models10.add(new list_Model("Fiji DSLR"));
        list_models10.add(new list_Model("Nikon DSLR"));
        list_models10.add(new list_Model("Sony DSLR"));
        menu_adapter=new Menu_Adapter(this,list_models10);
        list_10.setAdapter(menu_adapter);

        list_10.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                startActivity(new Intent(Vehicle_MenuListActivity.this, Vehicle_RemoteActivity.class));
                if (i % 2 == 0) {
                    showAdmobInterstitial();
                } else {
                    fbAdAllowed = true;
                }
            }
        });
    }
    /**
     * Fills list_11 and list_12 with four entries each for section 6. Each list gives two ad
     * attempts (positions 0 and 2) and two flag sets (positions 1 and 3).
     */
    private void setuplist6()
    {
        list_models11=new ArrayList<list_Model>();
        list_models11.add(new list_Model("ACER HP"));
        list_models11.add(new list_Model("BenQ 1"));
        list_models11.add(new list_Model("Casio 1"));
        list_models11.add(new list_Model("Optoma EH"));
        menu_adapter=new Menu_Adapter(this,list_models11);
        list_11.setAdapter(menu_adapter);

        list_11.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                startActivity(new Intent(Vehicle_MenuListActivity.this, Vehicle_RemoteActivity.class));
                if (i % 2 == 0) {
                    showAdmobInterstitial();
                } else {
                    fbAdAllowed = true;
                }
            }
        });
        list_models12=new ArrayList<list_Model>();
        list_models12.add(new list_Model("BenQ 1"));
        list_models12.add(new list_Model("Casio 1"));
        list_models12.add(new list_Model("Epson 1"));
        list_models12.add(new list_Model("Lenovo 1"));
        menu_adapter=new Menu_Adapter(this,list_models12);
        list_12.setAdapter(menu_adapter);

        list_12.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                startActivity(new Intent(Vehicle_MenuListActivity.this, Vehicle_RemoteActivity.class));
                if (i % 2 == 0) {
                    showAdmobInterstitial();
                } else {
                    fbAdAllowed = true;
                }
            }
        });
    }
    /**
     * Fills list_13 and list_14 for section 7, each holding a single entry.
     */
    private void setuplist7()
    {
        list_models13=new ArrayList<list_Model>();
        list_models13.add(new list_Model("XBox360"));
        menu_adapter=new Menu_Adapter(this,list_models13);
        list_13.setAdapter(menu_adapter);

        // This list has a single item, so the only click position is 0. Clicks here always go down
        // the ad branch and never set fbAdAllowed; the same holds for lists 14, 15 and 16.
        list_13.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                startActivity(new Intent(Vehicle_MenuListActivity.this, Vehicle_RemoteActivity.class));
                if (i % 2 == 0) {
                    showAdmobInterstitial();
                } else {
                    fbAdAllowed = true;
                }
            }
        });

        list_models14=new ArrayList<list_Model>();
        list_models14.add(new list_Model("XBox360"));
        menu_adapter=new Menu_Adapter(this,list_models14);
        list_14.setAdapter(menu_adapter);

        list_14.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                startActivity(new Intent(Vehicle_MenuListActivity.this, Vehicle_RemoteActivity.class));
                if (i % 2 == 0) {
                    showAdmobInterstitial();
                } else {
                    fbAdAllowed = true;
                }
            }
        });
    }
    /**
     * Fills list_15 and list_16 for section 8, each with a single entry. As in section 7, every
     * click here takes the ad branch.
     */
    private void setuplist8()
    {
        list_models15=new ArrayList<list_Model>();
        list_models15.add(new list_Model("RGB LED1"));
        menu_adapter=new Menu_Adapter(this,list_models15);
        list_15.setAdapter(menu_adapter);

        list_15.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                startActivity(new Intent(Vehicle_MenuListActivity.this, Vehicle_RemoteActivity.class));
                if (i % 2 == 0) {
                    showAdmobInterstitial();
                } else {
                    fbAdAllowed = true;
                }
            }
        });

        list_models16=new ArrayList<list_Model>();
        list_models16.add(new list_Model("RGB LED1"));
        menu_adapter=new Menu_Adapter(this,list_models16);
        list_16.setAdapter(menu_adapter);

        list_16.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                startActivity(new Intent(Vehicle_MenuListActivity.this, Vehicle_RemoteActivity.class));
                if (i % 2 == 0) {
                    showAdmobInterstitial();
                } else {
                    fbAdAllowed = true;
                }
            }
        });
    }
    /**
     * Uses GONE rather than INVISIBLE, so hidden sections take up no layout space and the single
     * visible section gets the screen.
     */
    private void visibility()
    {
        lin_1.setVisibility(View.GONE);
        lin_2.setVisibility(View.GONE);
        lin_3.setVisibility(View.GONE);
        lin_4.setVisibility(View.GONE);
        lin_5.setVisibility(View.GONE);
        lin_6.setVisibility(View.GONE);
        lin_7.setVisibility(View.GONE);
        lin_8.setVisibility(View.GONE);
    }
    /**
     * Only the back image is registered with this listener, so the switch has one case; finish()
     * closes this screen and returns to the previous activity.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back: {
                finish();
            }
        }
    }
    /**
     * Builds the interstitial and attaches a listener, but does not load it; the caller must store
     * the result in mInterstitialAdMob before calling loadAdmobAd.
     */
    private InterstitialAd buildAdmobFullAd() {
        final InterstitialAd admobFullAd = new InterstitialAd(this);
        // The ad unit ID comes from a string resource, so it can be changed without touching this
        // code.
        admobFullAd.setAdUnitId(getString(R.string.interstitial_full));
        // Only the close callback does any work. Ad loads are requested only from onCreate and
        // from onAdClosed.
        admobFullAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                // An interstitial that has been shown must be loaded again before isLoaded reports
                // true. Requesting a new ad on close lets a later even-position click show one.
                loadAdmobAd();
            }
        });

        return admobFullAd;
    }
    /**
     * The request is asynchronous: isLoaded stays false until loading finishes, so clicks that
     * arrive before then show no ad.
     */
    private void loadAdmobAd() {
        mInterstitialAdMob.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Called on even click positions, after the remote screen has already been started. If no ad
     * is ready, the call does nothing, and the click does not set fbAdAllowed either.
     */
    private void showAdmobInterstitial() {
        // The null check covers the field never having been assigned. The isLoaded check avoids
        // calling show() before an ad has finished loading.
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }
}
