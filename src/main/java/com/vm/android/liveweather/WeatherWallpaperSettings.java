/*
 * Preference screen for the lite wallpaper. It stores its settings in the shared preferences file
 * named liveweathersettingslite and offers a store link for the full version. Pressing back first
 * goes through RateDialogUtil, and the screen closes only when onRateFinished runs the normal back
 * action.
 */
package com.vm.android.liveweather;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.util.Log;
import android.view.View;

import com.vm.android.firstweblab.FirstweblabAds;
import com.vm.android.rate.R;
import com.vm.android.rate.RateDelegate;
import com.vm.android.rate.RateDialogUtil;

public class WeatherWallpaperSettings extends PreferenceActivity implements
		RateDelegate {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This name must match the one in getPreferences, so the screen and the rate helper read
		// the same file.
		getPreferenceManager().setSharedPreferencesName("liveweathersettingslite");
		addPreferencesFromResource(R.xml.weather_settings);
		setContentView(R.layout.preferences);
		FirstweblabAds.hookButtons(this);
	}
	
	public void onUnlockClick(View v) {
		Uri uri = Uri
				.parse("market://details?id=com.vm.android.liveweather.aegl");

		Intent i = new Intent(Intent.ACTION_VIEW, uri);
		try {
			// If no app can open the market link, startActivity throws; the error is logged and
			// the screen stays open.
			startActivity(i);
		} catch (Exception ex) {
			Log.e("lite", "no market");
		}
	}

	@Override
	public void onBackPressed() {
		RateDialogUtil.maybeShowRate(this, this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Only ids that RateDialogUtil recognises get the rate dialog; any other id is handled by
		// the base class.
		return RateDialogUtil.isRateDialog(id) ? RateDialogUtil.createDialog(this,
				"com.vm.android.liveweather.aegl.lite", this) : super.onCreateDialog(id);
	}

	@Override
	public SharedPreferences getPreferences() {
		return getSharedPreferences("liveweathersettingslite",
				Context.MODE_PRIVATE);
	}

	@Override
	public void onRateFinished() {
		// Calls the base back action directly so closing does not trigger the rate prompt again.
		super.onBackPressed();
	}
}
