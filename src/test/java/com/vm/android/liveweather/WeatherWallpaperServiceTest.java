/*
 * Runs Robolectric tests on the service through its real engine. start creates the service and its
 * wallpaper engine and takes the scene the engine holds. settings writes to the file the service
 * reads, and checks right after commit rely on the listener having run. idle moves the main
 * looper's clock on, so posted tasks such as the clock and random changes run.
 */
package com.vm.android.liveweather;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.service.wallpaper.WallpaperService;

import com.vm.android.liveweather.scenes.Time;
import com.vm.android.liveweather.scenes.Weather;
import com.vm.android.rate.R;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class WeatherWallpaperServiceTest {

	private WeatherWallpaperService service;
	private WallpaperService.Engine engine;
	private WeatherWallpaperScene scene;

	private void start() {
		service = Robolectric.buildService(WeatherWallpaperService.class).create().get();
		engine = service.onCreateEngine();
		// This is the scene that onLoadScene returned.
		scene = (WeatherWallpaperScene) service.getEngine().getScene();
	}

	private static SharedPreferences.Editor settings() {
		// It must match the service's PREFERENCES_NAME.
		return RuntimeEnvironment.getApplication().getSharedPreferences("liveweathersettingslite", Context.MODE_PRIVATE).edit();
	}

	private static String string(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	private static void idle(long millis) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void sceneMovesWhileVisibleAndStopsWhenHidden() {
		start();
		IEntity cloud = scene.getChild(2);
		float x = cloud.getX();
		idle(1000);
		// While hidden, nothing moves though time passes.
		assertEquals(x, cloud.getX(), 0);
		engine.onVisibilityChanged(true);
		idle(1000);
		assertTrue(cloud.getX() > x);
		engine.onVisibilityChanged(false);
		x = cloud.getX();
		idle(1000);
		assertEquals(x, cloud.getX(), 0);
	}

	@Test
	public void savedTimeAndWeatherReachTheSceneAtStartAndWhenChanged() {
		// Written before start, so the first applySettings already uses them.
		settings().putString(Const.TIME_SETTING, string(R.string.time_value_night))
				.putString(Const.WEATHER_SETTING, string(R.string.weather_value_clear)).commit();
		start();
		assertEquals(Time.Night, scene.getCondition().getTime());
		assertEquals(Weather.Clear, scene.getCondition().getWeather());

		// Written after start, so the listener applies them.
		settings().putString(Const.TIME_SETTING, string(R.string.time_value_sunset))
				.putString(Const.WEATHER_SETTING, string(R.string.weather_value_sleet)).commit();
		assertEquals(Time.Sunset, scene.getCondition().getTime());
		assertEquals(Weather.Sleet, scene.getCondition().getWeather());
	}

	@Test
	public void effectsHideAnObject() {
		start();
		IEntity airship = scene.getChild(8);
		assertTrue(airship.isVisible());
		// Only the airship is named, and the other effects stay visible.
		settings().putString(Const.EFFECTS_SETTING, "airship:false:100;").commit();
		assertFalse(airship.isVisible());
	}

	@Test
	public void changeFrequencyAppliesRandomPicturesWeatherAndTime() {
		// A frequency of "1" is 60000 ms, so each idled minute brings one random change.
		settings().putBoolean(Const.RANDOM_PICTURES_SETTING, true).putBoolean(Const.RANDOM_WEATHER_SETTING, true)
				.putBoolean(Const.RANDOM_TIME_SETTING, true).putString(Const.CHANGE_FREQUENCY_SETTING, "1").commit();
		start();
		engine.onVisibilityChanged(true);
		Set<String> conditions = new HashSet<String>();
		boolean hidden = false;
		for (int minute = 0; minute < 10; minute++) {
			idle(60 * 1000);
			conditions.add(scene.getCondition().toString());
			hidden |= !scene.getChild(8).isVisible() || !scene.getChild(9).isVisible() || !scene.getChild(10).isVisible();
		}
		// At least two different conditions must appear over ten changes.
		assertTrue(conditions.size() > 1);
		assertTrue(hidden);
	}

	@Test
	public void shakesChangeTheSceneWhileVisibleAndSwitchedOn() {
		settings().putString(Const.SHAKE_SETTING, Const.VALUE_ON).commit();
		start();
		SensorManager sensorManager = (SensorManager) service.getSystemService(Context.SENSOR_SERVICE);
		ShadowSensorManager shadowSensorManager = shadowOf(sensorManager);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowSensorManager.addSensor(accelerometer);
		// The wallpaper isn't visible yet, so no sensor listener is registered.
		assertTrue(shadowSensorManager.getListeners().isEmpty());
		engine.onVisibilityChanged(true);
		assertFalse(shadowSensorManager.getListeners().isEmpty());

		Set<String> conditions = new HashSet<String>();
		boolean hidden = false;
		for (int i = 0; i < 30; i++) {
			// Each jump from rest to 30 m/s² is one shake; three within a second are insistent.
			shadowSensorManager.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {0, 0, 30}).build());
			shadowSensorManager.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {0, 0, 9.8f}).build());
			conditions.add(scene.getCondition().toString());
			hidden |= !scene.getChild(8).isVisible() || !scene.getChild(9).isVisible() || !scene.getChild(10).isVisible();
		}
		assertTrue(hidden);
		assertTrue(conditions.size() > 1);

		// Hiding stops detection.
		engine.onVisibilityChanged(false);
		assertTrue(shadowSensorManager.getListeners().isEmpty());
		engine.onVisibilityChanged(true);
		// Switching shake off while visible removes the listener through
		// onSharedPreferenceChanged.
		settings().putString(Const.SHAKE_SETTING, Const.VALUE_OFF).commit();
		assertTrue(shadowSensorManager.getListeners().isEmpty());
	}

	@Test
	public void offsetPansTheCameraAcrossTheScene() {
		start();
		Camera camera = service.getEngine().getCamera();
		// The first argument is xOffset: 1 puts the camera's right edge at the scene's width, and
		// 0 puts its left edge at 0.
		engine.onOffsetsChanged(1, 0, 0.5f, 0, 0, 0);
		assertEquals(scene.getWidth(), camera.getMaxX(), 0.01);
		assertTrue(camera.getMinX() > 0);
		engine.onOffsetsChanged(0, 0, 0.5f, 0, 0, 0);
		assertEquals(0, camera.getMinX(), 0.01);
	}
}
