// Stands in for AndEngine, which no registry serves; written from this project's calls.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * This stub has no per-step listener and no deepCopy, unlike AndEngine's SequenceEntityModifier.
 */
public class SequenceEntityModifier extends EntityModifierGroup {

	private int mIndex;

	public SequenceEntityModifier(IEntityModifier... pModifiers) {
		super(pModifiers);
	}

	@Override
	protected float onStep(float pSecondsElapsed, Entity pEntity) {
		float used = 0;
		while (!mFinished && used < pSecondsElapsed) {
			IEntityModifier modifier = mModifiers[mIndex];
			used += modifier.onUpdate(pSecondsElapsed - used, pEntity);
			if (modifier.isFinished()) {
				mFinished = ++mIndex == mModifiers.length;
			}
		}
		return used;
	}

	@Override
	public void reset() {
		super.reset();
		mIndex = 0;
	}
}
