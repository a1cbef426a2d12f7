/*
 * Holds one effect's visibility and speed, which EffectsSettings reads from and writes to its
 * saved string.
 */
package com.vm.android.liveweather.preference;

public class EffectSetting {

	private boolean visible;
	/** percent, 100 is normal */
	private int speed;

	public EffectSetting(boolean visible, int speed) {
		this.visible = visible;
		this.speed = speed;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}
}
