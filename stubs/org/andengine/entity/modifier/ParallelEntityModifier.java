// Stands in for AndEngine, which no registry serves; written from this project's calls.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ParallelEntityModifier extends EntityModifierGroup {

	public ParallelEntityModifier(IEntityModifier... pModifiers) {
		super(pModifiers);
	}

	@Override
	protected float onStep(float pSecondsElapsed, Entity pEntity) {
		float used = 0;
		mFinished = true;
		for (IEntityModifier modifier : mModifiers) {
			used = Math.max(used, modifier.onUpdate(pSecondsElapsed, pEntity));
			mFinished &= modifier.isFinished();
		}
		return used;
	}
}
