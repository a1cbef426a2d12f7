// Stand-in for AndEngine's live-wallpaper base service (no registry serves AndEngine): at creation
// it makes the engine, loads the resources and the scene, once; its wallpaper engine runs the
// AndEngine engine while visible and hands the x offset on.
package org.anddev.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;

import org.anddev.andengine.entity.scene.Scene;

public abstract class BaseLiveWallpaperService extends WallpaperService {
	private org.anddev.andengine.engine.Engine mEngine;

	public abstract org.anddev.andengine.engine.Engine onLoadEngine();

	public abstract void onLoadResources();

	public abstract Scene onLoadScene();

	@Override
	public void onCreate() {
		super.onCreate();
		mEngine = onLoadEngine();
		onLoadResources();
		mEngine.setScene(onLoadScene());
	}

	public org.anddev.andengine.engine.Engine getEngine() {
		return mEngine;
	}

	public void onResumeGame() {
		mEngine.start();
	}

	public void onPauseGame() {
		mEngine.stop();
	}

	/** The wallpaper's x offset, 0 at the left page and 1 at the right. */
	public void onOffsetsChanged(float pXOffset) {
	}

	@Override
	public Engine onCreateEngine() {
		return new BaseWallpaperEngine();
	}

	protected class BaseWallpaperEngine extends Engine {
		@Override
		public void onVisibilityChanged(boolean pVisible) {
			if (pVisible) {
				onResumeGame();
			} else {
				onPauseGame();
			}
		}

		@Override
		public void onOffsetsChanged(float pXOffset, float pYOffset, float pXOffsetStep, float pYOffsetStep, int pXPixelOffset, int pYPixelOffset) {
			BaseLiveWallpaperService.this.onOffsetsChanged(pXOffset);
		}
	}
}
