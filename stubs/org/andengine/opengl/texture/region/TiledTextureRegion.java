// Stands in for AndEngine, which no registry serves; written from this project's calls.
package org.andengine.opengl.texture.region;

/** Tiles of one size, the first one's. */
public class TiledTextureRegion extends TextureRegion {

	private final int mTileCount;

	public TiledTextureRegion(TextureRegion... pTiles) {
		super(pTiles[0].getWidth(), pTiles[0].getHeight());
		mTileCount = pTiles.length;
	}

	public int getTileCount() {
		return mTileCount;
	}
}
