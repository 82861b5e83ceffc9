/*
 * Renders a MemoryImage into a libGDX texture that shows each pixel as an LED: every pixel fills a
 * cell the size of led.png with its colour, then draws led.png over it.
 */
package ch.valnera.pixled.gdx;

import ch.valnera.pixled.image.Image;
import ch.valnera.pixled.widget.MemoryImage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

class MemoryTexture implements TextureRenderer {

    private final MemoryImage image;

    public MemoryTexture(MemoryImage image) {
	this.image = image;
    }

    @Override
    public Texture render() {
	return createTexture(image.getImage());
    }

    private Texture createTexture(Image anImage) {
	Pixmap ledPixmap = new Pixmap(Gdx.files.internal("led.png"));
	
	int pixelWidth = ledPixmap.getWidth();
	int pixelHeight = ledPixmap.getHeight();

	// One extra cell per axis absorbs the half-cell offset; e.g. 10x10 image with 8x8 led.png
	// gives 88x88, cells starting at 4.
	Pixmap pixmap = new Pixmap((anImage.width + 1) * pixelWidth, (anImage.height + 1) * pixelHeight, Pixmap.Format.RGB888);
	for (int y = 0; y < anImage.height; y++) {
	    for (int x = 0; x < anImage.width; x++) {
		// Moves the RGB value up one byte and sets alpha to 0xff, the RGBA8888 form setColor
		// takes.
		pixmap.setColor(anImage.getPixel(x, y).value << 8 | 0xff);
		int x2 = x * pixelWidth + pixelWidth / 2;
		int y2 = y * pixelHeight + pixelHeight / 2;
		pixmap.fillRectangle(x2, y2, pixelWidth, pixelHeight);
		pixmap.drawPixmap(ledPixmap, x2, y2);
	    }
	}
	// Both pixmaps are disposed here; the caller owns the returned texture.
	ledPixmap.dispose();
	Texture result = new Texture(pixmap);
	pixmap.dispose();
	return result;
    }
}
