// Stand-in for AndEngine's IEntity (no registry serves AndEngine): only what this project calls.
package org.anddev.andengine.entity;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;

public interface IEntity {
	public float getX();

	public float getY();

	public void setPosition(float pX, float pY);

	public boolean isVisible();

	public void setVisible(boolean pVisible);

	public float getAlpha();

	public void setAlpha(float pAlpha);

	public void onUpdate(float pSecondsElapsed);

	public void onDraw(GL10 pGL, Camera pCamera);
}
