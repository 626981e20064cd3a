// Stands in for the TexturePacker extension of AndEngine, which no registry serves; written from this project's calls.
// Nothing is drawn, so loading the texture does nothing.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

public class TexturePack {

	private final TexturePackTextureRegionLibrary mLibrary;

	TexturePack(TexturePackTextureRegionLibrary pLibrary) {
		mLibrary = pLibrary;
	}

	public void loadTexture() {
	}

	public TexturePackTextureRegionLibrary getTexturePackTextureRegionLibrary() {
		return mLibrary;
	}
}
