/*
 * Shows the background picture in an atlas of its own. Only Night uses the night picture; Day and
 * Sunset share the cloudy one. A change of condition reloads the atlas only when the picture
 * actually changes.
 */
package com.vm.android.liveweather.scenes;

import com.vm.android.liveweather.WeatherWallpaperService;
import com.vm.android.liveweather.objects.SceneObject;
import com.vm.android.rate.R;

import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Background extends SceneObject {
	public static final String EFFECT_ID = "background";

	/** The picture fills an atlas of its own, reloaded when the picture changes. */
	private BitmapTextureAtlas textureAtlas = new BitmapTextureAtlas(1024, 1024);
	private TextureRegion textureRegion;
	private int drawableId;

	@Override
	public String getEffectId() {
		return EFFECT_ID;
	}

	@Override
	public void loadResources(WeatherWallpaperService service) {
		// The cloudy picture is loaded before any condition is set.
		loadPicture(R.drawable.cloudy, service);
	}

	@Override
	public void setCondition(Condition condition, WeatherWallpaperService service) {
		// Only the time decides the picture; the weather plays no part.
		int newDrawableId = (condition.getTime() == Time.Night) ? R.drawable.night : R.drawable.cloudy;
		if (newDrawableId != drawableId)
			loadPicture(newDrawableId, service);
	}

	private void loadPicture(int newDrawableId, WeatherWallpaperService service) {
		drawableId = newDrawableId;
		// Clearing first leaves exactly one picture in the atlas, at (0, 0), which the scene test
		// checks through the texture's sources.
		textureAtlas.clearTextureAtlasSources();
		textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromResource(textureAtlas, service, drawableId, 0, 0);
	}

	@Override
	protected BaseSprite createEntity() {
		return new Sprite(0, 0, textureRegion);
	}

	@Override
	public void update(float pSecondsElapsed) {
	}

	public float getWidth() {
		// It is the width of the region last loaded.
		return textureRegion.getWidth();
	}
}
