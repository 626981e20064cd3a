// Stands in for AndEngine, which no registry serves; written from this project's calls.
package org.andengine.ui.activity;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

/** Makes the engine, loads resources, shows the scene and passes touches on in camera coordinates. */
public abstract class SimpleBaseGameActivity extends Activity {

	private Engine mEngine;

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		final Camera camera = mEngine.getCamera();
		// A plain View fills the screen and draws nothing, where AndEngine sets a render surface
		// view that draws the scene.
		setContentView(new View(this) {
			@Override
			public boolean onTouchEvent(MotionEvent pEvent) {
				mEngine.onTouchEvent(new TouchEvent(pEvent.getActionMasked(),
						pEvent.getX() * camera.getWidth() / getWidth(),
						pEvent.getY() * camera.getHeight() / getHeight()));
				return true;
			}
		});
		try {
			onCreateResources();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		mEngine.setScene(onCreateScene());
		mEngine.start();
	}

	@Override
	protected void onDestroy() {
		mEngine.stop();
		super.onDestroy();
	}

	public abstract EngineOptions onCreateEngineOptions();

	protected abstract void onCreateResources() throws IOException;

	protected abstract Scene onCreateScene();

	public Engine getEngine() { return mEngine; }
	public TextureManager getTextureManager() { return mEngine.getTextureManager(); }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return mEngine.getVertexBufferObjectManager(); }
}
