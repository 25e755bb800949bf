/*
 * The launch screen, shown full screen with no title, sends the user to the settings screen until
 * the languageActivityDisplayed preference is true, and to MainActivity after that.
 */
package ir.telrolix.coffeecupreading;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import e.o;
import e.y0_2;

public class SplashScreenActivity extends o {
	@Override
		public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		App.log("SplashScreenActivity-onCreate()");
		requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
								 WindowManager.LayoutParams.FLAG_FULLSCREEN);
		try {
			y0_2 bar=n();
			if (bar != null && !bar.p)
			{
				bar.p = true;
				bar.I(false);
			}
		} catch (Exception ignored) {
		}
		boolean languageActivityDisplayed = App.getInstance().preferences.getBoolean("languageActivityDisplayed", false);
		Intent intent=null;
		if(!languageActivityDisplayed)
		{
			intent= new Intent(SplashScreenActivity.this, settingActivity.class);
		}
		else
		{
			intent= new Intent(SplashScreenActivity.this, MainActivity.class);
		}
		startActivity(intent);
		// finish() removes the splash from the back stack, so Back does not return to it.
		finish();
	}
}
