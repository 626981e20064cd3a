// Stands in for AndEngine, which no registry serves; written from this project's calls.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

	private final List<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private boolean mFrontToBack;

	public void registerTouchArea(ITouchArea pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void unregisterTouchArea(ITouchArea pTouchArea) {
		mTouchAreas.remove(pTouchArea);
	}

	/** Areas registered last are tried first from now on. */
	public void setOnAreaTouchTraversalFrontToBack() {
		mFrontToBack = true;
	}

	/** The first area that holds the point and answers true takes the event. */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		List<ITouchArea> areas = new ArrayList<ITouchArea>(mTouchAreas);
		if (mFrontToBack) {
			Collections.reverse(areas);
		}
		float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
		for (ITouchArea area : areas) {
			if (area.contains(x, y)) {
				float[] local = area.convertSceneToLocalCoordinates(x, y);
				if (area.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
					return true;
				}
			}
		}
		return false;
	}
}
