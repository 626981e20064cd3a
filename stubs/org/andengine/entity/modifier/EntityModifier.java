// Stands in for AndEngine, which no registry serves; written from this project's calls.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * This stub holds one listener set at construction, while AndEngine's modifiers keep a list
 * changed through addModifierListener and removeModifierListener.
 */
public abstract class EntityModifier implements IEntityModifier {

	private final IEntityModifierListener mListener;
	private boolean mStarted;
	protected boolean mFinished;

	protected EntityModifier(IEntityModifierListener pListener) {
		mListener = pListener;
	}

	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			if (mListener != null) {
				mListener.onModifierStarted(this, pEntity);
			}
		}
		float used = onStep(pSecondsElapsed, pEntity);
		if (mFinished && mListener != null) {
			mListener.onModifierFinished(this, pEntity);
		}
		return used;
	}

	/** Sets mFinished when done. */
	protected abstract float onStep(float pSecondsElapsed, Entity pEntity);

	public boolean isFinished() {
		return mFinished;
	}

	public void reset() {
		mStarted = false;
		mFinished = false;
	}
}
