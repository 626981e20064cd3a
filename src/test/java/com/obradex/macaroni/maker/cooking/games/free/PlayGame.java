/*
 * A Robolectric harness that launches the game as Android would and plays a text script against
 * it. The tests share its start and play methods. The stub engine posts its updates on the main
 * looper, and Robolectric runs that looper only when told to, so game time advances only on wait.
 * Taps and drags become MotionEvents dispatched to the content view, and back becomes a key event.
 * show prints where each sprite field of the scene is.
 */
package com.obradex.macaroni.maker.cooking.games.free;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Locale;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Starts the game as Android does and plays the file named by -Dplay, a command a line: tap X Y,
 * drag X1 Y1 X2 Y2, wait SECONDS, back, show; # starts a comment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class PlayGame {

	@Test
	public void play() throws Exception {
		// Log output, including the Music and Ads lines from the stubs, is sent to standard
		// output.
		ShadowLog.stream = System.out;
		// The script path comes from -Dplay. Without it, getProperty gives null and Paths.get
		// throws.
		play(start(), new String(Files.readAllBytes(Paths.get(System.getProperty("play"))),
				StandardCharsets.UTF_8));
	}

	/** Starts the manifest's launcher activity on an 800 x 480 screen. */
	public static Activity start() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// This is the launcher intent of the app's own package. setup() takes the activity through
		// create, start and resume, so the engine and first scene exist when it returns.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}

	public static void play(Activity activity, String script) throws Exception {
		for (String line : script.split("\n")) {
			// Everything from # on is dropped before trimming and splitting. For example, " drag
			// 725 290 500 290 # milk" gives drag and four numbers, while a blank or comment-only
			// line gives the empty word and is skipped.
			String[] words = line.replaceAll("#.*", "").trim().split("\\s+");
			switch (words[0]) {
			case "":
				break;
			case "tap":
				// A tap is a down and an up at the same point, with no time between them.
				touch(activity, MotionEvent.ACTION_DOWN, number(words[1]), number(words[2]));
				touch(activity, MotionEvent.ACTION_UP, number(words[1]), number(words[2]));
				break;
			case "drag":
				drag(activity, number(words[1]), number(words[2]), number(words[3]), number(words[4]));
				break;
			case "wait":
				// The seconds become milliseconds of main-looper time, so "wait 2.5" idles 2500 ms
				// and runs every update posted in that span.
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(number(words[1]) * 1000)));
				break;
			case "back":
				// Only a down event is sent, which is enough to reach onKeyDown.
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				break;
			case "show":
				show(((SimpleBaseGameActivity) activity).getEngine().getScene());
				break;
			default:
				// An unknown command names its line. A missing argument throws
				// ArrayIndexOutOfBoundsException, and a non-number throws NumberFormatException.
				throw new IllegalArgumentException("Unknown command: " + line);
			}
		}
	}

	private static float number(String word) {
		return Float.parseFloat(word);
	}

	/** Down, moves of at most 10 px, up. */
	private static void drag(Activity activity, float x1, float y1, float x2, float y2) {
		touch(activity, MotionEvent.ACTION_DOWN, x1, y1);
		// For example, 725,290 to 500,290 is 225 px, so 225 / 10 = 22.5 rounds up to 23 moves of
		// about 9.8 px. A zero-length drag sends no moves, only a down and an up.
		int steps = (int) Math.ceil(Math.hypot(x2 - x1, y2 - y1) / 10);
		for (int i = 1; i <= steps; i++) {
			// At i == steps the move lands exactly on x2,y2.
			touch(activity, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps);
		}
		touch(activity, MotionEvent.ACTION_UP, x2, y2);
	}

	private static void touch(Activity activity, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// The down time and event time are both now, and the meta state is 0.
		activity.findViewById(android.R.id.content)
				.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/** The scene's class, then each of its sprite fields: shown|hidden x y w h alpha scale. */
	private static void show(Scene scene) throws IllegalAccessException {
		System.out.println("scene " + scene.getClass().getSimpleName());
		// Only fields declared on the scene's own class are listed, in the order reflection gives,
		// which Java does not fix.
		for (Field field : scene.getClass().getDeclaredFields()) {
			if (Sprite.class.isAssignableFrom(field.getType())) {
				field.setAccessible(true);
				Sprite sprite = (Sprite) field.get(scene);
				// The sprite's position is mapped through its parents, so nested sprites report
				// scene coordinates. A null field or a sprite without a parent throws here.
				float[] at = sprite.getParent().convertLocalToSceneCoordinates(sprite.getX(), sprite.getY());
				// Locale.US keeps a decimal point in the alpha and scale whatever the default
				// locale is.
				System.out.println(String.format(Locale.US, "%s %s %d %d %d %d %.1f %.1f", field.getName(),
						sprite.isVisible() ? "shown" : "hidden", Math.round(at[0]), Math.round(at[1]),
						Math.round(sprite.getWidth()), Math.round(sprite.getHeight()), sprite.getAlpha(),
						sprite.getScaleX()));
			}
		}
	}
}
