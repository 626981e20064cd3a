// Stands in for AndEngine, which no registry serves; written from this project's calls.
// It makes no sound: it keeps its state and logs what it is told.
package org.andengine.audio.music;

import android.util.Log;

public class Music {

	private final String mAssetPath;
	private boolean mPlaying;

	Music(String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public void play() {
		mPlaying = true;
		Log.i("Music", "play " + mAssetPath);
	}

	public void pause() {
		mPlaying = false;
		Log.i("Music", "pause " + mAssetPath);
	}

	public void seekTo(int pMilliseconds) {
	}
}
