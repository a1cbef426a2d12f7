/*
 * Draws a cloud that drifts right across the scene and wraps around. The constructor's cloudId
 * picks the image, width and drift rate: id 1 gets the larger, slower cloud, and any other id gets
 * the smaller one. The start position comes from the caller. setCondition sets one of seven
 * weather tiles, and update moves the sprite each frame.
 */
package com.vm.android.liveweather.objects;

import com.vm.android.liveweather.Const;
import com.vm.android.liveweather.WeatherWallpaperService;
import com.vm.android.liveweather.scenes.Condition;
import com.vm.android.rate.R;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Cloud extends SceneObject {
	public static final String EFFECT_ID = "cloud";
	
	private int cloudId;
	private int initX;
	private int initY;
	private float speedFactor;
	
	private TiledTextureRegion tiledRegion;
	
	private int tileIndex = 0;
	
	public Cloud(int cloudId, int initX, int initY) {
		this.cloudId = cloudId;
		this.initX = initX;
		this.initY = initY;
		// Acts as a divisor: at speed 100, cloud 1 moves 1000/200 = 5 px per second and the others
		// 1000/150, about 6.7 px per second.
		this.speedFactor = (cloudId == 1) ? 200f : 150f;
	}
	
	@Override
	public String getEffectId() {
		return EFFECT_ID;
	}
	
	private int getDrawableId() {
		return (cloudId == 1) ? R.drawable.cloud1 : R.drawable.cloud2;
	}
	
	private int getTilesX() {
		return (cloudId == 1) ? 0 : 400;
	}
	
	@Override
	public void loadResources(WeatherWallpaperService service) {
		// Both cloud images share atlas 2, each cut into one column of seven tiles. The second
		// starts at x 400, just past cloud 1's 400 px width.
		tiledRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromResource(service.getTextureAtlas2(), service, getDrawableId(), getTilesX(), 0, 1, 7);
	}
	
	@Override
	public void setCondition(Condition condition, WeatherWallpaperService service) {
		tileIndex = condition.getCloudTileIndex();
		if (isEntityCreated())
			((TiledSprite)getEntity()).setCurrentTileIndex(tileIndex);
	}
	
	private int getTileWidth() {
		return (cloudId == 1) ? 400 : 250;
	}
	
	@Override
	protected BaseSprite createEntity() {
		// Width follows cloudId, 400 or 250. The height is 140 for both.
		TiledSprite entity = new TiledSprite(initX, initY, getTileWidth(), 140, tiledRegion);
		entity.setCurrentTileIndex(tileIndex);
		return entity;
	}

	@Override
	public void update(float pSecondsElapsed) {
		Entity entity = getEntity();
		
		// At 0.5 s and speed 100, cloud 1 moves 2.5 px to the right.
		float x = entity.getX() + 1000*pSecondsElapsed/speedFactor*(getSpeed()/100f);
		// Past the scene's right edge the cloud restarts one full width left of 0, so it slides back
		// in rather than popping into view.
		if (x > Const.SCENE_WIDTH)
			x = -getTileWidth();
		entity.setPosition(x, entity.getY());
	}
}
