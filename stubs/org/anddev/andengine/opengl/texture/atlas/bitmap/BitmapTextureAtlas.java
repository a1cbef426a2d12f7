// Stand-in for AndEngine's BitmapTextureAtlas (no registry serves AndEngine): keeps the drawables
// placed on it, which it would upload to OpenGL; there is no OpenGL here.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

public class BitmapTextureAtlas {
	private final int mWidth;
	private final int mHeight;
	private final List<Integer> mTextureAtlasSources = new ArrayList<Integer>();

	public BitmapTextureAtlas(int pWidth, int pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	void addTextureAtlasSource(int pDrawableResourceId, int pX, int pY, int pWidth, int pHeight) {
		if (pX < 0 || pY < 0 || pX + pWidth > mWidth || pY + pHeight > mHeight) {
			throw new IllegalArgumentException("The drawable does not fit on the atlas at " + pX + "," + pY);
		}
		mTextureAtlasSources.add(pDrawableResourceId);
	}

	/** The drawables placed on the atlas, by resource id. */
	public List<Integer> getTextureAtlasSources() {
		return mTextureAtlasSources;
	}

	public void clearTextureAtlasSources() {
		mTextureAtlasSources.clear();
	}
}
