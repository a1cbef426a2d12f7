package com.vm.android.liveweather;

import android.app.Application;
import android.content.Context;

public class WeatherWallpaperApplication extends Application {

	private static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		// Const reads its keys through this context when it is first touched.
		context = getApplicationContext();
	}

	public static Context getContext() {
		return context;
	}
}
