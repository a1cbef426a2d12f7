// Stand-in for AndEngine's PathModifier (no registry serves AndEngine): moves the entity through
// the points of its path, an equal share of the duration for each stretch.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class PathModifier extends EntityModifier {
	private final Path mPath;

	public PathModifier(float pDuration, Path pPath, IEntityModifierListener pListener) {
		super(pDuration, pListener);
		mPath = pPath;
	}

	@Override
	protected void onSetValue(IEntity pItem, float pPercentageDone) {
		float[] x = mPath.mCoordinatesX;
		float[] y = mPath.mCoordinatesY;
		float position = pPercentageDone * (x.length - 1);
		int i = Math.min((int) position, x.length - 2);
		float part = position - i;
		pItem.setPosition(x[i] + (x[i + 1] - x[i]) * part, y[i] + (y[i + 1] - y[i]) * part);
	}

	public static class Path {
		private final float[] mCoordinatesX;
		private final float[] mCoordinatesY;

		public Path(float[] pCoordinatesX, float[] pCoordinatesY) {
			mCoordinatesX = pCoordinatesX;
			mCoordinatesY = pCoordinatesY;
		}
	}
}
