/*
 * Sets up the game's AndEngine activity. It makes an 800 x 480 landscape camera with a HUD drawn
 * over every scene, loads textures through ResourceManager and sounds through SoundClass, and
 * starts on the mixing scene built by SceneManager. SimpleBaseGameActivity calls
 * onCreateEngineOptions, onCreateResources and onCreateScene in that order, so the loaders are
 * filled before any scene reads them. Back is handed to the open scene's dialog in the two
 * gameplay steps.
 */
package com.obradex.macaroni.maker.cooking.games.free;

import java.io.IOException;

import com.google.android.gms.ads.InterstitialAd;
import com.obradex.macaroni.maker.cooking.games.free.manager.ResourceManager;
import com.obradex.macaroni.maker.cooking.games.free.manager.SceneManager;
import com.obradex.macaroni.maker.cooking.games.free.scene.MixingScene;
import com.obradex.macaroni.maker.cooking.games.free.scene.RollingMacaroniScene;
import com.obradex.macaroni.maker.cooking.games.free.scene.SoundClass;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

import android.content.SharedPreferences;
import android.view.KeyEvent;

public class GameActivity extends SimpleBaseGameActivity {

	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;

	// Sprites attached here draw above every scene.
	public HUD hud;

	private InterstitialAd interstitialAd;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The same 800 x 480 goes to the resolution policy, so the view keeps the camera's aspect
		// ratio.
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		hud = new HUD();
		camera.setHUD(hud);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
	}

	@Override
	protected void onCreateResources() throws IOException {
		ResourceManager.getInstance().load(this);
		SoundClass.getInstance().load(this);
		interstitialAd = new InterstitialAd(this);
	}

	@Override
	protected Scene onCreateScene() {
		SceneManager.getInstance().createMixingScene();
		return SceneManager.getInstance().getCurrentScene();
	}

	/**
	 * A no-argument overload of Context.getSharedPreferences that gives one private file named
	 * after the package; the tests write soundInfo into it.
	 */
	public SharedPreferences getSharedPreferences() {
		return getSharedPreferences(getPackageName(), MODE_PRIVATE);
	}

	public void admobInterstial() {
		// Showing is posted to the UI thread, so a caller on any thread can ask for the ad.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				interstitialAd.show();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// In the mixing or rolling scene, Back opens that scene's dialog, and returning true keeps
		// the activity from handling the key. In any other scene, such as the sauce step's plain
		// Scene, the default handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Scene scene = SceneManager.getInstance().getCurrentScene();
			if (scene instanceof MixingScene) {
				((MixingScene) scene).appearDialog();
				return true;
			}
			if (scene instanceof RollingMacaroniScene) {
				((RollingMacaroniScene) scene).appearDialog();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
