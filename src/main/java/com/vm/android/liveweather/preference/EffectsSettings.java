/*
 * Turns the effects string into one EffectSetting per listed effect and writes them back. Parsing
 * first gives each id in EFFECT_IDS a visible default at speed 100, then overwrites each one the
 * string names. toString writes every id in EFFECT_IDS, so a round trip keeps all of them.
 */
package com.vm.android.liveweather.preference;

import com.vm.android.liveweather.objects.Airship;
import com.vm.android.liveweather.objects.Bird;
import com.vm.android.liveweather.objects.Cloud;
import com.vm.android.liveweather.objects.Meteorite;

import java.util.HashMap;
import java.util.Map;

/**
 * The effects dialog's settings, saved as one string: "id:visible:speed" for each effect, joined
 * by ";". Effects that the dialog doesn't set are visible at speed 100.
 */
public class EffectsSettings {

	public static final String[] EFFECT_IDS = {Airship.EFFECT_ID, Cloud.EFFECT_ID, Bird.EFFECT_ID, Meteorite.EFFECT_ID};

	private Map<String, EffectSetting> settings = new HashMap<String, EffectSetting>();

	public EffectsSettings(String value) {
		for (String effectId : EFFECT_IDS) {
			// The defaults come first, so effects missing from the string stay visible at 100.
			settings.put(effectId, new EffectSetting(true, 100));
		}
		if (value == null)
			return;
		for (String item : value.split(";")) {
			String[] parts = item.split(":");
			// Items with other than three parts, or an id outside EFFECT_IDS, are skipped.
			// "airship:false:100;" hides the airship, since split drops the trailing empty piece.
			if (parts.length == 3 && settings.containsKey(parts[0])) {
				settings.put(parts[0], new EffectSetting(Boolean.parseBoolean(parts[1]), Integer.parseInt(parts[2])));
			}
		}
	}

	public EffectSetting getSetting(String effectId) {
		EffectSetting setting = settings.get(effectId);
		// Other ids get a new default object that isn't kept in the map, so toString never writes
		// it.
		return (setting != null) ? setting : new EffectSetting(true, 100);
	}

	@Override
	public String toString() {
		StringBuilder value = new StringBuilder();
		for (String effectId : EFFECT_IDS) {
			EffectSetting setting = settings.get(effectId);
			// Example output: "airship:false:100;cloud:true:200;..." with a ";" after each entry.
			value.append(effectId).append(':').append(setting.isVisible()).append(':').append(setting.getSpeed()).append(';');
		}
		return value.toString();
	}
}
