// Stands in for AndEngine, which no registry serves; written from this project's calls.
package org.andengine.opengl.texture.atlas.bitmap;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Arrays;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

import android.content.Context;

public class BitmapTextureAtlasTextureRegionFactory {

	public static TextureRegion createFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath,
			int pX, int pY) {
		// The atlas and the x and y position are ignored and only the image's size is read, while
		// AndEngine places the image in the atlas at that position.
		int[] size = readImageSize(pContext, pAssetPath);
		return new TextureRegion(size[0], size[1]);
	}

	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pAtlas, Context pContext,
			String pAssetPath, int pX, int pY, int pColumns, int pRows) {
		int[] size = readImageSize(pContext, pAssetPath);
		TextureRegion[] tiles = new TextureRegion[pColumns * pRows];
		Arrays.fill(tiles, new TextureRegion(size[0] / pColumns, size[1] / pRows));
		return new TiledTextureRegion(tiles);
	}

	/** Width and height from the PNG header. */
	private static int[] readImageSize(Context pContext, String pAssetPath) {
		try (DataInputStream in = new DataInputStream(pContext.getAssets().open(pAssetPath))) {
			in.skipBytes(16);
			return new int[] { in.readInt(), in.readInt() };
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset " + pAssetPath, e);
		}
	}
}
