/*
 * Shows a TV remote layout whose buttons only give feedback or navigate: most vibrate, the digit
 * and mute buttons also show a toast saying infrared is unsupported, and home, settings, back and
 * exit open other screens. Two interstitials run beside this. An AdMob ad is built and loaded once
 * in onCreate and reloads itself after each close. A Facebook ad is rebuilt on every onResume and
 * shown by a runnable posted 4 s later. The static fbAdAllowed flag of Vehicle_MenuListActivity is
 * shared state that gates that show, and onPause cancels it.
 */
package zenvirex.remotefortv.remotecontrol.Vehicle_AllActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import zenvirex.remotefortv.remotecontrol.R;
import zenvirex.remotefortv.remotecontrol.Vehicle_Subfile.Constant;

public class Vehicle_RemoteActivity extends Activity implements View.OnClickListener {
	ImageView imgpower, img3d, imghome, imgmore, imgsetting, imginfo, imgback, imgexit, imgchup, imgchdown, imgok, imgvlminus, imgvlplus, imgwire, imggift, imgtv;
	/**
	 * Null until the first resume; each resume replaces it through loadFBInterstitialAd, and
	 * onDestroy destroys the last one.
	 */
	private InterstitialAd interstitialAdFB;
	/**
	 * Built once in onCreate; its listener reloads it after every close so another ad starts
	 * loading right away.
	 */
	private com.google.android.gms.ads.InterstitialAd mInterstitialAdMob;
	/**
	 * Opened in onCreate before any listener is attached, so vibrate() can always read the
	 * vibration setting from it.
	 */
	SharedPreferences prefs;
	/**
	 * Created with the activity on the main thread, so the delayed runnable runs on that thread's
	 * looper.
	 */
	Handler handler = new Handler();
	
	private ImageView iv_one, iv_two, iv_three, iv_four, iv_five, iv_six, iv_seven, iv_eight, iv_nine, iv_zero, iv_mute;
	
	/**
	 * Runs 4 s after each onResume(), unless the screen pauses first. It shows the Facebook ad
	 * only while the shared flag is true and only if the ad has finished loading. Otherwise that
	 * resume passes without an ad.
	 */
	Runnable runnable = new Runnable() {
		
		@Override
		public void run() {
			// The flag is a static field of another activity, so another screen can block this
			// show; the dismiss listener below sets it back to true.
			if(Vehicle_MenuListActivity.fbAdAllowed){
				showFBInterstitial();
			}	
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_remote);
		// Hides the status bar for this window.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		prefs = getSharedPreferences(Constant.preferences_name, Activity.MODE_PRIVATE);
		// Must come before loadAdmobAd, which uses mInterstitialAdMob without a null check.
		mInterstitialAdMob = buildAdmobFullAd();
		loadAdmobAd();
		
		imgpower = findViewById(R.id.imgpower);
		imgpower.setOnClickListener(this);
		img3d = findViewById(R.id.img3d);
		img3d.setOnClickListener(this);
		imghome = findViewById(R.id.imghome);
		imghome.setOnClickListener(this);
		imgmore = findViewById(R.id.imgmore);
		imgmore.setOnClickListener(this);
		imgsetting = findViewById(R.id.imgsetting);
		imgsetting.setOnClickListener(this);
		imginfo = findViewById(R.id.imginfo);
		imginfo.setOnClickListener(this);
		imgback = findViewById(R.id.imgback);
		imgback.setOnClickListener(this);
		imgexit = findViewById(R.id.imgexit);
		imgexit.setOnClickListener(this);
		imgok = findViewById(R.id.imgok);
		imgok.setOnClickListener(this);
		imgchup = findViewById(R.id.imgchup);
		imgchup.setOnClickListener(this);
		imgchdown = findViewById(R.id.imgchdown);
		imgchdown.setOnClickListener(this);
		imgvlminus = findViewById(R.id.imgvlminus);
		imgvlminus.setOnClickListener(this);
		imgvlplus = findViewById(R.id.imgvlplus);
		imgvlplus.setOnClickListener(this);
		
		iv_mute = findViewById(R.id.iv_mute);
		iv_mute.setOnClickListener(this);
		iv_one = findViewById(R.id.iv_one);
		iv_one.setOnClickListener(this);
		iv_two = findViewById(R.id.iv_two);
		iv_two.setOnClickListener(this);
		iv_three = findViewById(R.id.iv_three);
		iv_three.setOnClickListener(this);
		iv_four = findViewById(R.id.iv_four);
		iv_four.setOnClickListener(this);
		iv_five = findViewById(R.id.iv_five);
		iv_five.setOnClickListener(this);
		iv_six = findViewById(R.id.iv_six);
		iv_six.setOnClickListener(this);
		iv_seven = findViewById(R.id.iv_seven);
		iv_seven.setOnClickListener(this);
		iv_eight = findViewById(R.id.iv_eight);
		iv_eight.setOnClickListener(this);
		iv_nine = findViewById(R.id.iv_nine);
		iv_nine.setOnClickListener(this);
		iv_zero = findViewById(R.id.iv_zero);
		iv_zero.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// Unlisted ids fall to default and do nothing; home and settings open a screen on top and
		// leave this one on the back stack, while back replaces it.
		switch (view.getId()) {
		case R.id.imgpower:
			vibrate();
			break;
		case R.id.imghome:
			vibrate();
			Intent i2=new Intent(Vehicle_RemoteActivity.this, Vehicle_MainActivity.class);
			startActivity(i2);
			break;
		case R.id.iv_one:
			showIrNotSupported();
			break;
		case R.id.iv_two:
			showIrNotSupported();
			break;
		case R.id.iv_three:
			showIrNotSupported();
			break;
		case R.id.iv_four:
			showIrNotSupported();
			break;
		case R.id.iv_five:
			showIrNotSupported();
			break;
		case R.id.iv_six:
			showIrNotSupported();
			break;
		case R.id.iv_seven:
			showIrNotSupported();
			break;
		case R.id.iv_eight:
			showIrNotSupported();
			break;
		case R.id.iv_nine:
			showIrNotSupported();
			break;
		case R.id.iv_zero:
			showIrNotSupported();
			break;
		case R.id.imgchup:
			vibrate();
			break;
		case R.id.imgvlminus:
			vibrate();
			break;
		case R.id.imgvlplus:
			vibrate();
			break;
		case R.id.imgchdown:
			vibrate();
			break;
		case R.id.iv_mute:
			showIrNotSupported();
			break;
		case R.id.imginfo:
			vibrate();
			break;
		case R.id.imgexit:
			vibrate();
			Exit();
			break;
		case R.id.imgok:
			vibrate();
			break;
		case R.id.imgsetting:
			vibrate();
			Intent i3=new Intent(Vehicle_RemoteActivity.this,Vehicle_SettingActivity.class);
			startActivity(i3);
			break;
		case R.id.imgback:
			vibrate();
			Intent i4=new Intent(Vehicle_RemoteActivity.this,Vehicle_StartActivity.class);
			startActivity(i4);
			// Finishing keeps this remote from staying under the start screen.
			this.finish();
			break;
		case R.id.img3d:
			vibrate();
			break;
		case R.id.imgmore:
			vibrate();
			break;
		default:
			break;
		}
	}

