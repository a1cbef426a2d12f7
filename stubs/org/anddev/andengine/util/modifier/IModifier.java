// Stand-in for AndEngine's IModifier (no registry serves AndEngine): only what this project calls.
package org.anddev.andengine.util.modifier;

public interface IModifier<T> {
	public void onUpdate(float pSecondsElapsed, T pItem);

	public boolean isFinished();
}
