/*
 * Change function for a screen with one fixed image. Change requests and listeners are ignored,
 * because the image never changes.
 */
package ch.valnera.pixled.pixlet.aurabox.screen;

import ch.valnera.pixled.image.Image;
import ch.valnera.pixled.pixlet.PixletListener;

class NoChange implements ChangeFunction {
    private final Image image;

    public NoChange(Image image) {
        this.image = image;
    }

    @Override
    public Image getImage() {
        return image;
    }

    @Override
    public void change() {
    }

    @Override
    public void setListener(PixletListener listener) {
    }
}
