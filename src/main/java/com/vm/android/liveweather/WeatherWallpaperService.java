/*
 * Runs the wallpaper by building an AndEngine engine whose camera covers the scene, filling two
 * shared texture atlases and the scene, and then keeping the scene in step with the saved
 * settings. onLoadResources creates the scene and atlases, and onLoadScene then opens the
 * preferences, applies them and attaches the objects. Every preference change reapplies time,
 * weather and effects and restarts the schedules. While visible, a main-looper handler repeats a
 * clock task each minute and a random-change task at the chosen frequency, and a shake detector
 * may run. restartChanges needs the preferences and shake detector that onLoadScene sets up.
 */
package com.vm.android.liveweather;

import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.os.Handler;
import android.os.Looper;

import com.vm.android.device.ShakeDetector;
import com.vm.android.device.ShakeDetector.ShakeListener;
import com.vm.android.liveweather.preference.EffectsSettings;
import com.vm.android.liveweather.scenes.Time;
import com.vm.android.liveweather.scenes.Weather;
import com.vm.android.rate.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Random;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class WeatherWallpaperService extends BaseLiveWallpaperService implements
		OnSharedPreferenceChangeListener, ShakeListener {

	/** The file that WeatherWallpaperSettings writes. */
	private static final String PREFERENCES_NAME = "liveweathersettingslite";
	/** How often the current time of day is worked out again, in ms. */
	private static final long CLOCK_PERIOD = 60 * 1000;

	private Camera camera;
	private BitmapTextureAtlas textureAtlas1;
	private BitmapTextureAtlas textureAtlas2;
	private WeatherWallpaperScene scene;
	private SharedPreferences preferences;
	private ShakeDetector shakeDetector;
	/**
	 * Tasks run on the main thread, and restartChanges cancels pending ones through this same
	 * handler.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());
	private Random random = new Random();
	private boolean visible = false;

	/**
	 * With random time off, the time is worked out again each minute, so the current-time choice
	 * follows the clock. With random time on, it only posts itself again and leaves the random
	 * time in place.
	 */
	private Runnable clockTask = new Runnable() {
		@Override
		public void run() {
			if (!preferences.getBoolean(Const.RANDOM_TIME_SETTING, false))
				scene.setTime(getTimeSetting(), WeatherWallpaperService.this);
			handler.postDelayed(this, CLOCK_PERIOD);
		}
	};

	/**
	 * The period is read again on each run, so a new change frequency applies from the next
	 * change.
	 */
	private Runnable randomTask = new Runnable() {
		@Override
		public void run() {
			if (preferences.getBoolean(Const.RANDOM_PICTURES_SETTING, false))
				scene.setRandomObjectsVisible();
			// A null time or weather leaves it as it is.
			scene.setTimeAndWeather(preferences.getBoolean(Const.RANDOM_TIME_SETTING, false) ? randomTime() : null,
					preferences.getBoolean(Const.RANDOM_WEATHER_SETTING, false) ? randomWeather() : null,
					WeatherWallpaperService.this);
			handler.postDelayed(this, getChangePeriod());
		}
	};

	@Override
	public org.anddev.andengine.engine.Engine onLoadEngine() {
		// The camera covers one screen-sized part of the scene, and onOffsetsChanged moves it
		// sideways.
		camera = new Camera(0, 0, Const.SCENE_WIDTH, Const.SCENE_HEIGHT);
		return new org.anddev.andengine.engine.Engine(camera);
	}

	@Override
	public void onLoadResources() {
		// Scene objects place their pictures on these atlases in loadResources, so both must exist
		// before scene.loadResources; Smoke, for one, puts its picture on atlas 2 at x 650.
		textureAtlas1 = new BitmapTextureAtlas(1024, 1024);
		textureAtlas2 = new BitmapTextureAtlas(1024, 1024);
		scene = new WeatherWallpaperScene();
		scene.loadResources(this);
	}

	@Override
	public Scene onLoadScene() {
		preferences = getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE);
		// From here on, each saved change calls onSharedPreferenceChanged.
		preferences.registerOnSharedPreferenceChangeListener(this);
		shakeDetector = new ShakeDetector(this, this);
		// The condition and effects are set before the scene attaches its objects.
		applySettings();
		scene.loadScene(this);
		return scene;
	}

	public BitmapTextureAtlas getTextureAtlas1() {
		return textureAtlas1;
	}

	public BitmapTextureAtlas getTextureAtlas2() {
		return textureAtlas2;
	}

	private void applySettings() {
		scene.setTimeAndWeather(getTimeSetting(), getWeatherSetting(), this);
		// Random pictures decide the visibility themselves.
		scene.setEffects(new EffectsSettings(preferences.getString(Const.EFFECTS_SETTING, null)),
				!preferences.getBoolean(Const.RANDOM_PICTURES_SETTING, false));
	}

	private Time getTimeSetting() {
		String value = preferences.getString(Const.TIME_SETTING, getString(R.string.time_value_current));
		// Index 0, or -1 for an unknown value, falls through to the clock. Index 2 gives
		// Time.values()[1], Sunset. By the clock, hours 6 to 17 are Day, 18 to 20 Sunset, and the
		// rest Night: 20:30 is Sunset, 21:00 and 5:59 are Night.
		int index = Arrays.asList(getResources().getStringArray(R.array.time_of_day_values)).indexOf(value);
		// The first value is the current time, the others follow Time.
		if (index > 0)
			return Time.values()[index - 1];
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		if (hour >= 6 && hour < 18)
			return Time.Day;
		return (hour >= 18 && hour < 21) ? Time.Sunset : Time.Night;
	}

	private Weather getWeatherSetting() {
		String value = preferences.getString(Const.WEATHER_SETTING, getString(R.string.weather_value_cloudy));
		// The values follow Weather.
		return Weather.values()[Arrays.asList(getResources().getStringArray(R.array.weather_values)).indexOf(value)];
	}

	private long getChangePeriod() {
		// minutes
		return Long.parseLong(preferences.getString(Const.CHANGE_FREQUENCY_SETTING, "10")) * 60 * 1000;
	}

	private Time randomTime() {
		return Time.values()[random.nextInt(Time.values().length)];
	}

	private Weather randomWeather() {
		return Weather.values()[random.nextInt(Weather.values().length)];
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Any key reapplies everything and restarts the schedules, so a new frequency or shake
		// setting takes effect at once.
		applySettings();
		restartChanges();
	}

	@Override
	public void onResumeGame() {
		super.onResumeGame();
		visible = true;
		restartChanges();
	}

	@Override
	public void onPauseGame() {
		super.onPauseGame();
		visible = false;
		restartChanges();
	}

	/**
	 * The clock, the random changes and the shake detection run while the wallpaper is visible.
	 */
	private void restartChanges() {
		// Removing first keeps at most one copy of each task pending.
		handler.removeCallbacks(clockTask);
		handler.removeCallbacks(randomTask);
		shakeDetector.stopDetection();
		if (visible) {
			handler.post(clockTask);
			// The clock runs at once, but the first random change comes only after a full period.
			handler.postDelayed(randomTask, getChangePeriod());
			// Shake detection runs only when the setting is VALUE_ON; a missing setting counts as
			// off.
			if (Const.VALUE_ON.equals(preferences.getString(Const.SHAKE_SETTING, Const.VALUE_OFF)))
				shakeDetector.startDetection();
		}
	}

	@Override
	public void onOffsetsChanged(float xOffset) {
		// The camera pans across the part of the scene that is wider than itself.
		camera.setCenter(Const.SCENE_WIDTH / 2f + xOffset * (scene.getWidth() - Const.SCENE_WIDTH), Const.SCENE_HEIGHT / 2f);
	}

	@Override
	public void onShake() {
		// A shake only changes which pictures show.
		scene.setRandomObjectsVisible();
	}

	@Override
	public void onInsistentShake() {
		// An insistent shake picks both time and weather at random, whatever the random settings
		// say.
		scene.setTimeAndWeather(randomTime(), randomWeather(), this);
	}
}
