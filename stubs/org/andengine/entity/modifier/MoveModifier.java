// Stands in for AndEngine, which no registry serves; written from this project's calls.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class MoveModifier extends SpanEntityModifier {

	private final float mFromY, mToY;

	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY,
			IEntityModifierListener pListener) {
		super(pDuration, pFromX, pToX, pListener);
		mFromY = pFromY;
		mToY = pToY;
	}

	@Override
	protected void onValue(Entity pEntity, float pValue, float pPercentage) {
		pEntity.setPosition(pValue, mFromY + (mToY - mFromY) * pPercentage);
	}
}
