/*
 * Robolectric tests that drive the mixing step through PlayGame scripts on a freshly launched game
 * and check the scene's fields afterwards. BEFORE_SPOON plays every step up to the spoon, and
 * MIXING adds the stir and the wait for it to finish. The rolling tests reuse both MIXING and
 * exits. exits turns a call to System.exit into a return value through a temporary security
 * manager.
 */
package com.obradex.macaroni.maker.cooking.games.free.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.security.Permission;

import com.obradex.macaroni.maker.cooking.games.free.GameActivity;
import com.obradex.macaroni.maker.cooking.games.free.PlayGame;
import com.obradex.macaroni.maker.cooking.games.free.manager.SceneManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class MixingSceneTest {

	/**
	 * The first wait lets the ingredients slide in, and the on button must be tapped before any
	 * ingredient moves. The drags follow the order the scene accepts, and each wait lets one
	 * ingredient's animation end before the next drag.
	 */
	static final String BEFORE_SPOON = "wait 3\n"
			+ "tap 340 447\n" // on button
			+ "drag 725 290 500 290\n wait 3\n" // milk
			+ "drag 616 330 490 330\n wait 1\n" // dhaniya
			+ "drag 60 380 440 380\n wait 4\n" // salt
			+ "drag 160 365 440 365\n wait 2\n"; // butter
	/**
	 * The spoon is pulled 40 px down, and 5 s is enough for the mix to finish, as
	 * liftingTheSpoonStartsTheMixOver shows.
	 */
	static final String MIXING = BEFORE_SPOON + "drag 400 110 400 150\n wait 5\n";

	GameActivity activity;

	@Before
	public void start() throws Exception {
		// Each test launches anew, and that launch's onCreateScene makes a new MixingScene current
		// in SceneManager.
		activity = (GameActivity) PlayGame.start();
	}

	MixingScene scene() {
		return (MixingScene) SceneManager.getInstance().getCurrentScene();
	}

	/** Plays the script and tells whether the game tried to end the process. */
	@SuppressWarnings("removal")
	static boolean exits(GameActivity activity, String script) throws Exception {
		// Every permission is allowed except exiting, which throws instead, so the game's exit
		// surfaces as an exception in play.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			PlayGame.play(activity, script);
			return false;
		} catch (SecurityException e) {
			// Any SecurityException that reaches here counts as an exit.
			return true;
		} finally {
			// The security manager is removed whatever happens, so later code can exit normally.
			System.setSecurityManager(null);
		}
	}

	@Test
	public void startShowsTheMixingStepWithItsIngredientsSlidIn() throws Exception {
		assertTrue(activity.getEngine().getScene() instanceof MixingScene);
		PlayGame.play(activity, "wait 3");
		// After 3 s the milk packet has ended its slide at x = 680, checked with no tolerance.
		assertEquals(680, scene().milkPacket.getX(), 0);
	}

	@Test
	public void mixingPlayedToTheEndShowsTheNextArrow() throws Exception {
		PlayGame.play(activity, MIXING);
		assertTrue(scene().next_arrow.isVisible());
	}

	@Test
	public void anIngredientOutOfItsTurnDoesNotMove() throws Exception {
		// The on button was not tapped, so the milk drag is refused and the packet stays at 680.
		PlayGame.play(activity, "wait 3\n drag 725 290 500 290");
		assertEquals(680, scene().milkPacket.getX(), 0);
	}

	@Test
	public void liftingTheSpoonStartsTheMixOver() throws Exception {
		// Two seconds into the stir the spoon is lifted and pressed again. Three seconds after
		// that there is still no arrow, and two more seconds make 5 s from the second press.
		PlayGame.play(activity, BEFORE_SPOON + "drag 400 110 400 150\n wait 2\n"
				+ "drag 400 150 400 100\n drag 400 100 400 150\n wait 3");
		assertFalse(scene().next_arrow.isVisible());
		PlayGame.play(activity, "wait 2");
		assertTrue(scene().next_arrow.isVisible());
	}

	@Test
	public void soundInfoOneKeepsEverySoundFromPlaying() throws Exception {
		// commit writes synchronously, so the scene reads soundInfo = 1 when it plays.
		activity.getSharedPreferences().edit().putInt("soundInfo", 1).commit();
		PlayGame.play(activity, MIXING + "tap 690 150");
		// Each stub Music logs "play" and its path under the Music tag, so no such line means no
		// sound started.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Music")) {
			assertFalse(item.msg, item.msg.startsWith("play"));
		}
	}

	@Test
	public void backOpensTheDialogWhereNoGoesOnAndYesEnds() throws Exception {
		// Back, then a 1 s wait for the dialog to open. The tap on the on button's spot then lands
		// on the overlay, so on_btn stays shown.
		PlayGame.play(activity, "wait 3\n back\n wait 1\n tap 340 447");
		assertEquals(1, scene().dialog.getScaleX(), 0);
		assertTrue("the overlay takes the touch", scene().on_btn.isVisible());
		// Tapping 487,285 closes the dialog to scale 0, and the on button then works and hides.
		PlayGame.play(activity, "tap 487 285\n wait 1\n tap 340 447");
		assertEquals(0, scene().dialog.getScaleX(), 0);
		assertFalse(scene().on_btn.isVisible());
		// With the dialog open again, tapping 267,285 ends the process.
		assertTrue(exits(activity, "back\n wait 1\n tap 267 285"));
	}

	@Test
	public void theOpenDialogKeepsTheArrowUnderItFromLeadingOn() throws Exception {
		// The arrow at 690,150 is covered by the open dialog, so tapping it keeps the mixing
		// scene.
		PlayGame.play(activity, MIXING + "back\n wait 1\n tap 690 150");
		assertTrue(SceneManager.getInstance().getCurrentScene() instanceof MixingScene);
	}
}
