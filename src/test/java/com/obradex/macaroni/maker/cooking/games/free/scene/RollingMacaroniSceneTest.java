/*
 * Robolectric tests for the rolling step. Each test first plays the whole mixing script and taps
 * its arrow, so it starts in a new RollingMacaroniScene. They check what that switch does: the
 * next sound, one interstitial logged by the stub ad. They also check that the rolling steps run
 * in order, where the next arrow leads, and that the dialog blocks taps under it. Script constants
 * build on each other like those in MixingSceneTest.
 */
package com.obradex.macaroni.maker.cooking.games.free.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.obradex.macaroni.maker.cooking.games.free.GameActivity;
import com.obradex.macaroni.maker.cooking.games.free.PlayGame;
import com.obradex.macaroni.maker.cooking.games.free.manager.SceneManager;

import org.andengine.entity.scene.Scene;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class RollingMacaroniSceneTest {

	/**
	 * After 6 s of intro the macaroni is dragged onto the cutter, and the 7 s wait lets that
	 * finish before the on button.
	 */
	static final String BEFORE_ON_BUTTON = "wait 6\n drag 90 330 450 160\n wait 7\n"; // macaroni onto the cutter
	/**
	 * The on button comes first, then the dough goes into the pan, and the spoon is pulled down
	 * and given 7 s.
	 */
	static final String ROLLING = BEFORE_ON_BUTTON + "tap 450 445\n" // on button
			+ "drag 100 330 480 330\n wait 1\n" // dough into the pan
			+ "drag 550 110 550 150\n wait 7\n"; // spoon

	GameActivity activity;

	@Before
	public void startAtTheRollingStep() throws Exception {
		activity = (GameActivity) PlayGame.start();
		// 690,150 is the mixing scene's next arrow, which leads to the rolling scene.
		PlayGame.play(activity, MixingSceneTest.MIXING + "tap 690 150");
	}

	RollingMacaroniScene scene() {
		return (RollingMacaroniScene) SceneManager.getInstance().getCurrentScene();
	}

	@Test
	public void theMixingArrowShowsTheRollingStepWithTheNextSoundAndAnAd() {
		assertSame(activity.getEngine().getScene(), scene());
		// The stub Music reports only its play and pause calls, so this checks that next_sound was
		// played and fireSound was not.
		assertTrue(SoundClass.getInstance().next_sound.isPlaying());
		assertFalse(SoundClass.getInstance().fireSound.isPlaying());
		List<String> ads = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
			ads.add(item.msg);
		}
		// Exactly one "interstitial shown" line means show ran once during the whole setup.
		assertEquals("[interstitial shown]", ads.toString());
	}

	@Test
	public void rollingPlayedToTheEndShowsTheNextArrow() throws Exception {
		PlayGame.play(activity, ROLLING);
		assertTrue(scene().next_arrow.isVisible());
	}

	@Test
	public void theRollingArrowShowsTheNextStepsScene() throws Exception {
		PlayGame.play(activity, ROLLING + "tap 680 150");
		Scene next = SceneManager.getInstance().getCurrentScene();
		// The sauce step's scene is a plain Scene, so the exact class, not a subclass, is checked.
		assertSame(Scene.class, next.getClass());
		assertSame(next, activity.getEngine().getScene());
	}

	@Test
	public void theDoughCannotBeDraggedBeforeTheOnButton() throws Exception {
		PlayGame.play(activity, BEFORE_ON_BUTTON + "drag 100 330 480 330\n wait 1");
		// Alpha still 1 means the dough drag before the on button had no effect on the pan.
		assertEquals("no dough in the pan", 1, scene().mixer_in_pan.getAlpha(), 0);
	}

	@Test
	public void theDialogTakesNoTouchBeforeItIsOpened() throws Exception {
		// Without Back, a tap on the Yes spot does nothing, and only after the dialog opens does
		// it end the process.
		assertFalse(MixingSceneTest.exits(activity, "tap 267 285\n wait 1"));
		assertTrue(MixingSceneTest.exits(activity, "back\n wait 1\n tap 267 285"));
	}

	@Test
	public void theOpenDialogKeepsTheArrowUnderItFromLeadingOn() throws Exception {
		// As in the mixing step, the open dialog keeps the arrow at 680,150 from changing the
		// scene.
		PlayGame.play(activity, ROLLING + "back\n wait 1\n tap 680 150");
		assertTrue(SceneManager.getInstance().getCurrentScene() instanceof RollingMacaroniScene);
	}
}
