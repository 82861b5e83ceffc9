/*
 * Package-private strategy behind a screen: it supplies the current image, reacts to change
 * requests and notifies a listener.
 */
package ch.valnera.pixled.pixlet.aurabox.screen;

import ch.valnera.pixled.image.Image;
import ch.valnera.pixled.pixlet.PixletListener;

interface ChangeFunction {
    Image getImage();
    void change();
    void setListener(PixletListener listener);
}
