// Stands in for AndEngine, which no registry serves; written from this project's calls.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * This stub has no per-loop listener and no deepCopy, while AndEngine's LoopEntityModifier offers
 * a loop listener with start and finish callbacks for each loop.
 */
public class LoopEntityModifier extends EntityModifier {

	private static final int LOOP_CONTINUOUSLY = -1;

	private final IEntityModifier mModifier;
	private final int mLoopCount;
	private int mLoop;

	public LoopEntityModifier(IEntityModifier pModifier) {
		this(pModifier, LOOP_CONTINUOUSLY, null);
	}

	public LoopEntityModifier(IEntityModifier pModifier, int pLoopCount, IEntityModifierListener pListener) {
		super(pListener);
		mModifier = pModifier;
		mLoopCount = pLoopCount;
	}

	@Override
	protected float onStep(float pSecondsElapsed, Entity pEntity) {
		float used = 0;
		while (!mFinished && used < pSecondsElapsed) {
			used += mModifier.onUpdate(pSecondsElapsed - used, pEntity);
			if (mModifier.isFinished()) {
				mFinished = ++mLoop == mLoopCount;
				if (!mFinished) {
					mModifier.reset();
				}
			}
		}
		return used;
	}

	@Override
	public void reset() {
		super.reset();
		mLoop = 0;
		mModifier.reset();
	}
}
