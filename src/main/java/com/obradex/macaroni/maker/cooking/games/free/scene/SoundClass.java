/*
 * Loads four sound effects from assets/sfx as Music objects through the engine's music manager,
 * for the scenes to play. GameActivity calls load once, during onCreateResources, after the engine
 * exists. The fields stay null until then. An asset that fails to open throws IOException out of
 * resource creation.
 */
package com.obradex.macaroni.maker.cooking.games.free.scene;

import java.io.IOException;

import com.obradex.macaroni.maker.cooking.games.free.GameActivity;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.music.MusicManager;

public class SoundClass {

	private static final SoundClass INSTANCE = new SoundClass();

	public Music next_sound, fireSound, waterSound, sugerSound;

	public static SoundClass getInstance() {
		return INSTANCE;
	}

	public void load(GameActivity activity) throws IOException {
		// The engine must already exist, which holds once onCreateEngineOptions has run.
		MusicManager musicManager = activity.getEngine().getMusicManager();
		next_sound = MusicFactory.createMusicFromAsset(musicManager, activity, "sfx/next.wav");
		fireSound = MusicFactory.createMusicFromAsset(musicManager, activity, "sfx/fire.wav");
		waterSound = MusicFactory.createMusicFromAsset(musicManager, activity, "sfx/water.wav");
		sugerSound = MusicFactory.createMusicFromAsset(musicManager, activity, "sfx/suger.wav");
	}
}
