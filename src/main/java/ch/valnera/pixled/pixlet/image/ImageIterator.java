/*
 * A sequence of images: image() gives the current one and next() advances.
 */
package ch.valnera.pixled.pixlet.image;

import ch.valnera.pixled.image.Image;

interface ImageIterator {
    Image image();
    void next();
}
