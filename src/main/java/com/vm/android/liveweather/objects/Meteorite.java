/*
 * Draws a meteor streak at night. While the condition is a dry night and the object is visible,
 * each update has a small chance to start a flight. The flight runs a 5 second path toward the
 * lower left while fading out, and a listener hides the sprite again when the path ends. Otherwise
 * update hides the sprite and marks it to be skipped. setCondition and setVisible clear that mark
 * so the checks can run again.
 */
package com.vm.android.liveweather.objects;

import javax.microedition.khronos.opengles.GL10;

import com.vm.android.liveweather.WeatherWallpaperService;
import com.vm.android.liveweather.scenes.Condition;
import com.vm.android.rate.R;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.FadeOutModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Meteorite extends SceneObject {
	public static final String EFFECT_ID = "meteorite";

	private static final int INIT_X = 570;
	private static final int INIT_Y = -142;
	
	private static final float ANGLE_SINE = 0.84058f;
	
	private TextureRegion textureRegion;
	/**
	 * Set from condition.isDryNight(). update only launches meteors while this is true.
	 */
	private boolean isNight = false;
	/**
	 * Blocks a new flight until the listener reports that the current path has ended.
	 */
	private boolean flying = false;
	
	@Override
	public String getEffectId() {
		return EFFECT_ID;
	}
	
	@Override
	public void loadResources(WeatherWallpaperService service) {
		textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromResource(service.getTextureAtlas1(), service, R.drawable.meteorite, 228, 682);
	}
	
	@Override
	public void setCondition(Condition condition, WeatherWallpaperService service) {
		isNight = condition.isDryNight();
		// Clearing the skip mark that update set lets the new condition be checked again.
		if (isEntityCreated())
			getEntity().setIgnoreUpdate(false);
	}
	
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (isEntityCreated())
			getEntity().setIgnoreUpdate(false);	
	}
	
	@Override
	protected BaseSprite createEntity() {
		Sprite entity = new Sprite(INIT_X, INIT_Y, textureRegion);
		entity.setVisible(false);
		// Additive blending adds the streak's colour to what lies behind it, so it reads as light.
		entity.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
		return entity;
	}

	/**
	 * Runs when the path ends: it hides the sprite and clears flying so a later frame may launch
	 * another meteor.
	 */
	private IEntityModifier.IEntityModifierListener modifierListener = new IEntityModifier.IEntityModifierListener(){
		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
			pItem.setVisible(false);
			flying = false;
		}
		
		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		}
	};
	
	@Override
	public void update(float pSecondsElapsed) {
		Entity entity = getEntity();

		if (isNight && isVisible()) {
			// A 0.002 chance per frame gives, at 60 frames per second, one launch about every 8
			// seconds on average.
			if (!flying && Math.random() < 0.002) {
				flying =  true;
				entity.setVisible(true);
				// Removes modifiers left over from an earlier flight before adding new ones.
				entity.clearEntityModifiers();
				
				// The fade lasts as long as the path, so the meteor is gone by the time it stops.
				entity.registerEntityModifier(new FadeOutModifier(5));
				
				// Moves from the start point (570, -142), above the scene's top edge, down and
				// left to (233.768, 258).
				PathModifier modifier = new PathModifier(5, new PathModifier.Path(new float[] {INIT_X, 233.768f}, new float[] {INIT_Y, 258}), modifierListener);
				entity.registerEntityModifier(modifier);
			}			
		}
		else {
			entity.setVisible(false);
			// The entity stays skipped until setCondition or setVisible clears the mark.
			entity.setIgnoreUpdate(true);
		}
	}
}
