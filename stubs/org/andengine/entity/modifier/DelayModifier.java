// Stands in for AndEngine, which no registry serves; written from this project's calls.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class DelayModifier extends SpanEntityModifier {

	public DelayModifier(float pDuration) {
		super(pDuration, 0, 0, null);
	}

	@Override
	protected void onValue(Entity pEntity, float pValue, float pPercentage) {
	}
}
