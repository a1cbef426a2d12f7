// Stand-in for AndEngine's FadeOutModifier (no registry serves AndEngine): alpha from 1 to 0.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class FadeOutModifier extends EntityModifier {

	public FadeOutModifier(float pDuration) {
		super(pDuration, null);
	}

	@Override
	protected void onSetValue(IEntity pItem, float pPercentageDone) {
		pItem.setAlpha(1 - pPercentageDone);
	}
}
