/*
 * Robolectric tests of the wallpaper settings activity. Each test gets a fresh activity from
 * setUp, then works its preference list, its effects dialog, the rate dialog shown on back, and
 * its buttons. It then checks either what was written to the activity's preferences or which view
 * intent was started. assertStarted takes the next started intent off the shadow's queue, so
 * successive calls check intents in the order they were started.
 */
package com.vm.android.liveweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.preference.ListPreference;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SeekBar;

import com.vm.android.liveweather.preference.EffectSetting;
import com.vm.android.liveweather.preference.EffectsSettings;
import com.vm.android.rate.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WeatherWallpaperSettingsTest {

	private WeatherWallpaperSettings activity;

	@Before
	public void setUp() {
		// setup() takes the activity through create, start and resume, so its list, views and
		// preferences exist before any test runs.
		activity = Robolectric.buildActivity(WeatherWallpaperSettings.class).setup().get();
	}

	/**
	 * getNextStartedActivity removes the intent it returns and gives null when none was started,
	 * so a missing start fails with a NullPointerException in the next line rather than an
	 * assertion message.
	 */
	private void assertStarted(String uri) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(uri, intent.getDataString());
	}

	@Test
	public void preferencesAreListedAndSavedToTheWallpapersFile() {
		ListView list = activity.getListView();
		// time, weather, effects, the randomize category with its four, shake
		assertEquals(9, list.getAdapter().getCount());
		ListPreference time = (ListPreference) activity.findPreference(Const.TIME_SETTING);
		time.setValue(activity.getString(R.string.time_value_night));
		// Reading the value back through getPreferences() shows that setValue wrote to the same
		// preferences the activity hands out.
		assertEquals(activity.getString(R.string.time_value_night), activity.getPreferences().getString(Const.TIME_SETTING, null));
	}

	@Test
	public void effectsDialogSavesVisibilityAndSpeed() {
		ListView list = activity.getListView();
		// The row is found by comparing adapter items with the Preference object itself, then
		// clicked by position so that the preference opens its dialog.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (list.getAdapter().getItem(i) == activity.findPreference(Const.EFFECTS_SETTING))
				shadowOf(list).performItemClick(i);
		}
		// The cast assumes the last dialog shown is the effects AlertDialog opened by the click
		// above.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		ViewGroup airship = (ViewGroup) dialog.findViewById(R.id.switchSliderAirship);
		CheckBox visible = (CheckBox) airship.findViewById(R.id.checkBoxEffect);
		assertTrue(visible.isChecked());
		assertEquals(activity.getString(R.string.airship), visible.getText().toString());
		visible.setChecked(false);
		((SeekBar) airship.findViewById(R.id.seekBarSpeed)).setProgress(150);
		dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
		// Runs whatever is still queued on the main looper before the saved string is read.
		shadowOf(android.os.Looper.getMainLooper()).idle();

		EffectsSettings saved = new EffectsSettings(activity.getPreferences().getString(Const.EFFECTS_SETTING, null));
		EffectSetting setting = saved.getSetting("airship");
		assertFalse(setting.isVisible());
		assertEquals(150, setting.getSpeed());
		// Cloud stays visible, showing that only the changed effect was altered.
		assertTrue(saved.getSetting("cloud").isVisible());
	}

	@Test
	public void unlockOpensTheFullVersion() {
		// Depends on the layout order: the upgrade region is the first child of the list's parent,
		// and its second child is the unlock button.
		ViewGroup upgradeRegion = (ViewGroup) ((ViewGroup) activity.getListView().getParent()).getChildAt(0);
		upgradeRegion.getChildAt(1).performClick();
		assertStarted("market://details?id=com.vm.android.liveweather.aegl");
	}

	@Test
	public void backRatesThenCloses() {
		activity.onBackPressed();
		// The first press shows the rate dialog instead of finishing.
		assertFalse(activity.isFinishing());
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.buttonRate).performClick();
		assertStarted("market://details?id=com.vm.android.liveweather.aegl.lite");
		assertTrue(activity.getPreferences().getBoolean("stop_rate", false));
		assertTrue(activity.isFinishing());

		// With the flag set, back closes at once.
		setUp();
		// The new activity reads the stop_rate flag saved earlier in this test. Resetting clears
		// the earlier dialog, so a null result at the next check means the second press showed
		// none.
		ShadowDialog.reset();
		activity.onBackPressed();
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void laterClosesWithoutTheFlag() {
		activity.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.buttonRateLater).performClick();
		assertTrue(activity.isFinishing());
		// Later leaves the flag unwritten, so the default false comes back.
		assertFalse(activity.getPreferences().getBoolean("stop_rate", false));
	}

	@Test
	public void publisherButtonsOpenTheirPages() {
		activity.findViewById(R.id.btnAllApps).performClick();
		// Each click starts one intent, and the intents are checked in click order.
		assertStarted("market://search?q=pub:Firstweblab");
		activity.findViewById(R.id.btnFacebook).performClick();
		assertStarted("https://www.facebook.com/firstweblab");
		activity.findViewById(R.id.btnTwitter).performClick();
		assertStarted("https://twitter.com/firstweblab");
	}
}
