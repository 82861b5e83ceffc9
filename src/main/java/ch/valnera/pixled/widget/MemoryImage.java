/*
 * A screen image whose content is held in memory as an Image object.
 */
package ch.valnera.pixled.widget;

import ch.valnera.pixled.image.Image;

public interface MemoryImage extends ScreenImage {
    Image getImage();
}
