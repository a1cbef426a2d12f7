/*
 * Draws a boat at a fixed spot in the scene that rocks slowly between two tilt limits.
 * setCondition chooses one of nine tiles from the weather condition. Each update moves the angle
 * in the current direction, clamps it at the limit and reverses there, so the boat swings back and
 * forth about a pivot near its top centre.
 */
package com.vm.android.liveweather.objects;

import com.vm.android.liveweather.WeatherWallpaperService;
import com.vm.android.liveweather.scenes.Condition;
import com.vm.android.rate.R;

import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Boat extends SceneObject {
	public static final String EFFECT_ID = "boat";
	/**
	 * The tilt never goes past plus or minus 5 degrees.
	 */
	private static final float MAX_ROTATE_DEGREES = 5;

	private TiledTextureRegion tiledRegion;
	private int tileIndex = 0;
	
	private float rotateDegrees = 0;
	/**
	 * Holds +1 while tilting toward positive angles and -1 on the way back, and flips at each
	 * limit.
	 */
	private int direction = 1;
	
	@Override
	public String getEffectId() {
		return EFFECT_ID;
	}
	
	@Override
	public void loadResources(WeatherWallpaperService service) {
		// The boat image sits at (900, 0) in atlas 1 as a single column of nine tiles.
		tiledRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromResource(service.getTextureAtlas1(), service, R.drawable.boat, 900, 0, 1, 9);
	}
	
	@Override
	public void setCondition(Condition condition, WeatherWallpaperService service) {
		tileIndex = condition.getBoatTileIndex();
		if (isEntityCreated())
			((TiledSprite)getEntity()).setCurrentTileIndex(tileIndex);
	}
	
	@Override
	protected BaseSprite createEntity() {
		TiledSprite entity = new TiledSprite(0, 0, 124, 90, tiledRegion);
		entity.setCurrentTileIndex(tileIndex);
		entity.setPosition(714, 701);
		// The pivot is centred across the 124 px width and 30 px down, so the hull swings below
		// it.
		entity.setRotationCenter(62, 30);
		return entity;
	}

	@Override
	public void update(float pSecondsElapsed) {
		// Moves 2 degrees per second at speed 100, so a sweep from -5 to 5 takes 5 s, or 10 s at
		// speed 50.
		rotateDegrees += direction*pSecondsElapsed*2*(getSpeed()/100f);
		// A long frame that overshoots is clamped to the limit, so the angle never leaves its
		// range.
		if (rotateDegrees > MAX_ROTATE_DEGREES) {
			rotateDegrees = MAX_ROTATE_DEGREES;
			direction = -1;
		}
		else if (rotateDegrees < -MAX_ROTATE_DEGREES) {
			rotateDegrees = -MAX_ROTATE_DEGREES;
			direction = 1;
		}
		getEntity().setRotation(rotateDegrees);
	}
}
