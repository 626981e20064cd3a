// Stands in for AndEngine, which no registry serves; written from this project's calls.
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
