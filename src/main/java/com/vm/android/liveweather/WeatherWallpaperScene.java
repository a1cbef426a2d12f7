/*
 * Builds the wallpaper scene from a fixed list of objects and drives them all from one shared
 * Condition of time, weather and temperature. The list holds the background, a meteorite, five
 * clouds, smoke, an airship, a boat and three birds. The expected order is loadResources, then
 * loadScene, which gives each object the condition and attaches its entity. After that,
 * setTimeAndWeather and its shortcuts change the condition and pass it on to the objects only when
 * something differs. Frame updates, effect settings and random visibility are applied over the
 * same list.
 */
package com.vm.android.liveweather;

import android.util.Log;

import com.vm.android.liveweather.objects.Airship;
import com.vm.android.liveweather.objects.Bird;
import com.vm.android.liveweather.objects.Boat;
import com.vm.android.liveweather.objects.Cloud;
import com.vm.android.liveweather.objects.Meteorite;
import com.vm.android.liveweather.objects.SceneObject;
import com.vm.android.liveweather.objects.Smoke;
import com.vm.android.liveweather.preference.EffectSetting;
import com.vm.android.liveweather.preference.EffectsSettings;
import com.vm.android.liveweather.scenes.Background;
import com.vm.android.liveweather.scenes.Condition;
import com.vm.android.liveweather.scenes.Time;
import com.vm.android.liveweather.scenes.Weather;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;

public class WeatherWallpaperScene extends Scene {
	
	private static final String TAG = WeatherWallpaperScene.class.getSimpleName();
	
	/**
	 * Until loadResources completes, condition changes are stored but not passed to the objects.
	 */
	private boolean resourcesLoaded = false;
	
	/** Background scene */
	private Background background;
	
	/** Scene objects */
	private List<SceneObject> objects;
	
	/** Current condition */
	private Condition condition;

	public WeatherWallpaperScene() {
		super();
		background = new Background();
		objects = new ArrayList<SceneObject>();
		// The background also sits in the list, so it is loaded, given the condition and attached
		// along with everything else, and it is attached first.
		objects.add(background);
		objects.add(new Meteorite());
		objects.add(new Cloud(1, 100, 50));
		objects.add(new Cloud(1, 600, 70));
		objects.add(new Cloud(2, 150, 210));
		objects.add(new Cloud(2, 450, 260));
		objects.add(new Cloud(2, 800, 240));
		objects.add(new Smoke());
		objects.add(new Airship());
		objects.add(new Boat());
		objects.add(new Bird(1));
		objects.add(new Bird(2));
		objects.add(new Bird(3));
		// Starting condition, used by loadScene unless a setter changes it first.
		condition = new Condition(Weather.Cloudy, Time.Day, 0); // default setting
	}
	
	public void loadResources(WeatherWallpaperService context) {
		for (SceneObject o : objects) {
			o.loadResources(context);
		}
		resourcesLoaded = true;
	}
	
	public void loadScene(WeatherWallpaperService context) {
		Log.i(TAG, "Set initial condition: " + condition);
		for (SceneObject o : objects) {
			o.setCondition(condition, context);
			attachChild(o.getEntity());
		}
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// update all scene objects	
	    super.onManagedUpdate(pSecondsElapsed);
	    // The engine update runs first, then every scene object gets the same elapsed seconds.
	    for (SceneObject o : objects) {
	    	o.update(pSecondsElapsed);
	    }
	}
	
	@Override
	protected void onManagedDraw(GL10 pGL, Camera pCamera) {
	    // Drawing is skipped entirely while the scene ignores updates.
	    if(!this.isIgnoreUpdate()) {
            super.onManagedDraw(pGL, pCamera);
	    }
	}

	public Condition getCondition() {
		return condition;
	}

	public float getWidth() {
		return (background != null) ? background.getWidth() : 0;
	}
	
	public void setEffects(EffectsSettings effectsSettings, boolean updateVisibility) {
		for (SceneObject object : objects) {
			// Settings are looked up by effect id, so the three birds share one setting, and the
			// background also needs an entry.
			EffectSetting effectSetting = effectsSettings.getSetting(object.getEffectId());
			if (updateVisibility) {
				// With updateVisibility false only the speed changes, so visibility chosen
				// elsewhere is kept.
				object.setVisible(effectSetting.isVisible());
			}
			object.setSpeed(effectSetting.getSpeed());
		}
	}

	public void setRandomObjectsVisible() {
		for (SceneObject object : objects) {
			String effectId = object.getEffectId();
			if ("airship".equals(effectId) || "boat".equals(effectId) || 
					"bird".equals(effectId)) {
				// Each matching object gets its own coin flip, so the three birds can differ from
				// one another.
				object.setVisible(Math.random() > 0.5);
			}
		}
		
	}

	/**
	 * Set time and weather and reload pictures if need
	 */
	public boolean setTimeAndWeather(Time newTime, Weather newWeather, int newTemperature, WeatherWallpaperService context) {
		
		boolean reloadPictures = false;
		// A null time or weather counts as no change and leaves that part as it is. Example: the
		// same time and weather with the temperature moving from 18 to 20 still gives true.
		reloadPictures = reloadPictures || ((newTime != null) && (!newTime.equals(condition.getTime())));
		reloadPictures = reloadPictures || ((newWeather != null) && (!newWeather.equals(condition.getWeather())));
		reloadPictures = reloadPictures || (newTemperature != condition.getTemperature());
		if (newTime != null)
			condition.setTime(newTime);
		if (newWeather != null)
			condition.setWeather(newWeather);
		// Temperature is always overwritten, even when nothing else changes.
		condition.setTemperature(newTemperature);
		
		if (reloadPictures) {
			Log.i(TAG, "Condition changed: " + condition);
		}
		
		// Before resources are loaded the method can still return true, but objects only pick up
		// the condition when loadScene runs.
		if (reloadPictures && resourcesLoaded) {
			Log.i(TAG, "Pass condition to objects");
			for (SceneObject o : objects) {
				o.setCondition(condition, context);
			}
		}
		
		return reloadPictures;
	}
	
	/**
	 * Set time and weather and reload pictures if need
	 */
	public boolean setTimeAndWeather(Time newTime, Weather newWeather, WeatherWallpaperService context) {
		// Passing the current temperature means only a new time or weather can report a change.
		return setTimeAndWeather(newTime, newWeather, condition.getTemperature(), context);
	}

	/**
	 * Set only time and reload pictures if need
	 */	
	public boolean setTime(Time newTime, WeatherWallpaperService context) {
		// Keeps the current weather and temperature, so only the time can report a change.
		return setTimeAndWeather(newTime, condition.getWeather(), condition.getTemperature(), context);
	}

	/**
	 * Set only weather and reload pictures if need
	 */	
	public boolean setWeather(Weather newWeather, WeatherWallpaperService context) {
		return setTimeAndWeather(condition.getTime(), newWeather, condition.getTemperature(), context);
	}

	/**
	 * Set only weather and temperature, reload pictures if need
	 */	
	public boolean setWeather(Weather newWeather, int newTemperature, WeatherWallpaperService context) {
		return setTimeAndWeather(condition.getTime(), newWeather, newTemperature, context);
	}
}
