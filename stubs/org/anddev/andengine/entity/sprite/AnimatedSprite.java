// Stand-in for AndEngine's AnimatedSprite (no registry serves AndEngine): steps through its
// frames by their durations on each update; a loop count of -1 loops for ever.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class AnimatedSprite extends TiledSprite {
	private long[] mFrameDurations;
	private int[] mFrames;
	private int mLoopsLeft;
	private int mFrame;
	private float mFrameMillisElapsed;
	private boolean mAnimationRunning;

	public AnimatedSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion);
	}

	/**
	 * Unlike AndEngine, which throws IllegalArgumentException when the durations and frames differ
	 * in length, this stub does not check them. A shorter durations array fails only later, during
	 * an update.
	 */
	public void animate(long[] pFrameDurations, int[] pFrames, int pLoopCount) {
		mFrameDurations = pFrameDurations;
		mFrames = pFrames;
		mLoopsLeft = pLoopCount;
		mFrame = 0;
		mFrameMillisElapsed = 0;
		mAnimationRunning = true;
		setCurrentTileIndex(pFrames[0]);
	}

	public void stopAnimation() {
		mAnimationRunning = false;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!mAnimationRunning) {
			return;
		}
		mFrameMillisElapsed += pSecondsElapsed * 1000;
		while (mAnimationRunning && mFrameMillisElapsed >= mFrameDurations[mFrame]) {
			mFrameMillisElapsed -= mFrameDurations[mFrame];
			mFrame++;
			if (mFrame == mFrames.length) {
				mAnimationRunning = mLoopsLeft != 0;
				mLoopsLeft = Math.max(-1, mLoopsLeft - 1);
				mFrame = mAnimationRunning ? 0 : mFrame - 1;
			}
			setCurrentTileIndex(mFrames[mFrame]);
		}
	}
}
