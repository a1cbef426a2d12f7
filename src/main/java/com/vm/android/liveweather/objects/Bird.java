/*
 * Draws one of five animated birds, each flying its own trajectory. The constructor's birdId picks
 * the trajectory, and as birdId - 1 it indexes parallel tables for the image, atlas position,
 * frame count, frame duration and sprite size. Each image has two rows of frames, and setCondition
 * picks the row, restarting the animation if the sprite exists. update advances the trajectory by
 * elapsed time scaled by speed, as the other flying objects do.
 */
package com.vm.android.liveweather.objects;

import android.graphics.PointF;

import com.vm.android.liveweather.WeatherWallpaperService;
import com.vm.android.liveweather.behaviour.Trajectory;
import com.vm.android.liveweather.scenes.Condition;
import com.vm.android.rate.R;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Bird extends SceneObject {
	public static final String EFFECT_ID = "bird";
	/**
	 * Entries 0 and 1 match in every table, so birds 1 and 2 share one image, atlas spot, timing
	 * and size and differ only in trajectory.
	 */
	private static final int DRAWABLES[] = new int[] {R.drawable.bird1, R.drawable.bird1, R.drawable.bird2,  R.drawable.bird3,  R.drawable.bird4};
	private static final int TILES_X[] = new int[] {0, 0, 575, 0, 228};
	private static final int TILES_Y[] = new int[] {570, 570, 570, 612, 612};
	private static final int TILES_NUMBER[] = new int[] {23, 23, 15, 4, 3};
	private static final int FRAME_DURATIONS[] = new int[] {20, 20, 30, 240, 450};
	private static final int TILE_WIDTHS[] = new int[] {25, 25, 18, 57, 43};
	private static final int TILE_HEIGHTS[] = new int[] {21, 21, 21, 43, 35};
	
	private TiledTextureRegion tiledRegion;
	private int birdId;
	private int tilesRowIndex = 0;
	private Trajectory trajectory;
	
	/**
	 * birdId must be 1 to 5. Any other value leaves trajectory null and sends the table lookups
	 * out of range.
	 */
	public Bird(int birdId) {
		this.birdId = birdId;
		switch (birdId) {
		case 1:
			trajectory = Trajectory.getBird4Trajectory();
			break;
		case 2:
			trajectory = Trajectory.getBird5Trajectory();
			break;
		case 3:
			trajectory = Trajectory.getBird3Trajectory();
			break;
		case 4:
			trajectory = Trajectory.getBird1Trajectory();
			break;
		case 5:
			trajectory = Trajectory.getBird2Trajectory();
			break;
		}
	}
	
	@Override
	public String getEffectId() {
		return EFFECT_ID;
	}
	
	@Override
	public void loadResources(WeatherWallpaperService service) {
		// Lays out TILES_NUMBER columns by 2 rows, so tilesRowIndex can choose between two frame
		// rows.
		tiledRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromResource(service.getTextureAtlas1(), service, DRAWABLES[birdId - 1], TILES_X[birdId - 1], TILES_Y[birdId - 1], TILES_NUMBER[birdId - 1], 2);
	}
	
	@Override
	public void setCondition(Condition condition, WeatherWallpaperService service) {
		tilesRowIndex = condition.getBirdTileRowIndex();
		if (isEntityCreated())
			setAnimation((AnimatedSprite)getEntity());
	}

	/**
	 * Stops the running loop first, so a condition change restarts the animation on the new row.
	 */
	private void setAnimation(AnimatedSprite entity) {
		entity.stopAnimation();
		
		// For bird 3, for example, this builds 15 frames of 30 ms each, about 450 ms per wing
		// cycle.
		long[] frameDurations = getFrameDurations(TILES_NUMBER[birdId - 1], FRAME_DURATIONS[birdId - 1]);
		int[] frameTileIndexes = getFrameTileIndexes(TILES_NUMBER[birdId - 1], tilesRowIndex);
		entity.animate(frameDurations, frameTileIndexes, -1);
	}

	@Override
	protected BaseSprite createEntity() {
		PointF point = trajectory.getNextPoint(0);
		// Size comes from the per-bird tables rather than the region, so the sprite matches one
		// frame of that bird.
		AnimatedSprite entity = new AnimatedSprite(point.x, point.y, TILE_WIDTHS[birdId-1], TILE_HEIGHTS[birdId-1], tiledRegion);
		
		setAnimation(entity);
		return entity;
	}
	
	@Override
	public void update(float pSecondsElapsed) {
		// At 0.02 s and speed 100 the trajectory moves on by 20 ms.
		PointF point = trajectory.getNextPoint(pSecondsElapsed*1000.0*(getSpeed()/100f));
		
		getEntity().setPosition(point.x, point.y);
	}
}
