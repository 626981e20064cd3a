/*
 * Runs one cooking step as a chain of touch stages on an AndEngine scene. A guide sprite points
 * from macaroni_ticki to the cutter, and dragging macaroni_ticki onto the cutter plays two
 * animations and slides a stove in. Tapping the stove switch lets AnimatedSprite_2 be dragged into
 * the pan, and stirring with the spoon until the mixer animation ends shows an arrow that opens
 * the sauce scene. Modifier and animation listeners link the stages: each hides sprites and
 * registers the next touch area only when the previous stage ends, so the handlers depend on
 * fields that createRollingMacaroing must build first. A dialog laid over everything appears
 * through appearDialog.
 */
package com.obradex.macaroni.maker.cooking.games.free.scene;

import com.obradex.macaroni.maker.cooking.games.free.manager.ResourceManager;
import com.obradex.macaroni.maker.cooking.games.free.manager.SceneManager;
import com.obradex.macaroni.maker.cooking.games.free.tp_file.rollingMacaroni_tp;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;

public class RollingMacaroniScene extends Scene {

	/**
	 * Most of these live in the scene, but hand is attached to the HUD, and fry_pan, on_btn,
	 * off_btn and mixer_in_pan are children of stove.
	 */
	Sprite Bg, macaroni_ticki, hand_path, fry_pan, hand, cutter, plate,
			mixer_in_pan, on_btn, off_btn, stove ,fry_panCover;

	private AnimatedSprite mix_AnimtedSprite, spoon_AnimtedSprite,
			AnimatedSprite_1, AnimatedSprite_2;

	Sprite next_arrow;

	private TiledTextureRegion mixRegion, spoonRegion, amination_1_Region,
			amination_2_Region;

	/**
	 * Holds 0 while the spoon is above y 30 and 1 once it has gone below, so each crossing runs
	 * its branch in the spoon handler once and not on every move event.
	 */
	int count = 0;

	private TextureRegion bgRegion;

	AnimatedSprite dialog;

	TiledTextureRegion dialogueRegion;

	 AnimatedSprite transImg;

	 AnimatedSprite yesButton;

	 AnimatedSprite noButton;

	/**
	 * Must run once before any touch arrives. Children draw in attach order, so the build order
	 * here is also the draw order: background first, dialog last.
	 */
	public void createRollingMacaroing() {
		ResourceManager.getInstance().activity.admobInterstial();

		// Loaded before dialog() runs. The overlay, the dialog and both buttons share this one
		// tiled region, and each shows a different frame.
		dialogueRegion = ResMgr().getAnimatedRegion("gfx/dialogue/",
		"dialog.xml", new int[1], 5);
		
		Bg();

		otherSprites();

		FryPanSprites();

		Animation("Anim1", "Anim2", "mixAnim", "spoonAnim");

		FryPanCover();

		next_arrow();

		dialog();

	}

	private void Bg() {

		bgRegion = ResMgr().getSimpleRegion(800, 480,
				"gfx/scene_rollingMacaroni/bg.png");

		Bg = new Sprite(0, 0, 800, 480, bgRegion, ResMgr().vbom);

		this.attachChild(Bg);

	}

	/**
	 * The arrow stays hidden and unregistered until the mixer animation finishes in the spoon
	 * handler.
	 */
	private void next_arrow() {

		next_arrow = new Sprite(600, 110,
				ResMgr().rollingMacaroniRegion[rollingMacaroni_tp.NEXT_ID], ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
				if (e.isActionDown()) {
					SceneManager.getInstance()
							.createSauceOnMacaroniScene();

					// A missing soundInfo key reads as 0, so the sound plays unless the preference
					// is exactly 1.
					if (ResMgr().activity.getSharedPreferences().getInt("soundInfo",
							0) != 1)
						SoundClass.getInstance().next_sound.play();
					// Pauses the fire sound that on_btn started, so it stops when the scene
					// changes.
					SoundClass.getInstance().fireSound.pause();
				}
				return true;
			}

		};

		this.attachChild(next_arrow);

		next_arrow.setVisible(false);