	public void Exit() {
		Intent i1 = new Intent(Vehicle_RemoteActivity.this,
				Vehicle_ExitActivity.class);
		// CLEAR_TASK together with NEW_TASK empties the current task before the exit screen
		// starts, so it becomes the task's only activity; finish() then ends this one as well.
		i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(i1);
		finish();
	}
	
	/**
	 * Shared by the ten digit buttons and mute; shows the message first, then gives the same
	 * vibration as the other buttons.
	 */
	private void showIrNotSupported() {
		Toast.makeText(Vehicle_RemoteActivity.this, "Your Devise Is Not Support Infrared(IR)", Toast.LENGTH_SHORT).show();
		vibrate();
	}
	
	public void vibrate() {
		// The default of 0 means vibration is on when the key was never saved; any stored nonzero
		// value turns it off.
		if (prefs.getInt(Constant.vibration, 0) == 0)
		{
			// Vibration
			try {
				Vibrator vibe = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
				// A 200 ms pulse; any exception here is printed and swallowed so the click handler
				// carries on.
				vibe.vibrate(200);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Sets the unit id from a string resource and attaches the reload-on-close listener; loading
	 * is left to the caller.
	 */
	private com.google.android.gms.ads.InterstitialAd buildAdmobFullAd() {
		com.google.android.gms.ads.InterstitialAd interstitialAdmob = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAdmob.setAdUnitId(getString(R.string.interstitial_full));
		interstitialAdmob.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				loadAdmobAd();
			}
		});
		return interstitialAdmob;
	}
	
	private void loadAdmobAd() {
		mInterstitialAdMob.loadAd(new AdRequest.Builder().build());
	}

	private void showAdmobInterstitial() {
		// Does nothing if the ad is missing or has not finished loading.
		if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
			mInterstitialAdMob.show();
		}
	}
	
	/**
	 * Builds a new ad object and listener on every resume. Any earlier instance in
	 * interstitialAdFB is destroyed and replaced.
	 */
	private void loadFBInterstitialAd() {
		if (interstitialAdFB != null) {
			interstitialAdFB.destroy();
		}
		// Uses this activity as context; the placement id comes from a string resource.
		interstitialAdFB = new InterstitialAd(Vehicle_RemoteActivity.this, getResources().getString(R.string.fb_interstitial));

		interstitialAdFB.setAdListener(new InterstitialAdListener() {
			@Override
			public void onInterstitialDismissed(Ad ad) {
				// Re-enables the shared flag, starts loading a fresh ad into the same object, and
				// cancels any delayed show still pending.
				Vehicle_MenuListActivity.fbAdAllowed = true;
				interstitialAdFB.loadAd();
				handler.removeCallbacks(runnable);
			}

			@Override
			public void onError(Ad ad, AdError adError) {
			}

			@Override
			public void onAdLoaded(Ad ad) {

			}

			@Override
			public void onAdClicked(Ad ad) {

			}

			@Override
			public void onInterstitialDisplayed(Ad ad) {

			}

			@Override
			public void onLoggingImpression(Ad ad) {

			}
		});
		// Loading is asynchronous, and showFBInterstitial checks isAdLoaded, so a show attempt
		// before loading completes does nothing.
		interstitialAdFB.loadAd();
	}
	
	private void showFBInterstitial() {
		if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
			interstitialAdFB.show();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadFBInterstitialAd();
		// Posted after the rebuild so the runnable sees the new ad object; there is one post per
		// resume, matched by the removal in onPause.
		handler.postDelayed(runnable, 4000);
	}

	@Override
	protected void onPause() {
		// Removed before super.onPause so a pending show cannot fire after this screen leaves the
		// foreground.
		handler.removeCallbacks(runnable);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Releases the last ad built by loadFBInterstitialAd; it stays null if the activity never
		// resumed.
		if (interstitialAdFB != null) {
			interstitialAdFB.destroy();
		}
		super.onDestroy();
	}
	
	
}
