// Stand-in for AndEngine's Entity (no registry serves AndEngine): the bookkeeping of position,
// rotation, alpha, visibility, children and modifiers; it draws nothing. A child's position is
// relative to its parent, so it moves with it.
package org.anddev.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {
	private float mX;
	private float mY;
	private float mRotation;
	private float mRotationCenterX;
	private float mRotationCenterY;
	private float mAlpha = 1;
	private boolean mVisible = true;
	private boolean mIgnoreUpdate;
	private final List<IEntity> mChildren = new ArrayList<IEntity>();
	private final List<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity() {
	}

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	@Override
	public float getX() {
		return mX;
	}

	@Override
	public float getY() {
		return mY;
	}

	@Override
	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getRotation() {
		return mRotation;
	}

	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	public void setRotationCenter(float pRotationCenterX, float pRotationCenterY) {
		mRotationCenterX = pRotationCenterX;
		mRotationCenterY = pRotationCenterY;
	}

	@Override
	public float getAlpha() {
		return mAlpha;
	}

	@Override
	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	@Override
	public boolean isVisible() {
		return mVisible;
	}

	@Override
	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public boolean isIgnoreUpdate() {
		return mIgnoreUpdate;
	}

	public void setIgnoreUpdate(boolean pIgnoreUpdate) {
		mIgnoreUpdate = pIgnoreUpdate;
	}

	public void attachChild(IEntity pEntity) {
		mChildren.add(pEntity);
	}

	public IEntity getChild(int pIndex) {
		return mChildren.get(pIndex);
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (!mIgnoreUpdate) {
			onManagedUpdate(pSecondsElapsed);
		}
	}

	protected void onManagedUpdate(float pSecondsElapsed) {
		for (IEntityModifier modifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (IEntity child : mChildren) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	@Override
	public void onDraw(GL10 pGL, Camera pCamera) {
		if (mVisible) {
			onManagedDraw(pGL, pCamera);
		}
	}

	/**
	 * This stub only passes the draw on to its children. AndEngine's Entity applies position,
	 * rotation, scale and alpha to the GL matrix and draws itself before its children, so here
	 * those values change nothing drawn.
	 */
	protected void onManagedDraw(GL10 pGL, Camera pCamera) {
		for (IEntity child : mChildren) {
			child.onDraw(pGL, pCamera);
		}
	}
}
