// Stands in for AndEngine, which no registry serves; written from this project's calls.
// The content view fills the window, so the ratio is not applied.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {

	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}
