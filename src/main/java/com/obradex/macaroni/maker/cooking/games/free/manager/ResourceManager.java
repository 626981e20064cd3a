/*
 * Holds, as one shared instance, the activity, its vertex buffer manager and the texture regions
 * the scenes draw with. GameActivity must call load before any scene is built, because
 * SceneManager and the scenes read activity and vbom from here. Packed textures are read from a
 * TexturePacker XML, uploaded once, and copied into arrays by region id. Single images get a fresh
 * atlas of their own, with the image at its corner.
 */
package com.obradex.macaroni.maker.cooking.games.free.manager;

import com.obradex.macaroni.maker.cooking.games.free.GameActivity;
import com.obradex.macaroni.maker.cooking.games.free.tp_file.Mixing_tp;
import com.obradex.macaroni.maker.cooking.games.free.tp_file.rollingMacaroni_tp;

import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ResourceManager {

	private static final ResourceManager INSTANCE = new ResourceManager();

	public GameActivity activity;
	public VertexBufferObjectManager vbom;
	// Indexed by the Mixing_tp and rollingMacaroni_tp ids.
	public TextureRegion[] mixingRegion;
	public TextureRegion[] rollingMacaroniRegion;

	public static ResourceManager getInstance() {
		return INSTANCE;
	}

	public void load(GameActivity activity) {
		this.activity = activity;
		vbom = activity.getVertexBufferObjectManager();
		// The count is the last id plus one, so the array covers ids 0 through TRANSPARENT_IMG_ID.
		// For example, a last id of 20 gives 21 slots.
		mixingRegion = getPackRegions("gfx/scene_Mixing/", "Mixing.xml",
				Mixing_tp.TRANSPARENT_IMG_ID + 1);
		rollingMacaroniRegion = getPackRegions("gfx/scene_rollingMacaroni/",
				"rollingMacaroni.xml", rollingMacaroni_tp.STOVE_ID + 1);
	}

	private TextureRegion[] getPackRegions(String folder, String xmlFile, int count) {
		// The folder is the base path for the pack's images, and the XML file is read from the
		// app's assets.
		TexturePack pack = new TexturePackLoader(activity.getTextureManager(), folder)
				.loadFromAsset(activity.getAssets(), xmlFile);
		// The texture is uploaded before its regions are handed out, so sprites made from them
		// have pixels to show.
		pack.loadTexture();
		TextureRegion[] regions = new TextureRegion[count];
		for (int id = 0; id < count; id++) {
			regions[id] = pack.getTexturePackTextureRegionLibrary().get(id);
		}
		return regions;
	}

	public TextureRegion getSimpleRegion(int width, int height, String path) {
		// The image is placed at 0,0 in an atlas of exactly width x height, so these must be at
		// least the image's size.
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(activity.getTextureManager(), width, height);
		TextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas,
				activity, path, 0, 0);
		atlas.load();
		return region;
	}

	public TiledTextureRegion getTiledRegion(int width, int height, String path, int columns,
			int rows) {
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(activity.getTextureManager(), width, height);
		// The image is cut evenly into columns x rows tiles, which become the frames of the
		// returned region.
		TiledTextureRegion region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				atlas, activity, path, 0, 0, columns, rows);
		atlas.load();
		return region;
	}

	// The first frames regions of the pack, as the frames of one animation.
	public TiledTextureRegion getAnimatedRegion(String folder, String xmlFile, int[] count,
			int frames) {
		// Each call loads and uploads the pack's texture again through getPackRegions.
		return new TiledTextureRegion(getPackRegions(folder, xmlFile, frames));
	}
}
