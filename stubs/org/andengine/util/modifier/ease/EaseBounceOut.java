// Stands in for AndEngine, which no registry serves; written from this project's calls.
// The curve stays linear: only where a move ends matters to the game.
package org.andengine.util.modifier.ease;

public class EaseBounceOut {

	private static final EaseBounceOut INSTANCE = new EaseBounceOut();

	public static EaseBounceOut getInstance() {
		return INSTANCE;
	}
}
