/*
 * Builds the scene for each cooking step and makes it current, both in its own field and in the
 * engine. Each create method finishes building its scene before setScene shows it. setScene reads
 * the activity from ResourceManager, so ResourceManager.load must have run first. The back-key
 * handling in GameActivity and the tests read the current scene from here.
 */
package com.obradex.macaroni.maker.cooking.games.free.manager;

import com.obradex.macaroni.maker.cooking.games.free.scene.MixingScene;
import com.obradex.macaroni.maker.cooking.games.free.scene.RollingMacaroniScene;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class SceneManager {

	private static final SceneManager INSTANCE = new SceneManager();

	private Scene currentScene;

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public Scene getCurrentScene() {
		return currentScene;
	}

	private void setScene(Scene scene) {
		currentScene = scene;
		// The field and the engine's scene are set together, so getCurrentScene always names the
		// scene on screen.
		ResourceManager.getInstance().activity.getEngine().setScene(scene);
	}

	public void createMixingScene() {
		MixingScene scene = new MixingScene();
		scene.createMixing();
		setScene(scene);
	}

	public void createRollingMacaroniScene() {
		RollingMacaroniScene scene = new RollingMacaroniScene();
		scene.createRollingMacaroing();
		setScene(scene);
	}

	// The sauce step's gameplay is not part of this code; its scene shows the background alone.
	public void createSauceOnMacaroniScene() {
		Scene scene = new Scene();
		// An 800 x 480 sprite at 0,0 fills the whole camera, and its atlas is cut to the same
		// size.
		scene.attachChild(new Sprite(0, 0, 800, 480, ResourceManager.getInstance()
				.getSimpleRegion(800, 480, "gfx/scene_sauceOnMacaroni/bg.png"),
				ResourceManager.getInstance().vbom));
		setScene(scene);
	}
}
