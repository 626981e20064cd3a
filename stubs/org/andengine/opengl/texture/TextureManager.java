// Stands in for AndEngine, which no registry serves; written from this project's calls.
package org.andengine.opengl.texture;

public class TextureManager {
}
