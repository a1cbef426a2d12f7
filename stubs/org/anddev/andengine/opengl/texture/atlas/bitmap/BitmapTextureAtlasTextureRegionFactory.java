// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory (no registry serves AndEngine):
// decodes a drawable for its size and places it at x,y on the atlas.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

	public static TextureRegion createFromResource(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext, int pDrawableResourceId, int pTexturePositionX, int pTexturePositionY) {
		BitmapFactory.Options size = place(pBitmapTextureAtlas, pContext, pDrawableResourceId, pTexturePositionX, pTexturePositionY);
		// The region keeps only the decoded width and height, and the atlas position x,y is
		// dropped. AndEngine's TextureRegion is created with its position on the atlas as well.
		return new TextureRegion(pBitmapTextureAtlas, size.outWidth, size.outHeight);
	}

	public static TiledTextureRegion createTiledFromResource(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext, int pDrawableResourceId, int pTexturePositionX, int pTexturePositionY, int pTileColumns, int pTileRows) {
		BitmapFactory.Options size = place(pBitmapTextureAtlas, pContext, pDrawableResourceId, pTexturePositionX, pTexturePositionY);
		return new TiledTextureRegion(pBitmapTextureAtlas, size.outWidth, size.outHeight, pTileColumns, pTileRows);
	}

	private static BitmapFactory.Options place(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext, int pDrawableResourceId, int pTexturePositionX, int pTexturePositionY) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		options.inScaled = false;
		BitmapFactory.decodeResource(pContext.getResources(), pDrawableResourceId, options);
		pBitmapTextureAtlas.addTextureAtlasSource(pDrawableResourceId, pTexturePositionX, pTexturePositionY, options.outWidth, options.outHeight);
		return options;
	}
}
