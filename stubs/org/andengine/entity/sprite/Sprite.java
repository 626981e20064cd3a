// Stands in for AndEngine, which no registry serves; written from this project's calls.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity implements ITouchArea {

	public Sprite(float pX, float pY, TextureRegion pRegion, VertexBufferObjectManager pVbom) {
		this(pX, pY, pRegion.getWidth(), pRegion.getHeight(), pRegion, pVbom);
	}

	public Sprite(float pX, float pY, float pWidth, float pHeight, TextureRegion pRegion,
			VertexBufferObjectManager pVbom) {
		super(pX, pY, pWidth, pHeight);
	}

	/** left, top, right, bottom in scene coordinates */
	private float[] getSceneBounds() {
		// Only two corners are mapped, so a rotated sprite is tested as the upright box between
		// them, unlike AndEngine, which tests the rotated rectangle.
		float[] topLeft = convertLocalToSceneCoordinates(0, 0);
		float[] bottomRight = convertLocalToSceneCoordinates(mWidth, mHeight);
		return new float[] { topLeft[0], topLeft[1], bottomRight[0], bottomRight[1] };
	}

	public boolean contains(float pX, float pY) {
		float[] b = getSceneBounds();
		return pX >= b[0] && pX < b[2] && pY >= b[1] && pY < b[3];
	}

	public boolean collidesWith(Sprite pOther) {
		float[] a = getSceneBounds();
		float[] b = pOther.getSceneBounds();
		return a[0] < b[2] && b[0] < a[2] && a[1] < b[3] && b[1] < a[3];
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
