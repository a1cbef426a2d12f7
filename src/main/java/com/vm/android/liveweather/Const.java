/*
 * Holds the fixed scene size, the on/off values and the preference keys. Every string here is read
 * from resources through WeatherWallpaperApplication.getContext() when Const is first initialised,
 * so that context must already be available the first time any member of Const is touched.
 * Otherwise that first access fails. Keys come from resources rather than literals, so code and
 * the preference screens can share one definition.
 */
package com.vm.android.liveweather;

import com.vm.android.rate.R;

public class Const {

	public static final String TAG = "LiveWeather";
	
	/**
	 * Fixed size of the scene area, shared by code that lays out the wallpaper.
	 */
	public static final int SCENE_WIDTH = 960;
	public static final int SCENE_HEIGHT = 800;
		
	/**
	 * Stored setting values for on and off; read them from here rather than hard-coding the text.
	 */
	public static final String VALUE_ON = WeatherWallpaperApplication.getContext().getString(R.string.value_on);
	public static final String VALUE_OFF = WeatherWallpaperApplication.getContext().getString(R.string.value_off);
	
	/**
	 * Keys for the time, weather, scale, pressure, humidity and effects preferences.
	 */
	public static final String TIME_SETTING = WeatherWallpaperApplication.getContext().getString(R.string.time_setting_key);
	public static final String WEATHER_SETTING = WeatherWallpaperApplication.getContext().getString(R.string.weather_setting_key);
	public static final String TEMPERATURE_SCALE_SETTING = WeatherWallpaperApplication.getContext().getString(R.string.scale_setting_key);
	public static final String PRESSURE_SETTING = WeatherWallpaperApplication.getContext().getString(R.string.pressure_setting_key);
	public static final String HUMIDITY_SETTING = WeatherWallpaperApplication.getContext().getString(R.string.humidity_setting_key);
	public static final String EFFECTS_SETTING = WeatherWallpaperApplication.getContext().getString(R.string.effects_setting_key);
	/**
	 * Keys for the random-picture options, the change frequency and shake.
	 */
	public static final String RANDOM_PICTURES_SETTING = WeatherWallpaperApplication.getContext().getString(R.string.random_pictures_setting_key);
	public static final String RANDOM_WEATHER_SETTING = WeatherWallpaperApplication.getContext().getString(R.string.random_weather_setting_key);
	public static final String RANDOM_TIME_SETTING = WeatherWallpaperApplication.getContext().getString(R.string.random_time_setting_key);
	public static final String CHANGE_FREQUENCY_SETTING = WeatherWallpaperApplication.getContext().getString(R.string.change_frequency_setting_key);
	public static final String SHAKE_SETTING = WeatherWallpaperApplication.getContext().getString(R.string.shake_setting_key);
}
