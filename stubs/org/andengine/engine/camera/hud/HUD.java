// Stands in for AndEngine, which no registry serves; written from this project's calls.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
