// Stands in for AndEngine, which no registry serves; written from this project's calls.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Runs from one value to another over a duration. */
public abstract class SpanEntityModifier extends EntityModifier {

	private final float mDuration, mFrom, mTo;
	private float mElapsed;

	protected SpanEntityModifier(float pDuration, float pFrom, float pTo, IEntityModifierListener pListener) {
		super(pListener);
		mDuration = pDuration;
		mFrom = pFrom;
		mTo = pTo;
	}

	@Override
	protected float onStep(float pSecondsElapsed, Entity pEntity) {
		float left = mDuration - mElapsed;
		float used = Math.min(pSecondsElapsed, left);
		mElapsed = pSecondsElapsed < left ? mElapsed + pSecondsElapsed : mDuration;
		float percentage = mElapsed / mDuration;
		onValue(pEntity, mFrom + (mTo - mFrom) * percentage, percentage);
		mFinished = mElapsed >= mDuration;
		return used;
	}

	protected abstract void onValue(Entity pEntity, float pValue, float pPercentage);

	@Override
	public void reset() {
		super.reset();
		mElapsed = 0;
	}
}
