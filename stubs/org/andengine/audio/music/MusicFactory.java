// Stands in for AndEngine, which no registry serves; written from this project's calls.
package org.andengine.audio.music;

import java.io.IOException;

import android.content.Context;

public class MusicFactory {

	public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext, String pAssetPath)
			throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		return new Music(pAssetPath);
	}
}
