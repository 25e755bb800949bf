/*
 * MainActivity is the home screen. On creation it offers to email a saved crash trace, picks a
 * layout, starts the mobile ads SDK, prepares sounds and views, and on first run copies an asset
 * into the databases folder. Coins live in shared preferences under "coins", with a default of 1,
 * and they gate readings: onClick_fal spends one and opens CoffeefalActivity, or shows the
 * get-coin dialog when none are left. onResume asks for a rewarded ad while rewardedAd is null,
 * and showRewardedAd attaches its callbacks before the ad is shown. Back and the exit button
 * toggle an exit panel instead of leaving.
 */
package ir.telrolix.coffeecupreading;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.k0_2;

import c.c_2;

import com.google.android.gms.internal.ads.ay;
import com.google.android.gms.internal.ads.cl;
import com.google.android.gms.internal.ads.d30;
import com.google.android.gms.internal.ads.gi;
import com.google.android.gms.internal.ads.gw;
import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.hw;
import com.google.android.gms.internal.ads.jk;
import com.google.android.gms.internal.ads.kk;
import com.google.android.gms.internal.ads.kw;
import com.google.android.gms.internal.ads.mn0;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.ok;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.wq;
import com.google.android.gms.internal.ads.wv;
import com.google.android.gms.internal.ads.xk;
import com.google.android.gms.internal.ads.y2_2;

import g2.h0_2;

import app.ui.BaseActivity;
import app.ui.DataBaseHelper;
import app.ui.CheckedChangeListener;
import app.ui.CrashDialogListener;
import ui.InitListener;
import app.ui.VpnDialogHolder;
import app.ui.AdLoadCallback;
import app.ui.AdShowCallback;
import app.ui.DialogShowListener;
import app.ui.DialogDismissListener;
import app.ui.CoinClickListener;
import app.ui.RewardListener;
import app.ui.SendCrashReportListener;
import app.ui.SettingsResultCallback;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

import y2.b_2;

import z1.o;

import util.DigitConverter;

