/*
 * Times of day, whose order sets Condition's tile indexes.
 */
package com.vm.android.liveweather.scenes;

public enum Time {
	Day, Sunset, Night
}
