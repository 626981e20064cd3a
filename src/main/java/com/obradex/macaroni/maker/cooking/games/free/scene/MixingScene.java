/*
 * Runs a cooking step in which the player lights a stove, pours milk, dhaniya, salt and butter
 * into a pan, and then stirs with a spoon. createMixing must run first. It loads the textures,
 * attaches every sprite in draw order and registers only the stove button as a touch area. Each
 * step's finish handler registers the next item's touch area and moves the pointing hand, so items
 * respond strictly in the order stove, milk, dhaniya, salt, butter, spoon, next arrow. The
 * "soundInfo" preference gates the sounds, and a separate exit dialog stays hidden until
 * appearDialog is called.
 */
package com.obradex.macaroni.maker.cooking.games.free.scene;

import com.obradex.macaroni.maker.cooking.games.free.manager.ResourceManager;
import com.obradex.macaroni.maker.cooking.games.free.manager.SceneManager;
import com.obradex.macaroni.maker.cooking.games.free.tp_file.Mixing_tp;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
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
import org.andengine.util.modifier.ease.EaseBounceOut;

public class MixingScene extends Scene {

	private TextureRegion bgRegion;
	private TiledTextureRegion butterRegion;
	private TiledTextureRegion dhaniyaRegion;
	private TiledTextureRegion spoonRegion;
	private TiledTextureRegion mixRegion;
	private TiledTextureRegion milkRegion;
	private TiledTextureRegion salt_Region;
	/**
	 * Starts at 0, so the first time the spoon is dragged below y 30 the stirring branch runs.
	 * Only the spoon's touch handler reads or changes it.
	 */
	int count = 0;
	private AnimatedSprite milk_AnimatedSprite;
	/**
	 * transparntImg is the strip that every dragged item is tested against with collidesWith. hand
	 * lives on the HUD rather than in this scene.
	 */
	Sprite Bg, fry_pan, stove, salt_bottle, off_btn,
			milk_in_pan, salt_in_plate, transparntImg, dhaniya_bottle,
			milkPacket, hand, next_arrow,fry_panCover;
	private AnimatedSprite dhaniya_AnimatedSprite;
	private AnimatedSprite butterAnimatedSprite;
	private AnimatedSprite mix_AnimtedSprite;
	private AnimatedSprite spoon_AnimtedSprite;
	private AnimatedSprite salt_AnimatedSprite;
	AnimatedSprite yesButton;
	AnimatedSprite noButton;
	AnimatedSprite dialog;
	/**
	 * Full-screen overlay for the dialog. It is kept at scale 0 while the dialog is closed.
	 */
	AnimatedSprite transImg;
	Sprite butter_packet, on_btn;

	TiledTextureRegion dialogueRegion;

	public void createMixing() {

		// dialog() at the end of this method builds all four of its sprites from this region, so
		// the region must be loaded before that call.
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion(
				"gfx/dialogue/", "dialog.xml", new int[1], 5);

		// Children draw in attach order. The background goes first, the pan cover lands above the
		// mix frames but below the pours and spoon, and the dialog sprites come last so they cover
		// everything.
		Bg();
		next_arrow();
		otherSprites();
		Mixture();
		fryPanCover();
		Animation("milkAnim", "dhaniyaAnim", "saltAnim", "butterAnim",
				"spoonAnim");
		dialog();

	}

	/**
	 * Fills the whole 800x480 scene and is attached first so every other sprite draws above it.
	 */
	private void Bg() {
		bgRegion = ResourceManager.getInstance().getSimpleRegion(800, 480,
				"gfx/scene_Mixing/bg.png");
		Bg = new Sprite(0, 0, 800, 480, bgRegion,
				ResourceManager.getInstance().vbom);

		this.attachChild(Bg);
	}

