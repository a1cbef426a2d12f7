/*
 * Draws a smoke sprite that rises from (300, 560) and fades as it climbs. After 100 px it jumps
 * back to the start at full opacity. Its speed setting scales the climb, and no weather or time
 * changes it.
 */
package com.vm.android.liveweather.objects;

import com.vm.android.liveweather.WeatherWallpaperService;
import com.vm.android.liveweather.scenes.Condition;
import com.vm.android.rate.R;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Smoke extends SceneObject {
	public static final String EFFECT_ID = "smoke";

	private static final int INIT_X = 300;
	private static final int INIT_Y = 560;
	/** The smoke fades out over this many pixels, then starts again. */
	private static final float RISE_HEIGHT = 100;

	private TextureRegion textureRegion;

	@Override
	public String getEffectId() {
		return EFFECT_ID;
	}

	@Override
	public void loadResources(WeatherWallpaperService service) {
		// Atlas 2 is free right of the clouds, which end at x 650.
		textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromResource(service.getTextureAtlas2(), service, R.drawable.smoke, 650, 0);
	}

	@Override
	public void setCondition(Condition condition, WeatherWallpaperService service) {
	}

	@Override
	protected BaseSprite createEntity() {
		return new Sprite(INIT_X, INIT_Y, textureRegion);
	}

	@Override
	public void update(float pSecondsElapsed) {
		Entity entity = getEntity();
		// At speed 100 the smoke rises 10 px/s.
		float y = entity.getY() - 10 * pSecondsElapsed * (getSpeed() / 100f);
		// Once above y 460, it starts again at 560.
		if (y < INIT_Y - RISE_HEIGHT)
			y = INIT_Y;
		entity.setPosition(INIT_X, y);
		// Example: at y 510, alpha is 1 - 50 / 100 = 0.5. It is 1 at the start and close to 0 near
		// the top.
		entity.setAlpha(1 - (INIT_Y - y) / RISE_HEIGHT);
	}
}
