/*
 * A named display item with an image; it can be activated and changed, and it reports image
 * changes to a listener.
 */
package ch.valnera.pixled.pixlet;

import ch.valnera.pixled.image.Image;

public interface Pixlet {
    void activate();
    void change();
    String getName();
    Image getImage();
    void setListener(PixletListener listener);
}
