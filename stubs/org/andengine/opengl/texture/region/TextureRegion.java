// Stands in for AndEngine, which no registry serves; written from this project's calls.
package org.andengine.opengl.texture.region;

public class TextureRegion {

	private final float mWidth, mHeight;

	public TextureRegion(float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
}