	private void next_arrow() {
		// Hidden and not registered until the spoon's stirring animation finishes, so it cannot be
		// tapped earlier.
		next_arrow = new Sprite(620, 110, ResourceManager.getInstance()
				.mixingRegion[Mixing_tp.NEXT_ID], ResourceManager.getInstance().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Only a down action acts, but every event returns true so the touch is always
				// consumed.
				if (pSceneTouchEvent.isActionDown()) {
					SceneManager.getInstance().createRollingMacaroniScene();
					// A stored soundInfo of 1 skips the click. The fire sound started by the stove
					// button is paused whatever the setting.
					if (ResourceManager
							.getInstance()
							.activity
							.getSharedPreferences()
							.getInt("soundInfo", 0) != 1)
						SoundClass.getInstance().next_sound.play();
					SoundClass.getInstance().fireSound.pause();
				}
				return true;
			}
		};
		this.attachChild(next_arrow);
		next_arrow.setVisible(false);
		// Endless nudge: 0.3 s from x 620 to 670, then 0.7 s back.
		next_arrow.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveXModifier(0.3f, 620, 670),
						new MoveXModifier(0.7f, 670, 620))));

	}
	
	/**
	 * Attached after Mixture and before Animation, so it draws over the mix frames but under the
	 * pour sprites and the spoon.
	 */
	private void fryPanCover(){
		fry_panCover=new Sprite(260, 306, ResourceManager.getInstance().mixingRegion[Mixing_tp.PAN_COVER_ID],ResourceManager.getInstance().vbom);
		this.attachChild(fry_panCover);
	}

	/**
	 * Builds the stove, its two buttons, the pan layers and the four draggable items. Only on_btn
	 * is registered here; the items become touchable one by one through the finish handlers.
	 */
	private void otherSprites() {


		hand = new Sprite(290, 280, 90, 110, ResourceManager.getInstance().mixingRegion[Mixing_tp.HAND_SIGN_ID],ResourceManager.getInstance().vbom);
		// On the HUD the hand draws above every scene child. Its loop drops from y 280 to 310 in
		// 0.1 s and rises back in 0.4 s.
		ResourceManager.getInstance().activity.hud.attachChild(hand);
		hand.registerEntityModifier( new LoopEntityModifier(new SequenceEntityModifier(new MoveYModifier(0.1f,  hand.getY(),  hand.getY()+30),  new MoveYModifier(0.4f,  hand.getY()+30,  hand.getY()))));

		stove = new Sprite(240, 300, ResourceManager.getInstance().mixingRegion[Mixing_tp.STOVE_ID],ResourceManager.getInstance().vbom);
		this.attachChild(stove);

		fry_pan = new Sprite(230, 230, ResourceManager.getInstance().mixingRegion[Mixing_tp.PAN_ID],ResourceManager.getInstance().vbom);
		this.attachChild(fry_pan);


		// On button
		on_btn = new Sprite(310, 427,ResourceManager.getInstance().mixingRegion[Mixing_tp.OVEN_CLOSE_H_ID],
				ResourceManager.getInstance().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					// Unregistering first makes the stove button one-shot. The off sprite then
					// shows at the same spot.
					unregisterTouchArea(on_btn);
					
					on_btn.setVisible(false);
					off_btn.setVisible(true);
					// The old loop is cleared before moving, because a running MoveYModifier keeps
					// writing its own Y. The new loop bounces between y 60 and 80.
					hand.clearEntityModifiers();
					hand.setPosition(660,60);
					hand.registerEntityModifier( new LoopEntityModifier(new SequenceEntityModifier(new MoveYModifier(0.1f,  hand.getY(),  hand.getY()+20),  new MoveYModifier(0.4f,  hand.getY()+20,  hand.getY()))));
					hand.setVisible(true);
					// Milk is the first ingredient. Its drag handler stays inert until this
					// registration.
					registerTouchArea(milkPacket);
					if (ResourceManager
							.getInstance()
							.activity
							.getSharedPreferences()
							.getInt("soundInfo", 0) != 1) {
						// Rewinds so the fire sound replays from its start.
						SoundClass.getInstance().fireSound.seekTo(0);
						SoundClass.getInstance().fireSound.play();

					}

				}
				return true;
			}
		};

		this.attachChild(on_btn);
		this.registerTouchArea(on_btn);
		on_btn.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.3f, 1f, 1.1f),
						new ScaleModifier(0.3f, 1.1f, 1f))));

		// off button
		off_btn = new Sprite(310, 427, ResourceManager.getInstance().mixingRegion[Mixing_tp.OVEN_OPEN_H_ID],ResourceManager.getInstance().vbom);
		this.attachChild(off_btn);
		off_btn.setVisible(false);

		// milk in pan

		milk_in_pan = new Sprite(310, 273, 240, 80,ResourceManager.getInstance().mixingRegion[Mixing_tp.MILK_IN_PAN_ID],ResourceManager.getInstance().vbom);
		this.attachChild(milk_in_pan);
		// A 0.001 s fade from 1 to 0 makes the milk layer transparent at once. The milk pour later
		// fades it back in.
		milk_in_pan.registerEntityModifier(new AlphaModifier(.001f, 1, 0));

		// dhaniya bottle
		this.dhaniya_bottle = new Sprite(120, 260, 72, 140,ResourceManager.getInstance().mixingRegion[Mixing_tp.DHANIYA_BOTTLE_ID],ResourceManager.getInstance().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Each move centres the bottle under the finger by subtracting half its size. For
				// example, a finger at (300,200) puts the 72x140 bottle's corner at (264,130).
				if (pSceneTouchEvent.isActionMove()) {
					this.setPosition(pSceneTouchEvent.getX() - this.getWidth()
							/ 2, pSceneTouchEvent.getY() - this.getHeight() / 2);
					hand.setVisible(false);
					// On first overlap with the strip, the bottle snaps above the pan and is
					// unregistered, so later move events no longer reach it. The 0.3 s turn to
					// -180 tips it before the sprinkle starts.
					if (this.collidesWith(transparntImg)) {
						dhaniya_bottle.setPosition(400, 105);
						unregisterTouchArea(dhaniya_bottle);
						dhaniya_bottle.registerEntityModifier(new RotationModifier(
								0.3f, 0, -180,
								new IEntityModifier.IEntityModifierListener() {

									@Override
									public void onModifierStarted(
											IModifier<IEntity> pModifier,
											IEntity pItem) {

									}

									@Override
									public void onModifierFinished(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
										// The sprinkle shows its three frames for 100, 200 and 300
										// ms. The bottle waits 0.2 s and then slides off to x
										// 1000.
										dhaniya_AnimatedSprite
												.setVisible(true);
										dhaniya_AnimatedSprite
												.animate(new long[] { 100,
														200, 300 }, 0);
										dhaniya_bottle
												.registerEntityModifier(new SequenceEntityModifier(
														new DelayModifier(0.2f),
														new MoveXModifier(
																0.3f,
																dhaniya_bottle
																		.getX(),
																1000)));
										// The hand's loop is replaced with a 170-to-220 bounce at
										// x 5, and salt_bottle becomes the next touchable item.
										hand.clearEntityModifiers();
										hand.setVisible(true);
										hand.setPosition(5,170);
										hand.registerEntityModifier( new LoopEntityModifier(new SequenceEntityModifier(new MoveYModifier(0.1f,  hand.getY(),  hand.getY()+50),  new MoveYModifier(0.6f,  hand.getY()+50,  hand.getY()))));
										registerTouchArea(salt_bottle);

									}
								}));
					}
				}
				// Any release, including one before the bottle reached the strip, places the
				// bottle at (400,145).
				if (pSceneTouchEvent.isActionUp()) {
					dhaniya_bottle.setPosition(400, 145);
				}
				return true;
			}

		};
		this.attachChild(dhaniya_bottle);
		// Waits 1 s, then bounces in from x 810 to 580.
		dhaniya_bottle.registerEntityModifier(new SequenceEntityModifier(
				new DelayModifier(1f), new MoveXModifier(1, 810, 580,
						EaseBounceOut.getInstance())));

		// milk Packet

		this.milkPacket = new Sprite(30, 230, 
				ResourceManager.getInstance().mixingRegion[Mixing_tp.MILK_ID],ResourceManager.getInstance().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionMove()) {
					this.setPosition(pSceneTouchEvent.getX() - this.getWidth()
							/ 2, pSceneTouchEvent.getY() - this.getHeight() / 2);
					hand.setVisible(false);
					// On contact the packet is unregistered, parked at (400,140) and tilted to -90
					// over 0.5 s. The pour begins only when that turn completes.
					if (this.collidesWith(transparntImg)) {
						unregisterTouchArea(milkPacket);
						milkPacket.setPosition(400, 140);
						milkPacket.registerEntityModifier(new RotationModifier(.5f, 0, -90,
								new IEntityModifier.IEntityModifierListener() {

									@Override
									public void onModifierStarted(
											IModifier<IEntity> pModifier,
											IEntity pItem) {

									}

									@Override
									public void onModifierFinished(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
										if (ResourceManager
												.getInstance()
												.activity
												.getSharedPreferences()
												.getInt("soundInfo",
														0) != 1)
											SoundClass.getInstance().waterSound
													.play();
										// The pour loops at 100 ms per frame while the pan layer
										// fades in over 2 s. The pour is hidden only when that
										// fade ends.
										milk_AnimatedSprite.setVisible(true);
										milk_AnimatedSprite.animate(100,
												true);
										milk_in_pan
												.registerEntityModifier(new AlphaModifier(
														2f, 0, 1,
														new IEntityModifier.IEntityModifierListener() {

															@Override
															public void onModifierStarted(
																	IModifier<IEntity> pModifier,
																	IEntity pItem) {

															}

															@Override
															public void onModifierFinished(
																	IModifier<IEntity> pModifier,
																	IEntity pItem) {


																milk_AnimatedSprite
																		.setVisible(false);
																// The packet slides off to x 1000.
																milkPacket
																		.registerEntityModifier(new MoveXModifier(
																				.3f,
																				milkPacket
																						.getX(),
																				1000));
																hand.setVisible(true);
																// getY() resolves to the enclosing milk packet, so
																// the hand goes to x 570 at the packet's Y. Dhaniya
																// then becomes touchable.
																hand.setPosition(570,getY());
																registerTouchArea(dhaniya_bottle);
															}
														}));

											
											}
										}));
					}
				}
				return true;
			}

		};
		this.attachChild(milkPacket);
		// Starts after 1.4 s, later than the dhaniya bottle and butter packet, which start after 1
		// s.
		milkPacket.registerEntityModifier(new SequenceEntityModifier(
				new DelayModifier(1.4f), new MoveXModifier(1, 810, 680,
						EaseBounceOut.getInstance())));
		

		// salt in plate
		salt_in_plate = new Sprite(370, 280,ResourceManager.getInstance().mixingRegion[Mixing_tp.SALT_IN_PAN_ID], ResourceManager.getInstance().vbom);
		this.attachChild(salt_in_plate);
		// Stays transparent until the salt step fades it in over 3 s.
		salt_in_plate.setAlpha(0);

		// butter Packet
		this.butter_packet = new Sprite(120, 330,
				ResourceManager.getInstance().mixingRegion[Mixing_tp.BUTTER_PACKET_ID],
				ResourceManager.getInstance().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionMove()) {
					this.setPosition(pSceneTouchEvent.getX() - this.getWidth()
							/ 2, pSceneTouchEvent.getY() - this.getHeight() / 2);
					hand.setVisible(false);
					// Unlike the other items, the packet is hidden rather than tipped. The melt
					// plays 300, 600 and 900 ms frames without looping. After 1 s the spoon slides
					// from its off-screen x to 350 over 0.5 s.
					if (this.collidesWith(transparntImg)) {
						unregisterTouchArea(butter_packet);
						butterAnimatedSprite.setVisible(true);
						butterAnimatedSprite.animate(new long[] { 300, 600,
								900 }, false);
						butter_packet.setVisible(false);
						spoon_AnimtedSprite
								.registerEntityModifier(new SequenceEntityModifier(
										new DelayModifier(1f),
										new MoveXModifier(.5f,
												spoon_AnimtedSprite.getX(), 350,
												new IEntityModifier.IEntityModifierListener() {

													@Override
													public void onModifierStarted(
															IModifier<IEntity> pModifier,
															IEntity pItem) {

													}

													@Override
													public void onModifierFinished(
															IModifier<IEntity> pModifier,
															IEntity pItem) {
														// The spoon is registered only after it arrives, so
														// it cannot be dragged while still sliding in.
														registerTouchArea(spoon_AnimtedSprite);

													}
												})));
					}

				}
				return true;
			}

		};
		this.attachChild(butter_packet);
		butter_packet.registerEntityModifier(new SequenceEntityModifier(
				new DelayModifier(1f), new MoveXModifier(1, 810, 120,
						EaseBounceOut.getInstance())));

		// salt bottle

		salt_bottle = new Sprite(30, 320, ResourceManager.getInstance().mixingRegion[Mixing_tp.SALT_BOTTLE_ID],ResourceManager.getInstance().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionMove()) {
					this.setPosition(pSceneTouchEvent.getX() - this.getWidth()
							/ 2, pSceneTouchEvent.getY() - this.getHeight() / 2);
					hand.setVisible(false);

					if (this.collidesWith(transparntImg)) {

						// After snapping above the pan, a fast loop between y 20 and 40 shakes the
						// bottle while the rotation runs alongside it.
						salt_bottle.setPosition(400, 40);
						salt_bottle.registerEntityModifier(new LoopEntityModifier(
								new SequenceEntityModifier(new MoveYModifier(
										.1f, 20, 40), new MoveYModifier(.1f,
										40, 20))));
						unregisterTouchArea(salt_bottle);
						salt_bottle.registerEntityModifier(new RotationModifier(
								0.3f, 0, -180,
								new IEntityModifier.IEntityModifierListener() {

									@Override
									public void onModifierStarted(
											IModifier<IEntity> pModifier,
											IEntity pItem) {

									}

									@Override
									public void onModifierFinished(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
										if (ResourceManager
												.getInstance()
												.activity
												.getSharedPreferences()
												.getInt("soundInfo",
														0) != 1)
											SoundClass.getInstance().sugerSound
													.play();
										// salt_AnimatedSprite has been animating since creation,
										// so making it visible is enough. The plate layer fades in
										// over 3 s.
										salt_AnimatedSprite.setVisible(true);
										salt_in_plate
												.registerEntityModifier(new AlphaModifier(
														3f, 0, 1,
														new IEntityModifier.IEntityModifierListener() {

															@Override
															public void onModifierStarted(
																	IModifier<IEntity> pModifier,
																	IEntity pItem) {

															}

															@Override
															public void onModifierFinished(
																	IModifier<IEntity> pModifier,
																	IEntity pItem) {
																// When the fade ends, sugerSound is paused and the
																// falling salt is hidden.
																SoundClass
																		.getInstance().sugerSound
																		.pause();
																salt_AnimatedSprite
																		.setVisible(false);
																hand.clearEntityModifiers();
																// The bottle leaves for x 1000 after 0.2 s. The hand
																// is cleared, moved to (110,180) with a 50-pixel
																// bounce, and the butter packet becomes touchable.
																salt_bottle
																		.registerEntityModifier(new SequenceEntityModifier(
																				new DelayModifier(
																						0.2f),
																				new MoveXModifier(
																						0.3f,
																						salt_bottle
																								.getX(),
																						1000)));
																
																hand.setVisible(true);
																hand.setPosition(110,180);
																hand.registerEntityModifier( new LoopEntityModifier(new SequenceEntityModifier(new MoveYModifier(0.1f,  hand.getY(),  hand.getY()+50),  new MoveYModifier(0.6f,  hand.getY()+50,  hand.getY()))));
																registerTouchArea(butter_packet);
															}
														}));
											}
										}));
					}
				}
				return true;
			}

		};

		this.attachChild(salt_bottle);
		// Waits 1.4 s, then bounces in from x 810 to 30.
		salt_bottle.registerEntityModifier(new SequenceEntityModifier(
				new DelayModifier(1.4f), new MoveXModifier(1, 810, 30,
						EaseBounceOut.getInstance())));

		// invisible drop target above the pan
		transparntImg = new Sprite(450, 10, 20, 400,
				ResourceManager.getInstance().mixingRegion[Mixing_tp.TRANSPARENT_IMG_ID],
				ResourceManager.getInstance().vbom);

		this.attachChild(transparntImg);

		// Hidden, yet collidesWith still tests its 20x400 bounds. An item triggers once any part
		// of it crosses x 450 to 470 between y 10 and 410.
		transparntImg.setVisible(false);
	}

	private void Mixture() {
		// A 2x2 tiled region gives the mix four frames. The sprite stays hidden until the spoon is
		// first lowered.
		mixRegion = ResourceManager.getInstance().getTiledRegion(1024, 1024,
				"gfx/scene_Mixing/mixAnimation.png", 2, 2);
		mix_AnimtedSprite = new AnimatedSprite(300, 244, mixRegion,
				ResourceManager.getInstance().vbom);
		this.attachChild(mix_AnimtedSprite);
		mix_AnimtedSprite.setVisible(false);

	}

	/**
	 * Each branch builds one pour sprite only when its argument equals the matching literal.
	 * createMixing passes all five, so all of them are built.
	 */
	private void Animation(String milkAnim, String dhaniyaAnim,
			String saltAnim, String butterAnim, String spoonAnim) {

		if (milkAnim.equals("milkAnim")) {
			milkRegion = ResourceManager.getInstance().getTiledRegion(1024,
					1024, "gfx/scene_Mixing/milkAnimation.png", 2, 2);
			milk_AnimatedSprite = new AnimatedSprite(370, 250, milkRegion,
					ResourceManager.getInstance().vbom);
			this.attachChild(milk_AnimatedSprite);
			milk_AnimatedSprite.setVisible(false);

		}
		if (dhaniyaAnim.equals("dhaniyaAnim")) {
			dhaniyaRegion = ResourceManager.getInstance().getTiledRegion(1024,
					1024, "gfx/scene_Mixing/dhaniyaAnimation.png", 3, 1);
			dhaniya_AnimatedSprite = new AnimatedSprite(370, 180, dhaniyaRegion,
					ResourceManager.getInstance().vbom);
			this.attachChild(dhaniya_AnimatedSprite);
			dhaniya_AnimatedSprite.setVisible(false);

		}
		if (saltAnim.equals("saltAnim")) {
			salt_Region = ResourceManager.getInstance().getTiledRegion(2048,
					2048, "gfx/scene_Mixing/saltAnimation.png", 3, 1);
			salt_AnimatedSprite = new AnimatedSprite(350, 110, salt_Region,ResourceManager.getInstance().vbom);
			// Starts looping immediately and goes on the HUD. It plays unseen until shown, and
			// then draws above every scene child, including the pan cover.
			salt_AnimatedSprite.animate(new long[] { 100, 200, 300 }, true);
			ResourceManager.getInstance().activity.hud.attachChild(salt_AnimatedSprite);
			salt_AnimatedSprite.setVisible(false);
		}
		if (butterAnim.equals("butterAnim")) {
			butterRegion = ResourceManager.getInstance().getTiledRegion(2048,
					2048, "gfx/scene_Mixing/butterAnimation.png", 3, 1);
			butterAnimatedSprite = new AnimatedSprite(330, 220, butterRegion,
					ResourceManager.getInstance().vbom);
			this.attachChild(butterAnimatedSprite);
			butterAnimatedSprite.setVisible(false);
		}
		if (spoonAnim.equals("spoonAnim")) {
			spoonRegion = ResourceManager.getInstance().getTiledRegion(1024,
					1024, "gfx/scene_Mixing/spoon_Animation.png", 2, 1);
			// Starts at x -300, off-screen, until the butter step slides it in.
			spoon_AnimtedSprite = new AnimatedSprite(-300, 10, spoonRegion,ResourceManager.getInstance().vbom) {

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionMove())
					{
						// Centred under the finger the same way as the dragged ingredients.
						this.setPosition(pSceneTouchEvent.getX()
								- this.getWidth() / 2, pSceneTouchEvent.getY()
								- this.getHeight() / 2);

						// count tracks whether the spoon is down in the pan (1) or lifted (0)
						if (this.getY() > 30 && count == 0) {
							count = 1;
							// Lowering the spoon fades the milk out over 3 s and scales the
							// dhaniya and butter sprites to 0, leaving the mix frames to show the
							// contents.
							milk_in_pan.registerEntityModifier(new AlphaModifier(
									3f, 1f, 0f));
							dhaniya_AnimatedSprite.setScale(0);
							butterAnimatedSprite.setScale(0);
							// The spoon shows its frame 1, and the mix plays its frames at 200 ms
							// with loop count 4. Only this branch attaches the listener that ends
							// the step.
							this.animate(new long[] { 100 }, new int[] { 1 });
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
										public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {

											// Ends stirring: the spoon stops taking touches, and
											// the next arrow appears and becomes tappable.
											unregisterTouchArea(spoon_AnimtedSprite);
											next_arrow.setVisible(true);
											registerTouchArea(next_arrow);

										}
									});
						}

						if (this.getY() < 30 && count == 1) {
							count = 0;
							// Lifting above y 30 resets count, shows spoon frame 0 and plays the
							// mix once at 100 ms per frame. No listener is passed, so the arrow
							// can come only from the lowered branch.
							this.animate(new long[] { 100 }, new int[] { 0 });
							mix_AnimtedSprite.setVisible(true);
							mix_AnimtedSprite.animate(100, false);

						}
						// The clamps run after the threshold checks, which therefore see the
						// unclamped Y. For example, a drag to y 150 counts as lowered and is then
						// pulled back to 99, keeping the spoon between x 321 and 499.
						if (spoon_AnimtedSprite.getY() > 100) {
							spoon_AnimtedSprite.setPosition(
									spoon_AnimtedSprite.getX(), 99);

						}
						if (spoon_AnimtedSprite.getX() > 500) {
							spoon_AnimtedSprite.setPosition(499,spoon_AnimtedSprite.getY());

						}
						if (spoon_AnimtedSprite.getX() < 320) {
							spoon_AnimtedSprite.setPosition(321,spoon_AnimtedSprite.getY());

						}

					}
					return true;
				}

			};
			this.attachChild(spoon_AnimtedSprite);

		}

	}
	/**
	 * Requires createMixing to have run. Scaling the overlay to 1 makes it cover the screen and
	 * catch touches, while the dialog grows from 0 and spins two full turns over 0.4 s.
	 */
	public void appearDialog() {
		transImg.setScale(1f);
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(
				new ParallelEntityModifier(new ScaleModifier(0.4f,0.0f,1.0f),
						new RotationModifier(0.4f,0,720)));
		// Registered again, the overlay and buttons come after the areas the game registered
		// since. Front-to-back traversal checks the later-registered yes and no buttons before
		// the overlay, so they still receive taps.
		for(AnimatedSprite area : new AnimatedSprite[]{transImg,yesButton,noButton})
		{
			this.unregisterTouchArea(area);
			this.registerTouchArea(area);
		}
		setOnAreaTouchTraversalFrontToBack();
	}
	/**
	 * All four sprites share dialogueRegion, and each is pinned to one frame by a single-frame
	 * animate call: 4 for the overlay, 2 for the dialog, 3 for yes and 0 for no.
	 */
	private void dialog(){
		// full-screen overlay that swallows touches while the dialog is shown
		transImg = new AnimatedSprite(0,0,800,480,dialogueRegion, ResMgr().vbom)
		{

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// The result is discarded. Returning true consumes every touch while the overlay
				// is at full scale.
				pSceneTouchEvent.isActionDown();
				return true;
			}
		};
		attachChild(transImg);

		this.registerTouchArea(transImg);

		transImg.animate(new long[]{1},new int[]{4});
		// Scale 0 keeps it hidden until appearDialog. The no button returns it to 0.
		transImg.setScale(0.0f);

		dialog = new AnimatedSprite(100,60,549,378,dialogueRegion, ResMgr().vbom);
		attachChild(dialog);
		dialog.animate(new long[]{1},new int[]{2});
		dialog.setScale(0.0f);

		yesButton = new AnimatedSprite(80,185,174,81,dialogueRegion, ResMgr().vbom)
		{

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown())
				{
					// A down on yes ends the whole process at once.
					System.exit(0);    

				}
				return true;
			}

		};
		// As children of the dialog, the buttons are placed relative to it and scale and spin with
		// it. They are still registered on the scene so they receive touches.
		dialog.attachChild(yesButton);
		this.registerTouchArea(yesButton);
		yesButton.animate(new long[]{1},new int[]{3});

		noButton = new AnimatedSprite(300,185,174,81,dialogueRegion, ResMgr().vbom)
		{

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown())
				{
					// Reverses the opening animation, shrinking to 0 while spinning back. The
					// overlay drops to scale 0 immediately.
					dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f,1.0f,0.0f),
							new RotationModifier(0.4f,720,0)));
					transImg.setScale(0.0f);
				}
				return true;
			}

		};
		dialog.attachChild(noButton);
		this.registerTouchArea(noButton);
		noButton.animate(new long[]{1},new int[]{0});
	}
	/**
	 * Shorthand for the shared ResourceManager instance, used by dialog().
	 */
	private ResourceManager ResMgr()
	{
		return ResourceManager.getInstance();
	}
}
