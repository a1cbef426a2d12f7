// Stand-in for AndEngine's BaseSprite (no registry serves AndEngine): an entity of a size that
// shows a texture region; it draws nothing.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public abstract class BaseSprite extends Entity {
	private final float mWidth;
	private final float mHeight;
	private final TextureRegion mTextureRegion;
	private int mSourceBlendFunction;
	private int mDestinationBlendFunction;

	public BaseSprite(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
		mTextureRegion = pTextureRegion;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public TextureRegion getTextureRegion() {
		return mTextureRegion;
	}

	public void setBlendFunction(int pSourceBlendFunction, int pDestinationBlendFunction) {
		mSourceBlendFunction = pSourceBlendFunction;
		mDestinationBlendFunction = pDestinationBlendFunction;
	}
}
