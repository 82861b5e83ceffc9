/*
 * Turns an image file into the app's Image: it loads the file as a libGDX Pixmap, copies its
 * pixels top row first and left to right, and then releases the Pixmap.
 */
package ch.valnera.pixled.gdx;

import ch.valnera.pixled.filesystem.File;
import ch.valnera.pixled.filesystem.FileSystem;
import ch.valnera.pixled.image.Color;
import ch.valnera.pixled.image.Image;
import ch.valnera.pixled.image.ImageLoader;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads an internal image file into an Image of 0xRRGGBB colors, row by row.
 */
public class GdxImageLoader implements ImageLoader {

    @Override
    public Image load(File file) {
	Pixmap pixmap = new Pixmap(Gdx.files.internal(FileSystem.path(file)));
	List<Color> pixels = new ArrayList<Color>();
	for (int y = 0; y < pixmap.getHeight(); y++) {
	    // Row-major order means pixel (x, y) lands at index y * width + x; for a pixel value
	    // 0x11223344 the unsigned shift gives 0x00112233, and a set top bit is not spread.
	    for (int x = 0; x < pixmap.getWidth(); x++) {
		// getPixel gives RGBA8888; dropping the alpha byte leaves 0xRRGGBB.
		pixels.add(new Color(pixmap.getPixel(x, y) >>> 8));
	    }
	}
	Image image = new Image(pixmap.getWidth(), pixmap.getHeight(), pixels);
	// Disposed only after the pixels have been copied into the list, since a disposed Pixmap can
	// no longer be read.
	pixmap.dispose();
	return image;
    }

    @Override
    public List<String> supportedExtensions() {
	return Collections.singletonList(".png");
    }
}