public class MainActivity extends BaseActivity {
    public ConstraintLayout mainLayout, barLayout;
    public LinearLayout exitPanel;
    public TextView coinText;
	/**
	 * Static, so it is shared by every instance; onCreate recomputes it from the ringer mode, and
	 * each click handler reads it before playing a sound.
	 */
	public static boolean silentRinger=false;
	public MediaPlayer clickSound;
	public MediaPlayer auxiliarySound;
	/**
	 * Reloaded from the MUTE_ALL preference on each onResume, so a change made in settings applies
	 * when this screen returns.
	 */
	public boolean muteAll = false;
	/**
	 * Registered in onCreate and used by onClick_setting; the settings screen's result goes to
	 * SettingsResultCallback.
	 */
	public ActivityResultLauncher resultLauncher;
	/**
	 * While null, onResume requests a new ad and showRewardedAd only logs; loadRewardedAd does not
	 * assign it, so it is set elsewhere.
	 */
	public gw rewardedAd;
	public Timer autoTimer = null;
	public int tickCount = 0;
	/**
	 * Reset to 0 each time the get-coin dialog is shown.
	 */
	public int dialogCount = 0;
	/**
	 * When true, onDestroy kills every running process whose name matches the package name.
	 */
	public boolean killOnDestroy = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		App.log("MainActivity-checkForCrash()");
		// The crash prompt is skipped once the user has ticked never-ask-again; the preference
		// defaults to false.
		if( !App.getInstance().preferences.getBoolean("crash_never_ask_again",false))
		{
			String CRASH_TEXT = getString(R.string.crash_text);
			String CRASH_SEND_MAIL = getString(R.string.crash_send_email);
			String CRASH_CLOSE = getString(R.string.close);
			String CRASH_NEVER_ASK_AGAIN = getString(R.string.crash_neveraskagain);
			String CRASH_EMAIL_TITLE="Error report for "+ getString(R.string.app_name);
			String allStack="";
			// The trace is read from the app's private files; a missing file ends in the caught
			// IOException and leaves allStack empty.
			try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openFileInput("stack.trace")))) {
				String line;
				while ( (line = bufferedReader.readLine()) != null ) {
					allStack += line + "\n";
				}
			} catch (final IOException ignored) {
			}
			// Fewer than 10 characters counts as no crash, so an empty or near-empty trace file
			// shows no dialog.
			if(allStack.length()>=10)
			{
				AlertDialog.Builder builder=new AlertDialog.Builder(this);
				View vv= View.inflate(this,R.layout.customview_title_icon_ch_tv,null);
				androidx.appcompat.widget.LinearLayoutCompat l=vv.findViewById(R.id.cntitleicon);
				android.widget.ImageView iv1=vv.findViewById(R.id.ivtitle);
				android.widget.TextView tv1=vv.findViewById(R.id.tvtitle);
				android.widget.CheckBox ch1=vv.findViewById(R.id.ch1);
				android.widget.TextView tv2=vv.findViewById(R.id.tv1);
				l.setVisibility(View.GONE);
				ch1.setTextColor(Color.parseColor("#ffffff"));
				tv2.setTextColor(Color.parseColor("#ffffff"));
				ch1.setButtonTintList(ColorStateList.valueOf(Color.WHITE));
				tv2.setText(CRASH_TEXT);
				ch1.setText(CRASH_NEVER_ASK_AGAIN);
				ch1.setOnCheckedChangeListener(new CheckedChangeListener(0));
				builder.setCancelable(true);
				builder.setView(vv);
				// This later call overrides the earlier setCancelable(true), so back or an outside
				// tap will not close the dialog; only its buttons do.
				builder.setCancelable(false);
				builder.setPositiveButton(CRASH_SEND_MAIL, new SendCrashReportListener(this,allStack,CRASH_EMAIL_TITLE));
				builder.setNegativeButton(CRASH_CLOSE, new CrashDialogListener(this, 0));
				Dialog alertDialog = builder.create();
				// The window exists once create() has run, so the dark background is applied
				// before show().
				alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.back_dialog_dark);
				alertDialog.setOnShowListener(new DialogShowListener(this, 1));
				alertDialog.show();
			}

		}
        // The layout is chosen by App.fontMode; the value 1 selects the right-to-left variant.
        setContentView(App.fontMode==1? R.layout.activity_mainrtl:R.layout.activity_main);
		//initialize the mobile ads SDK, InitListener is told when it is done
		InitListener initListener = new InitListener();
		ok adsSettings = ok.b();
		// All three branches run under the settings lock so a second caller cannot start
		// initialization twice. If initialization is already under way the listener is only
		// queued, and once it has finished it is queued and told at once by adsSettings.a().
		synchronized (adsSettings.b) {
			if (adsSettings.d) {
				ok.b().a.add(initListener);
			} else if (adsSettings.e) {
				ok.b().a.add(initListener);
				adsSettings.a();
			} else {
				adsSettings.d = true;
				ok.b().a.add(initListener);
				try {
					if (mn0.j == null) {
						mn0.j = new mn0(6);
					}
					mn0 startupState = mn0.j;
					// compareAndSet flips the flag atomically, so the background thread is started
					// at most once for that startupState object.
					if (((AtomicBoolean) startupState.i).compareAndSet(false, true)) {
						new Thread(new y2_2(startupState, this, null, 1)).start();
					}
					adsSettings.d(this);
					adsSettings.c.w0(new nk(adsSettings));
					adsSettings.c.b1(new rr());
					adsSettings.c.q();
					adsSettings.c.T2(new b_2(null), null);
					o requestConfiguration = adsSettings.f;
					// The configuration is sent only when at least one of its two fields differs
					// from -1.
					if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
						try {
							adsSettings.c.N0(new xk(requestConfiguration));
						} catch (RemoteException ex) {
							h0_2.h("Unable to set request configuration parcel.", ex);
						}
					}
					hl.b(this);
					cl initFlag = hl.n3;
					// When the flag read through gi.d.c is false and adsSettings.c() does not end
					// in "0", the listener is notified through a post to ay.b instead of waiting.
					if (!(Boolean) gi.d.c.a(initFlag) && !adsSettings.c().endsWith("0")) {
						h0_2.g("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
						adsSettings.g = new d30(2, adsSettings);
						ay.b.post(new wq(adsSettings, 11, initListener));
					}
				} catch (RemoteException ex) {
					h0_2.k("MobileAdsSettingManager initialization failed", ex);
				}
			}
		}
		App.log("MainActivity->registerActivityResult()");
		// Activity result registration has to happen before the activity reaches STARTED, which is
		// why it is done here in onCreate.
		resultLauncher =
				registerForActivityResult(new c_2(), new SettingsResultCallback(this));
		AudioManager am=(AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// Reset first because the static field may still hold the value set by an earlier
		// instance.
		silentRinger=false;
		if(am.getRingerMode()==AudioManager.RINGER_MODE_SILENT){silentRinger=true;}
		//create main sound, releasing the one an earlier screen made
		if(App.getInstance().mainSound!=null){App.getInstance().mainSound.release();}
		// Kept on the App instance so other screens can stop or release it; exitApp stops it
		// before leaving.
		App.getInstance().mainSound=MediaPlayer.create(getBaseContext(),R.raw.coffee);
		//create clicked sound
		clickSound =MediaPlayer.create(getBaseContext(),R.raw.clicked);
		//setup views
		barLayout=(ConstraintLayout)findViewById(R.id.lnbar);
		coinText=findViewById(R.id.tv_coin);
		androidx.appcompat.widget.LinearLayoutCompat lnCoin=(androidx.appcompat.widget.LinearLayoutCompat)findViewById(R.id.lncoin);
		lnCoin.setOnClickListener(new CoinClickListener(this));
		mainLayout=(ConstraintLayout) findViewById(R.id.lnmain);
        exitPanel=(LinearLayout)findViewById(R.id.ln_exit2);
        mainLayout.setVisibility(View.VISIBLE);
		exitPanel.setVisibility(View.GONE);
		// The flag is stored before the copy runs, so the copy is attempted once even if it
		// throws.
		if(!App.getInstance().preferences.getBoolean("copieddb-1",false))
		{
			App.getInstance().editor.putBoolean("copieddb-1",true);
			App.getInstance().editor.apply();
			CopyDbFromAsset(null);
		}
		updateCoinsText();
	}
	/**
	 * Passing 2 gives the dialog the second no-coin message and a "yes" button instead of "watch
	 * ad".
	 */
	public void onClick_coin(View view) {
		if(!silentRinger&&!muteAll)
		{
			//Play click sound
			clickSound.setLooping(false);
			clickSound.start();
		}
		displayGetCoinDialog(2);
	}
	public final void updateCoinsText(){
		App.log("MainActivity->updatecoins()");
		// A fresh install with no stored value shows 1 coin.
		String ss=String.valueOf(App.getInstance().preferences.getInt("coins",1));
		// For any language other than English the digits are converted by DigitConverter.localizeDigits and the text
		// size is fixed at 20sp.
		if(!App.language.equalsIgnoreCase("en"))
		{
			ss=DigitConverter.localizeDigits(ss);
			coinText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
		}
		coinText.setText(ss);
	}
	/**
	 * Example: messageid 1 shows nocoinmessage with a watchad button, 2 shows nocoinmessage2 with
	 * a yes button, and any other value shows nocoinmessage2 with watchad.
	 */
	public final void displayGetCoinDialog(int messageid){
		App.log("MainActivity->displayGetCoinDialog()");
		App.log("MainActivity->isNetworkAvailable()");
		boolean isConnected=false;
		ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active; the result is handed to
		// VpnDialogHolder, which acts on it when the dialog appears.
		if(networkInfo != null && networkInfo.isConnected())
		{
			isConnected = true;
		}
		View vv= View.inflate(MainActivity.this,R.layout.customview_get_coin,null);
		android.widget.TextView tv=vv.findViewById(R.id.tv);
		android.widget.TextView tvs=vv.findViewById(R.id.tvs);
		android.widget.TextView tvs2=vv.findViewById(R.id.tvs2);
		android.widget.ImageView iv1=vv.findViewById(R.id.ivtitle);
		android.widget.TextView tv1=vv.findViewById(R.id.tvtitle);
		tv1.setText(R.string.getcoin);
		iv1.setBackgroundResource(R.drawable.coin1);
		tv.setTextColor(Color.parseColor("#ffffff"));
		tvs.setTextColor(Color.parseColor("#ffffff"));
		tv1.setTextColor(Color.parseColor("#ffffff"));
		String ss=getString(R.string.watchad);
		tvs2.setTextColor(Color.parseColor("#ffd700"));
		if(messageid==2)
		{
			ss=getString(R.string.yes);
		}
		String watchadhelp=getString(R.string.watchadhelp);
		AlertDialog.Builder builder=new AlertDialog.Builder(MainActivity.this);
		builder.setView(vv);
		builder.setCancelable(true);
		if(messageid==1){tv.setText("\n"+getString(R.string.nocoinmessage));}
		else{tv.setText("\n"+getString(R.string.nocoinmessage2));}
		builder.setPositiveButton(ss,new CrashDialogListener(this, 1));
		// The help button is added only when the language is "fa".
		if(App.language.equalsIgnoreCase("fa")) {
			builder.setNegativeButton(watchadhelp, new CrashDialogListener(this, 2));
		}
		AlertDialog alertdialog=builder.create();
		alertdialog.setOnShowListener(new VpnDialogHolder(this,alertdialog,tv,tvs,tvs2,watchadhelp,isConnected));
		alertdialog.setOnDismissListener(new DialogDismissListener(this));
		alertdialog.getWindow().setBackgroundDrawableResource(R.drawable.back_dialog_dark);
		alertdialog.show();
		// Both reset after show() so that a new dialog starts with no pending ad and a zero count.
		adPending=false;
		dialogCount=0;
	}

	/**
	 * The View argument is not used, so this works as an XML click handler and is also called with
	 * null from onCreate.
	 */
	public void CopyDbFromAsset(View v){
		App.log("MainActivity->CopyDbFromAsset()");
		try {
			String dir_path = getApplicationInfo().dataDir + "/databases/";
			String dir_path_db = DataBaseHelper.databasePath;
			String DB_PATH = dir_path + "Homa.ttf";
			File f1 = new File(DB_PATH);
			// Any existing copy is deleted so the asset replaces it instead of being appended to.
			if(f1.exists())
			{f1.delete();}
			InputStream myInput;
			AssetManager assetManager = getAssets();
			myInput = assetManager.open("Homa.ttf");
			byte[] buffer = new byte[8192];
			int length;
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			// The whole asset is first read into memory, and the second loop then writes it to the
			// file in 1024-byte chunks.
			while ((length = myInput.read(buffer)) != -1) {
				os.write(buffer, 0, length);
			}
			byte[] data = os.toByteArray();
			InputStream is = new ByteArrayInputStream(data);
			OutputStream myOutput = new FileOutputStream(DB_PATH);
			byte[] buffer2 = new byte[1024];
			int length2;
			while ((length2 = is.read(buffer2)) > 0) {
				myOutput.write(buffer2, 0, length2);
			}
			myOutput.flush();
			myOutput.close();
			myInput.close();
		} catch (Exception e1) {App.log(""+e1.getMessage());}
	}
	/**
	 * Only plays the click sound; no other action is tied to this button here.
	 */
	public void onClick_weekly(View v) {
		if(!silentRinger&&!muteAll)
		{
			//Play click sound
			clickSound.setLooping(false);
			clickSound.start();
		}
	}
	/**
	 * The exit panel is toggled, with the top bar dimmed to 20% opacity while it is open and
	 * restored to full opacity when it closes.
	 */
	public void onClick_exit(View view) {
		if(exitPanel.getVisibility()==View.GONE)
		{
			exitPanel.setVisibility(View.VISIBLE);
			barLayout.setAlpha(0.2f);
		}
		else if(exitPanel.getVisibility()==View.VISIBLE)
		{
			exitPanel.setVisibility(View.GONE);
			barLayout.setAlpha(1f);
		}
	}
	public void onClick_fal(View view) {
		if(!silentRinger&&!muteAll)
		{
			//Play click sound
			clickSound.setLooping(false);
			clickSound.start();
		}
		// Example: 3 coins become 2, are saved with apply(), which writes asynchronously, and
		// shown before the reading screen opens; 0 or fewer opens the dialog with message 1.
		int coins=App.getInstance().preferences.getInt("coins",1);
		if(coins<=0)
		{
			displayGetCoinDialog(1);
		}
		else
		{
			coins-=1;
			App.getInstance().editor.putInt("coins",coins);
			App.getInstance().editor.apply();
			updateCoinsText();
			Intent intent = new Intent(MainActivity.this, CoffeefalActivity.class);
			startActivity(intent);
		}
	}
	/**
	 * The view intent is pinned to the Play Store package; if starting it throws, for instance
	 * because that app is missing, the same URL is opened by any handler.
	 */
	public void supportus(View v) {
		try
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
			intent.setPackage("com.android.vending");
			startActivity(intent);
		}
		catch (Exception e)
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
			startActivity(intent);
		}
	}
	public boolean adClosed=false;

	/**
	 * Static and takes the activity explicitly. rewardCompleted and adClosed are cleared before
	 * showing, so the callbacks record only this showing. Nothing is shown when the ad has not
	 * loaded.
	 */
	public static void showRewardedAd(MainActivity activity) {
	    App.log("MainActivity-showRewarded");
	    gw rewardedAd = activity.rewardedAd;
	    if (rewardedAd != null) {
	        activity.rewardCompleted = false;
	        activity.adClosed = false;
	        AdShowCallback showCallback = new AdShowCallback(activity);
	        kw callbacks = rewardedAd.c;
	        callbacks.h = showCallback;
	        callbacks.i = new RewardListener(activity);
	        wv adService = rewardedAd.a;
	        if (adService != null) {
	            try {
	                adService.W1(callbacks);
	                adService.V1(new b_2(activity));
	            } catch (RemoteException e) {
	                h0_2.l("#007 Could not call remote method.", e);
	            }
	        }
	    } else {
	        Log.d("ffdd", "The rewarded ad wasn't ready yet.");
	    }
	}


	/**
	 * Each call builds a new request and a new ad object, and the load result reaches
	 * AdLoadCallback through hw. When adService is null, nothing is requested and no callback
	 * fires.
	 */
	public final void loadRewardedAd() {
		App.log("MainActivity-loadRewarded");
		kk adRequest = new kk(new jk());
		final AdLoadCallback ablc = new AdLoadCallback(this);
		gw rewardedAd = new gw(this);
		try {
			wv adService = rewardedAd.a;
			if (adService != null) {
				adService.G2(k0_2.a(rewardedAd.b, adRequest), new hw(ablc, rewardedAd));
			}
		} catch (RemoteException e) {
			h0_2.l("#007 Could not call remote method.", e);
		}
	}
	public boolean adPending=false;
	public boolean dialogShown=false;
	public String lastMessage="";
	public String lastTitle="";
	public String lastText="";
	public boolean rewardEarned=false;
	public boolean rewardClaimed=false;
	public boolean rewardCompleted=false;

	@Override
	public final void onResume() {
		super.onResume();
		boolean playMusic = App.getInstance().preferences.getBoolean("PLAY_MUSIC", false);
		muteAll = App.getInstance().preferences.getBoolean("MUTE_ALL", false);
		// The reward flags are cleared and an ad requested only while none is held, so returning
		// to the screen keeps an ad that is already loaded.
		if (rewardedAd == null) {
			rewardEarned = false;
			rewardClaimed = false;
			adPending = false;
			loadRewardedAd();
		}
	}
	/** Called before the activity is destroyed. */
	@Override
	public final void onDestroy() {
		if(killOnDestroy)
		{
			App.log("MainActivity->onDestroy()");
			try {
				ActivityManager am = (ActivityManager)getSystemService(ACTIVITY_SERVICE);
				List<ActivityManager.RunningAppProcessInfo> pids = am.getRunningAppProcesses();
				for (int i = 0; i < pids.size(); i++)
				{
					ActivityManager.RunningAppProcessInfo info = pids.get(i);
					if (info.processName.equalsIgnoreCase(getPackageName()))
					{
						android.os.Process.killProcess(info.pid);
					}
				}
			} catch (Exception e) {}
		}
		// The click player belongs to this activity and is freed here; mainSound is left for App
		// to manage.
		if(clickSound!=null){clickSound.release();}
		super.onDestroy();
	}
	@Override
	public final void onBackPressed() {
		if(exitPanel.getVisibility()==View.GONE)
		{
			exitPanel.setVisibility(View.VISIBLE);
			barLayout.setAlpha(0.2f);
		}
		else if(exitPanel.getVisibility()==View.VISIBLE)
		{
			exitPanel.setVisibility(View.GONE);
			barLayout.setAlpha(1f);
		}
	}
	public void onClick_setting(View v) {
		if(!silentRinger&&!muteAll)
		{
			//Play click sound
			clickSound.setLooping(false);
			clickSound.start();
		}
		Intent intent = new Intent(MainActivity.this, settingActivity.class);
		// The "ft" extra is false when settings is opened from here; SplashScreenActivity opens
		// settings without this extra.
		intent.putExtra("ft",false);
		resultLauncher.launch(intent);
	}

	/**
	 * Closes the exit panel and restores the bar's full opacity.
	 */
	public void no(View v){
		exitPanel.setVisibility(View.GONE);
		barLayout.setAlpha(1f);
	}
	public void exitApp(View v){
		if(App.getInstance().mainSound!=null && App.getInstance().mainSound.isPlaying()) {App.getInstance().mainSound.stop();}
		// The superclass back behaviour is called on purpose, because this class's onBackPressed
		// only toggles the panel.
		super.onBackPressed();
	}
}
