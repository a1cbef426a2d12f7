package com.vm.android.liveweather.objects;

import com.vm.android.liveweather.WeatherWallpaperService;
import com.vm.android.liveweather.scenes.Condition;

import org.anddev.andengine.entity.sprite.BaseSprite;

/**
 * A picture of the scene: loads its resources, takes the condition and moves on each update. Its
 * entity is created on first use, so a condition set before then is already in it.
 */
public abstract class SceneObject {

	private BaseSprite entity;
	private boolean visible = true;
	/** percent, 100 is normal */
	private int speed = 100;

	public abstract String getEffectId();

	public abstract void loadResources(WeatherWallpaperService service);

	public abstract void setCondition(Condition condition, WeatherWallpaperService service);

	protected abstract BaseSprite createEntity();

	public abstract void update(float pSecondsElapsed);

	public BaseSprite getEntity() {
		if (entity == null) {
			entity = createEntity();
			// An entity that createEntity hides stays hidden.
			entity.setVisible(entity.isVisible() && visible);
		}
		return entity;
	}

	public boolean isEntityCreated() {
		return entity != null;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
		if (isEntityCreated())
			entity.setVisible(visible);
	}

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	/**
	 * The same duration for each of count frames.
	 */
	protected long[] getFrameDurations(int count, long duration) {
		long[] durations = new long[count];
		for (int i = 0; i < count; i++) {
			durations[i] = duration;
		}
		return durations;
	}

	/**
	 * The tiles of one row, for a picture with count tiles in each row.
	 */
	protected int[] getFrameTileIndexes(int count, int row) {
		int[] indexes = new int[count];
		for (int i = 0; i < count; i++) {
			indexes[i] = row * count + i;
		}
		return indexes;
	}
}
