/*
 * Builds a new recolored Image on every image() call from the stored pixels and the series'
 * current color, keeping the original width and height. next() only advances the series.
 */
package ch.valnera.pixled.pixlet.image;

import ch.valnera.pixled.image.ColorSeries;
import ch.valnera.pixled.image.Image;

/**
 * The image recolored to the series' current color; next moves the series on.
 */
class ColorizableImage implements ImageIterator {
    private final Image image;
    private final ColorSeries colors;

    ColorizableImage(Image image, ColorSeries colors) {
        this.image = image;
        this.colors = colors;
    }

    @Override
    public Image image() {
        return new Image(image.width, image.height, Recolorize.colorize(image.pixels, colors.current()));
    }

    @Override
    public void next() {
        colors.next();
    }
}
