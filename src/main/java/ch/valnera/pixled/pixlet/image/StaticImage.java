/*
 * Image iterator over a single image: image() always returns that image and next() does nothing.
 */
package ch.valnera.pixled.pixlet.image;

import ch.valnera.pixled.image.Image;

class StaticImage implements ImageIterator {
    private final Image image;

    StaticImage(Image image) {
        this.image = image;
    }

    @Override
    public Image image() {
        return image;
    }

    @Override
    public void next() {
    }
}
