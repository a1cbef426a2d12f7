/*
 * Draws an airship that moves along a fixed path, with an animated propeller attached as a child
 * sprite so the two move together. loadResources must run before createEntity, since the sprites
 * are built from the tile regions it cuts out of texture atlas 1. setCondition swaps the hull tile
 * to suit the weather, and update moves the sprite along the trajectory by elapsed time scaled by
 * the speed setting.
 */
package com.vm.android.liveweather.objects;

import android.graphics.PointF;

import com.vm.android.liveweather.WeatherWallpaperService;
import com.vm.android.liveweather.behaviour.Trajectory;
import com.vm.android.liveweather.scenes.Condition;
import com.vm.android.rate.R;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Airship extends SceneObject {
	public static final String EFFECT_ID = "airship";

	private TiledTextureRegion tiledRegion;
	private TiledTextureRegion propellerTiledRegion;
	
	private Trajectory trajectory = Trajectory.getAirshipTrajectory();
	
	/**
	 * Holds the tile picked by the last setCondition, so an entity created later still starts on
	 * that look.
	 */
	private int tileIndex = 0;
	
	@Override
	public String getEffectId() {
		return EFFECT_ID;
	}
	
	@Override
	public void loadResources(WeatherWallpaperService service) {
		// Cuts the airship image at the atlas origin into a 3 by 3 grid, giving nine tiles that
		// the condition's index chooses between.
		tiledRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromResource(service.getTextureAtlas1(), service, R.drawable.airship, 0, 0, 3, 3);
		
		// Cuts the propeller image, placed at (840, 612) in the same atlas, into 5 columns and 1
		// row: one tile per animation frame.
		propellerTiledRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromResource(service.getTextureAtlas1(), service, R.drawable.propeller, 840, 612, 5, 1);
	}
	
	@Override
	public void setCondition(Condition condition, WeatherWallpaperService service) {
		tileIndex = condition.getAirshipTileIndex();
		// Before the entity exists only the index is stored, and createEntity applies it.
		if (isEntityCreated())
			((TiledSprite)getEntity()).setCurrentTileIndex(tileIndex);
	}
	
	@Override
	protected BaseSprite createEntity() {
		PointF point = trajectory.getNextPoint(0);
		
		TiledSprite entity = new TiledSprite(point.x, point.y, 300, 190, tiledRegion);
		entity.setCurrentTileIndex(tileIndex);
		
		// The coordinates are relative to the airship sprite, because the propeller is attached as
		// its child.
		AnimatedSprite prop = new AnimatedSprite(27, 96, 12, 46, propellerTiledRegion);
		int n = 5;
		// Plays the five frames at 200 ms each and repeats them without end, since the loop count
		// is -1.
		prop.animate(getFrameDurations(n, 200L), getFrameTileIndexes(n, 0), -1);
		entity.attachChild(prop);
		
		return entity;
	}
	
	@Override
	public void update(float pSecondsElapsed) {
		// Converts elapsed seconds to milliseconds scaled by the speed percent: 0.016 s at speed
		// 50 advances the path by 8 ms.
		PointF point = trajectory.getNextPoint(pSecondsElapsed*1000.0*(getSpeed()/100f));
		getEntity().setPosition(point.x, point.y);
	}
}
