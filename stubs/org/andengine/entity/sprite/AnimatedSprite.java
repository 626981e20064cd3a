// Stands in for AndEngine, which no registry serves; written from this project's calls.
package org.andengine.entity.sprite;

import java.util.Arrays;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A loop count of n plays the frames n + 1 times. */
public class AnimatedSprite extends Sprite {

	private static final int LOOP_CONTINUOUSLY = -1;

	private final int mTileCount;
	private boolean mAnimationRunning;
	private long[] mFrameDurations;
	private int[] mFrames;
	/**
	 * The current tile is only tracked here and nothing draws it, while AndEngine renders the
	 * sprite with that tile.
	 */
	private int mFrame, mCurrentTileIndex, mLoopCount, mRemainingLoopCount;
	private float mFrameElapsedMs;
	private IAnimationListener mListener;

	public AnimatedSprite(float pX, float pY, TiledTextureRegion pRegion, VertexBufferObjectManager pVbom) {
		this(pX, pY, pRegion.getWidth(), pRegion.getHeight(), pRegion, pVbom);
	}

	public AnimatedSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pRegion,
			VertexBufferObjectManager pVbom) {
		super(pX, pY, pWidth, pHeight, pRegion, pVbom);
		mTileCount = pRegion.getTileCount();
	}

	public void animate(long pFrameDurationEach, boolean pLoop) {
		animate(pFrameDurationEach, pLoop ? LOOP_CONTINUOUSLY : 0, null);
	}

	public void animate(long pFrameDurationEach, int pLoopCount) {
		animate(pFrameDurationEach, pLoopCount, null);
	}

	public void animate(long pFrameDurationEach, int pLoopCount, IAnimationListener pListener) {
		long[] durations = new long[mTileCount];
		Arrays.fill(durations, pFrameDurationEach);
		animate(durations, null, pLoopCount, pListener);
	}

	public void animate(long[] pFrameDurations, boolean pLoop) {
		animate(pFrameDurations, null, pLoop ? LOOP_CONTINUOUSLY : 0, null);
	}

	public void animate(long[] pFrameDurations, int pLoopCount) {
		animate(pFrameDurations, null, pLoopCount, null);
	}

	/** Plays the given tiles, looping. */
	public void animate(long[] pFrameDurations, int[] pFrames) {
		animate(pFrameDurations, pFrames, LOOP_CONTINUOUSLY, null);
	}

	private void animate(long[] pFrameDurations, int[] pFrames, int pLoopCount, IAnimationListener pListener) {
		if (pFrames == null) {
			pFrames = new int[pFrameDurations.length];
			for (int i = 0; i < pFrames.length; i++) {
				pFrames[i] = i;
			}
		}
		mFrameDurations = pFrameDurations;
		mFrames = pFrames;
		mLoopCount = mRemainingLoopCount = pLoopCount;
		mListener = pListener;
		mFrame = 0;
		mFrameElapsedMs = 0;
		mCurrentTileIndex = pFrames[0];
		mAnimationRunning = true;
		if (mListener != null) {
			mListener.onAnimationStarted(this, pLoopCount);
		}
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (!mAnimationRunning) {
			return;
		}
		mFrameElapsedMs += pSecondsElapsed * 1000;
		while (mAnimationRunning && mFrameElapsedMs >= mFrameDurations[mFrame]) {
			mFrameElapsedMs -= mFrameDurations[mFrame];
			IAnimationListener listener = mListener;
			if (mFrame + 1 == mFrames.length) {
				if (mRemainingLoopCount == 0) {
					mAnimationRunning = false;
					if (listener != null) {
						listener.onAnimationFinished(this);
					}
					return;
				}
				if (mRemainingLoopCount > 0) {
					mRemainingLoopCount--;
				}
				if (listener != null) {
					listener.onAnimationLoopFinished(this, mRemainingLoopCount, mLoopCount);
				}
			}
			int oldTileIndex = mCurrentTileIndex;
			mFrame = (mFrame + 1) % mFrames.length;
			mCurrentTileIndex = mFrames[mFrame];
			if (listener != null) {
				listener.onAnimationFrameChanged(this, oldTileIndex, mCurrentTileIndex);
			}
		}
	}

	public interface IAnimationListener {
		void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);

		void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);

		void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);

		void onAnimationFinished(AnimatedSprite pAnimatedSprite);
	}
}
