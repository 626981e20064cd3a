// Stands in for AndEngine, which no registry serves; written from this project's calls.
package org.andengine.engine;

import org.andengine.audio.music.MusicManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** Updates the scene and the camera's HUD about 60 times a second on the main thread. */
public class Engine {

	private static final long UPDATE_INTERVAL_MS = 16;

	private final Camera mCamera;
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastUpdate;

	/**
	 * Updates are posted on the main looper here, so they run only when that looper runs, as in a
	 * Robolectric idle. AndEngine runs them on its own update thread instead.
	 */
	private final Runnable mUpdate = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			float seconds = (now - mLastUpdate) / 1000f;
			mLastUpdate = now;
			mScene.onUpdate(seconds);
			mCamera.getHUD().onUpdate(seconds);
			mHandler.postDelayed(this, UPDATE_INTERVAL_MS);
		}
	};

	public Engine(EngineOptions pEngineOptions) {
		mCamera = pEngineOptions.getCamera();
	}

	public Camera getCamera() { return mCamera; }
	public Scene getScene() { return mScene; }
	public void setScene(Scene pScene) { mScene = pScene; }
	public TextureManager getTextureManager() { return mTextureManager; }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }
	public MusicManager getMusicManager() { return mMusicManager; }

	public void start() {
		mLastUpdate = SystemClock.uptimeMillis();
		mHandler.postDelayed(mUpdate, UPDATE_INTERVAL_MS);
	}

	public void stop() {
		mHandler.removeCallbacks(mUpdate);
	}

	/** The HUD has the touch first, then the scene. */
	public void onTouchEvent(TouchEvent pTouchEvent) {
		if (!mCamera.getHUD().onSceneTouchEvent(pTouchEvent)) {
			mScene.onSceneTouchEvent(pTouchEvent);
		}
	}
}
