/*
 * Memory image widget that holds the current image and tells its listener when a different one is
 * set. It starts with an empty image and a do-nothing listener, so getImage and setImage work
 * before any setup.
 */
package ch.valnera.pixled.widget.image;

import ch.valnera.pixled.image.Color;
import ch.valnera.pixled.image.Image;
import ch.valnera.pixled.widget.ImageListener;
import ch.valnera.pixled.widget.MemoryImage;

import java.util.ArrayList;
import java.util.List;

public class SimpleMemoryImage implements MemoryImage {
    /**
     * Built from zeros and an empty color list so getImage returns a non-null image before the
     * first setImage.
     */
    private Image image = new Image(0,0, new ArrayList<Color>());
    private ImageListener listener = new NullImageListener();


    @Override
    public void setListener(ImageListener listener) {
        this.listener = listener;
    }

    public void setImage(Image image) {
        // Uses Image.equals, so setting an equal image skips both the replacement and the
        // notification.
        if (!this.image.equals(image)) {
            // Stored before notifying so a listener that calls getImage sees the new image.
            this.image = image;
            listener.imageChanged();
        }
    }

    @Override
    public Image getImage() {
        return image;
    }
}