		// Bobs the arrow forever: 0.3 s right from x 600 to 640, then 0.7 s back.
		next_arrow.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveXModifier(0.3f, 600, 640),
						new MoveXModifier(0.7f, 640, 600))));

	}

	/**
	 * macaroni_ticki is not registered as a touch area here. Registration happens only at the end
	 * of the hand_path chain, after a 1 s delay, a 1 s glide and three 1 s bounces, roughly 5 s
	 * in.
	 */
	private void otherSprites() {

		plate = new Sprite(330, 300,
				ResMgr().rollingMacaroniRegion[rollingMacaroni_tp.PLATE_ID], ResMgr().vbom);

		this.attachChild(plate);

		cutter = new Sprite(380, 110,
				ResMgr().rollingMacaroniRegion[rollingMacaroni_tp.CUTTER_ID], ResMgr().vbom);

		this.attachChild(cutter);

		macaroni_ticki = new Sprite(40, 300,
				ResMgr().rollingMacaroniRegion[rollingMacaroni_tp.MACARONI_TICKI_ID], ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
				if (e.isActionMove()) {
					// Only move events drag. Subtracting half the size keeps the sprite centred
					// under the finger.
					this.setPosition(e.getX() - this.getWidth() / 2, e.getY()
							- this.getHeight() / 2);
					// Stops the scale pulse started at the end of the hand_path chain, so dragging
					// and pulsing do not fight over the sprite.
					macaroni_ticki.clearEntityModifiers();

					if (macaroni_ticki.collidesWith(cutter)) {
						// Unregistered at once, so later move events can neither drag the sprite
						// nor run this branch again while it bounces.
						RollingMacaroniScene.this
								.unregisterTouchArea(macaroni_ticki);

						macaroni_ticki.setPosition(400, 200);

						// Bounces three times, each loop 0.5 s up to y 150 and 0.5 s back to 200.
						// The listener fires after the third loop, about 3 s later.
						macaroni_ticki
								.registerEntityModifier(new LoopEntityModifier(
										new SequenceEntityModifier(
												new MoveYModifier(0.5f,
														macaroni_ticki.getY(),
														150), new MoveYModifier(
														0.5f, 150, 200)), 3,
										new IEntityModifier.IEntityModifierListener() {

											public void onModifierStarted(
													IModifier<IEntity> pModifier,
													IEntity pItem) {

											}

											public void onModifierFinished(
													IModifier<IEntity> pModifier,
													IEntity pItem) {

												// After the bounce, macaroni_ticki and
												// AnimatedSprite_1 are hidden. One second later,
												// cutter, plate and AnimatedSprite_2 each slide for
												// 1 s, to x 1000, 20 and 40.
												macaroni_ticki.setVisible(false);
												AnimatedSprite_1
														.setVisible(false);

												cutter.registerEntityModifier(new SequenceEntityModifier(
														new DelayModifier(1f),
														new MoveXModifier(1f,
																cutter.getX(),
																1000)));

												plate.registerEntityModifier(new SequenceEntityModifier(
														new DelayModifier(1f),
														new MoveXModifier(1f,
																plate.getX(),
																20)));

												AnimatedSprite_2
														.registerEntityModifier(new SequenceEntityModifier(
																new DelayModifier(
																		1f),
																new MoveXModifier(
																		1f,
																		AnimatedSprite_2
																				.getX(),
																		40)));

												// The 2 s delay starts the stove's slide as the
												// other sprites finish theirs. The stove moves from
												// x 1200 to 370, carrying its child pan, switches
												// and mixer along.
												stove.registerEntityModifier(new SequenceEntityModifier(
														new DelayModifier(2f),
														new MoveXModifier(
																1f,
																stove.getX(),
																370,
																new IEntityModifier.IEntityModifierListener() {

																	public void onModifierStarted(
																			IModifier<IEntity> pModifier,
																			IEntity pItem) {
																	};

																	public void onModifierFinished(
																			IModifier<IEntity> pModifier,
																			IEntity pItem) {
																		// Once the stove is in place, the cover appears and
																		// the HUD hand bobs between y 220 and 280. on_btn
																		// has been a touch area since FryPanSprites.
																		RollingMacaroniScene.this.fry_panCover
																				.setVisible(true);
																		RollingMacaroniScene.this.hand
																				.setVisible(true);

																		hand.registerEntityModifier(new LoopEntityModifier(
																				new SequenceEntityModifier(
																						new MoveYModifier(
																								0.1f,
																								220,
																								280),
																						new MoveYModifier(
																								0.6f,
																								280,
																								220))));
																	};

																})));

											}

										}));

						// Both animations start at the moment of the cut and run while
						// macaroni_ticki bounces. Their frame times are 500 ms and 1000 ms, with
						// loop counts 1 and 0.
						AnimatedSprite_1.setVisible(true);

						AnimatedSprite_1.animate(500, 1);

						AnimatedSprite_2.setVisible(true);

						AnimatedSprite_2.animate(1000, 0);

					}

				}
				return true;
			}

		};

		this.attachChild(macaroni_ticki);

		// The guide starts on macaroni_ticki's spot and, after a 1 s delay, glides for 1 s toward
		// the cutter.
		hand_path = new Sprite(40, 300,
				ResMgr().rollingMacaroniRegion[rollingMacaroni_tp.HAND_PATH_ID], ResMgr().vbom);

		this.attachChild(hand_path);

		hand_path.registerEntityModifier(new SequenceEntityModifier(
				new DelayModifier(1f), new MoveModifier(1f, 40, 400, 320, 120,
						new IEntityModifier.IEntityModifierListener() {

							public void onModifierStarted(
									IModifier<IEntity> pModifier, IEntity pItem) {

							}

							public void onModifierFinished(
									IModifier<IEntity> pModifier, IEntity pItem) {

								// The guide bobs three times between y 140 and 190 at 1 s per
								// loop. It then hides, macaroni_ticki starts pulsing, and only
								// then does macaroni_ticki become draggable.
								hand_path
										.registerEntityModifier(new LoopEntityModifier(
												new SequenceEntityModifier(
														new MoveYModifier(0.5f,
																140, 190),
														new MoveYModifier(0.5f,
																190, 140)), 3,
												new IEntityModifier.IEntityModifierListener() {

													public void onModifierStarted(
															IModifier<IEntity> pModifier,
															IEntity pItem) {
													}

													public void onModifierFinished(
															IModifier<IEntity> pModifier,
															IEntity pItem) {

														hand_path
																.setVisible(false);

														macaroni_ticki
																.registerEntityModifier(new LoopEntityModifier(
																		new SequenceEntityModifier(
																				new ScaleModifier(
																						0.5f,
																						1.0f,
																						1.1f),
																				new ScaleModifier(
																						0.5f,
																						1.1f,
																						1.0f))));

														RollingMacaroniScene.this
																.registerTouchArea(macaroni_ticki);
													}

												}));

							}

						})));

	}

	/**
	 * Attached after the sprites built in Animation, so the cover draws over the pan contents. It
	 * stays hidden until the stove arrives.
	 */
	private void FryPanCover() {

		fry_panCover = new Sprite(370, 220,
				ResMgr().rollingMacaroniRegion[rollingMacaroni_tp.PAN_COVER_ID], ResMgr().vbom);

		this.attachChild(fry_panCover);

		fry_panCover.setVisible(false);

	}

	/**
	 * The stove starts off screen at x 1200. Its children use coordinates relative to the stove,
	 * so on_btn at (50, 125) ends at scene (420, 425) once the stove reaches (370, 300).
	 */
	private void FryPanSprites() {

		hand = new Sprite(402, 80, 90, 110,
				ResMgr().rollingMacaroniRegion[rollingMacaroni_tp.HAND_SIGN_ID], ResMgr().vbom);
		
		// On the HUD the hand draws above every scene child, and its positions are HUD
		// coordinates, not stove or scene ones.
		ResMgr().activity.hud.attachChild(hand);
		
		hand.setVisible(false);

		stove = new Sprite(1200, 300,
				ResMgr().rollingMacaroniRegion[rollingMacaroni_tp.STOVE_ID], ResMgr().vbom);

		this.attachChild(stove);

		fry_pan = new Sprite(0, -80,
				ResMgr().rollingMacaroniRegion[rollingMacaroni_tp.PAN_ID], ResMgr().vbom);

		stove.attachChild(fry_pan);

		// Pulses from creation and is registered at once. On a press it unregisters itself, swaps
		// to the off_btn image and opens the next stage.
		on_btn = new Sprite(50, 125,
				ResMgr().rollingMacaroniRegion[rollingMacaroni_tp.OVEN_CLOSE_H_ID], ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
				if (e.isActionDown()) {
					unregisterTouchArea(on_btn);

					on_btn.setVisible(false);

					off_btn.setVisible(true);

					// AnimatedSprite_2 becomes draggable only here, after the switch is pressed.
					registerTouchArea(AnimatedSprite_2);

					hand.clearEntityModifiers();

					// Moves the hand to a new spot and a faster 80 to 160 bob, to point at the
					// next drag.
					hand.setPosition(112, 20);

					hand.registerEntityModifier(new LoopEntityModifier(
							new SequenceEntityModifier(new MoveYModifier(0.1f,
									80, 160), new MoveYModifier(0.6f, 160, 80))));

					if (ResMgr().activity.getSharedPreferences().getInt("soundInfo",
							0) != 1){
						// Rewinds before playing, so the fire sound starts from the beginning.
						SoundClass.getInstance().fireSound.seekTo(0);
						SoundClass.getInstance().fireSound.play();
					}
					
				}
				return true;
			}

		};

		stove.attachChild(on_btn);

		registerTouchArea(on_btn);

		on_btn.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.3f, 1.0f, 1.1f),
						new ScaleModifier(0.3f, 1.1f, 1.0f))));

		// Shares on_btn's spot and has no touch handler. It only shows the switched-on look.
		off_btn = new Sprite(50, 125,
				ResMgr().rollingMacaroniRegion[rollingMacaroni_tp.OVEN_OPEN_H_ID], ResMgr().vbom);

		stove.attachChild(off_btn);

		off_btn.setVisible(false);

		mixer_in_pan = new Sprite(70, -60,
				ResMgr().rollingMacaroniRegion[rollingMacaroni_tp.MIXER_IN_PAN_ID], ResMgr().vbom);

		stove.attachChild(mixer_in_pan);

	}

	/**
	 * Each block runs only when its argument equals its literal. createRollingMacaroing passes all
	 * four, so all four sprites, which the handlers refer to, get built.
	 */
	private void Animation(String anim1, String anim2, String mixAnim,
			String spoonAnim) {

		if (anim1.equals("Anim1")) {

			amination_1_Region = ResMgr().getTiledRegion(1024,
					1024, "gfx/scene_rollingMacaroni/Animation_1.png", 3, 1);

			AnimatedSprite_1 = new AnimatedSprite(390, 140,
					amination_1_Region, ResMgr().vbom);

			this.attachChild(AnimatedSprite_1);

			AnimatedSprite_1.setVisible(false);
		}

		if (anim2.equals("Anim2")) {

			amination_2_Region = ResMgr().getTiledRegion(1024,
					1024, "gfx/scene_rollingMacaroni/Animation_2.png", 3, 1);

			AnimatedSprite_2 = new AnimatedSprite(370, 290,
					amination_2_Region, ResMgr().vbom) {

				@Override
				public boolean onAreaTouched(TouchEvent e, float x, float y) {
					if (e.isActionMove()) {
						this.setPosition(e.getX() - this.getWidth() / 2,
								e.getY() - this.getHeight() / 2);

						hand.setVisible(false);

						// Once dragged past x 400, the sprite snaps to (430, 220) and is
						// unregistered, so the drop happens only once.
						if (this.getX() > 400) {

							unregisterTouchArea(AnimatedSprite_2);

							AnimatedSprite_2.setPosition(430, 220);

							// Fades the mixer from alpha 1 to 0 over 3 s, as the dropped pieces
							// take its place.
							mixer_in_pan
									.registerEntityModifier(new AlphaModifier(3,
											1, 0));

							// Slides the spoon from its off-screen x of -300 to 500 in 0.5 s. Only
							// after the slide does it pulse and become draggable.
							spoon_AnimtedSprite
									.registerEntityModifier(new MoveXModifier(
											0.5f, spoon_AnimtedSprite.getX(),
											500, new IEntityModifier.IEntityModifierListener() {

												@Override
												public void onModifierStarted(
														IModifier<IEntity> pModifier,
														IEntity pItem) {

												}

												@Override
												public void onModifierFinished(
														IModifier<IEntity> pModifier,
														IEntity pItem) {

													spoon_AnimtedSprite
															.registerEntityModifier(new LoopEntityModifier(
																	new SequenceEntityModifier(
																			new ScaleModifier(
																					0.5f,
																					1.0f,
																					1.1f),
																			new ScaleModifier(
																					0.5f,
																					1.1f,
																					1.0f))));

													RollingMacaroniScene.this
															.registerTouchArea(spoon_AnimtedSprite);

												}

											}));

						}

					}
					return true;
				}

			};

			this.attachChild(AnimatedSprite_2);

			AnimatedSprite_2.setVisible(false);
		}

		if (mixAnim.equals("mixAnim")) {

			mixRegion = ResMgr().getTiledRegion(2048, 1024,
					"gfx/scene_rollingMacaroni/mixerAnimatiom.png", 3, 2);

			mix_AnimtedSprite = new AnimatedSprite(425, 230, mixRegion,
					ResMgr().vbom);

			this.attachChild(mix_AnimtedSprite);

			mix_AnimtedSprite.setVisible(false);
		}

		if (spoonAnim.equals("spoonAnim")) {

			spoonRegion = ResMgr().getTiledRegion(1024,
					1024, "gfx/scene_rollingMacaroni/spoon_Animation.png", 2,
					1);

			// Starts off screen at x -300. It is never hidden, and the slide from the
			// AnimatedSprite_2 handler brings it in.
			spoon_AnimtedSprite = new AnimatedSprite(-300, 10, spoonRegion,
					ResMgr().vbom) {

				@Override
				public boolean onAreaTouched(TouchEvent e, float x, float y) {
					if (e.isActionMove()) {
						this.setPosition(e.getX() - this.getWidth() / 2,
								e.getY() - this.getHeight() / 2);

						// The first drag clears the pulse, so the spoon stops scaling while it is
						// held.
						spoon_AnimtedSprite.clearEntityModifiers();

						// For example, moving the spoon down to y 45 with count 0 sets count to 1,
						// switches the spoon to frame 1 and plays the mixer at 200 ms per frame
						// with loop count 4.
						if (this.getY() > 30 && count == 0) {
							count = 1;

							AnimatedSprite_2.setVisible(false);

							// A single 100 ms frame of index 1 acts as a way to show a fixed
							// frame.
							animate(new long[] { 100 }, new int[] { 1 });

							mix_AnimtedSprite.setVisible(true);

							mix_AnimtedSprite.animate(200, 4,
									new IAnimationListener() {

										@Override
										public void onAnimationStarted(
												AnimatedSprite pAnimatedSprite,
												int pInitialLoopCount) {

										}

										@Override
										public void onAnimationLoopFinished(
												AnimatedSprite pAnimatedSprite,
												int pRemainingLoopCount,
												int pInitialLoopCount) {

										}

										@Override
										public void onAnimationFrameChanged(
												AnimatedSprite pAnimatedSprite,
												int pOldFrameIndex,
												int pNewFrameIndex) {

										}

										@Override
										public void onAnimationFinished(
												AnimatedSprite pAnimatedSprite) {

											// Finishing the stir locks the spoon and opens the
											// arrow, the only way out of this step.
											unregisterTouchArea(spoon_AnimtedSprite);
											
											next_arrow.setVisible(true);
											
											registerTouchArea(next_arrow);
										
										}
									});

						}

						// Moving back above y 30 with count 1 resets count to 0, restores spoon
						// frame 0 and plays the mixer once at 100 ms per frame.
						if (this.getY() < 30 && count == 1) {
							count = 0;

							animate(new long[] { 100 }, new int[] { 0 });

							mix_AnimtedSprite.setVisible(true);

							mix_AnimtedSprite.animate(100, false);

						}

						// The clamps run after the threshold tests, so a drag to y 130 still
						// counts as down before the spoon is pulled back to 99.
						if (spoon_AnimtedSprite.getY() > 100) {

							spoon_AnimtedSprite.setPosition(
									spoon_AnimtedSprite.getX(), 99);

						}

						// The limits differ by one from the tests: x 700 becomes 639 and x 300
						// becomes 451, which keeps the spoon over the pan.
						if (spoon_AnimtedSprite.getX() > 640) {

							spoon_AnimtedSprite.setPosition(639,
									spoon_AnimtedSprite.getY());

						}

						if (spoon_AnimtedSprite.getX() < 450) {

							spoon_AnimtedSprite.setPosition(451,
									spoon_AnimtedSprite.getY());

						}

					}
					return true;
				}

			};

			this.attachChild(spoon_AnimtedSprite);

		}

	}
	
	/**
	 * Brings the full-screen overlay back to scale 1 so it catches touches. The dialog then grows
	 * from scale 0 to 1 while spinning two full turns, 0 to 720 degrees, in 0.4 s.
	 */
	public void appearDialog() {
		transImg.setScale(1);

		dialog.clearEntityModifiers();

		dialog.registerEntityModifier(new ParallelEntityModifier(
				new ScaleModifier(.4f, 0, 1), new RotationModifier(.4f, 360 * 0,
						360 * 2)));

		// Touch areas are then checked in reverse order of registration, and every handler here
		// returns true, so the first area hit consumes the event. The overlay and buttons are
		// registered again so that they come after the areas the game registered since.
		for (AnimatedSprite area : new AnimatedSprite[] { transImg, yesButton, noButton }) {
			unregisterTouchArea(area);
			registerTouchArea(area);
		}
		setOnAreaTouchTraversalFrontToBack();
	}

	/**
	 * Builds everything collapsed: the overlay and the dialog start at scale 0. The overlay,
	 * dialog, yes and no sprites show frames 4, 2, 3 and 0 of the shared region.
	 */
	private void dialog() {

		transImg = new AnimatedSprite(0, 0, 800, 480, dialogueRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
				}

				// Does nothing but return true, so the overlay only absorbs touches meant for the
				// sprites beneath it.
				return true;
			};

		};

		this.attachChild(transImg);

		registerTouchArea(transImg);
		transImg.animate(new long[] { 1 }, new int[] { 4 });
		transImg.setScale(0);

		dialog = new AnimatedSprite(100, 60, 549, 378, dialogueRegion,
				ResMgr().vbom);
		this.attachChild(dialog);

		dialog.animate(new long[] { 1 }, new int[] { 2 });
		dialog.setScale(0);

		yesButton = new AnimatedSprite(80, 185, 174, 81, dialogueRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					// A press on yes ends the whole process.
					System.exit(0);
				}

				return true;
			};

		};
		// As children of dialog, both buttons are placed relative to it and scale and spin with
		// it.
		dialog.attachChild(yesButton);
		registerTouchArea(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] { 3 });

		noButton = new AnimatedSprite(300, 185, 174, 81, dialogueRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					// Reverses the pop-in: the dialog shrinks to 0 while spinning back from 720 to
					// 0 degrees in 0.4 s. The overlay collapses at once.
					dialog.registerEntityModifier(new ParallelEntityModifier(
							new ScaleModifier(.4f, 1, 0),
							new RotationModifier(.4f, 360 * 2, 360 * 0)));

					transImg.setScale(0);
				}

				return true;
			};

		};
		dialog.attachChild(noButton);
		registerTouchArea(noButton);
		noButton.animate(new long[] { 1 }, new int[] { 0 });

	}
	
	/**
	 * Shorthand for the ResourceManager singleton that provides regions, the vertex buffer manager
	 * and the activity.
	 */
	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}

}
