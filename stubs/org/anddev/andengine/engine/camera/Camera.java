// Stand-in for AndEngine's Camera (no registry serves AndEngine): the visible rectangle of the
// scene.
package org.anddev.andengine.engine.camera;

public class Camera {
	private float mMinX;
	private float mMinY;
	private final float mWidth;
	private final float mHeight;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mMinX = pX;
		mMinY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getMinX() {
		return mMinX;
	}

	public float getMaxX() {
		return mMinX + mWidth;
	}

	public void setCenter(float pCenterX, float pCenterY) {
		mMinX = pCenterX - mWidth / 2;
		mMinY = pCenterY - mHeight / 2;
	}
}
