// Stands in for AndEngine, which no registry serves; written from this project's calls.
package org.andengine.input.touch;

import android.view.MotionEvent;

/** A touch in camera coordinates. */
public class TouchEvent {

	private final int mAction;
	private final float mX, mY;

	public TouchEvent(int pAction, float pX, float pY) {
		mAction = pAction;
		mX = pX;
		mY = pY;
	}

	public boolean isActionDown() { return mAction == MotionEvent.ACTION_DOWN; }
	public boolean isActionMove() { return mAction == MotionEvent.ACTION_MOVE; }
	public boolean isActionUp() { return mAction == MotionEvent.ACTION_UP; }
	public float getX() { return mX; }
	public float getY() { return mY; }
}
