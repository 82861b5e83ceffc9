package ch.valnera.pixled.widget.image;

import ch.valnera.pixled.widget.ImageListener;

/**
 * Default listener so setImage can notify without checking for a listener.
 */
public class NullImageListener implements ImageListener {
    @Override
    public void imageChanged() {
    }
}
