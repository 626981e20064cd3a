// Stands in for the TexturePacker extension of AndEngine, which no registry serves; written from this project's calls.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.region.TextureRegion;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import android.content.res.AssetManager;

/** Reads a pack's xml: a texture element naming its image, a textureregion element for each id. */
public class TexturePackLoader {

	private final String mAssetBasePath;

	public TexturePackLoader(TextureManager pTextureManager, String pAssetBasePath) {
		mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(AssetManager pAssets, String pAssetPath) {
		try (InputStream in = pAssets.open(mAssetBasePath + pAssetPath)) {
			Element texture = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getDocumentElement();
			pAssets.open(mAssetBasePath + texture.getAttribute("file")).close();
			TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
			NodeList regions = texture.getElementsByTagName("textureregion");
			for (int i = 0; i < regions.getLength(); i++) {
				Element region = (Element) regions.item(i);
				library.put(Integer.parseInt(region.getAttribute("id")), new TextureRegion(
						Float.parseFloat(region.getAttribute("width")),
						Float.parseFloat(region.getAttribute("height"))));
			}
			return new TexturePack(library);
		} catch (Exception e) {
			throw new IllegalArgumentException("Failed loading texture pack " + mAssetBasePath + pAssetPath, e);
		}
	}
}
