/*
 * Weathers, whose order matches the cloud tiles and weather_values.
 */
package com.vm.android.liveweather.scenes;

public enum Weather {
	Clear, Cloudy, Overcast, Rain, Storm, Snow, Sleet
}
