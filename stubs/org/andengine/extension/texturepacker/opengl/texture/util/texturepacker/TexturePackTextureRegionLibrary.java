// Stands in for the TexturePacker extension of AndEngine, which no registry serves; written from this project's calls.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;
import java.util.Map;

import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePackTextureRegionLibrary {

	private final Map<Integer, TextureRegion> mRegions = new HashMap<Integer, TextureRegion>();

	void put(int pId, TextureRegion pRegion) {
		mRegions.put(pId, pRegion);
	}

	public TextureRegion get(int pId) {
		return mRegions.get(pId);
	}
}
