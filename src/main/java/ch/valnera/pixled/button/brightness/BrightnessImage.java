/*
 * Keeps the brightness button's picture in step with the level: each change sets the image to a
 * file name built from the level's enum name.
 */
package ch.valnera.pixled.button.brightness;

import ch.valnera.pixled.divoom.aurabox.Brightness;
import ch.valnera.pixled.widget.image.SimpleFileImage;

import java.util.Locale;

class BrightnessImage implements BrightnessListener {
    private final SimpleFileImage image;

    BrightnessImage(SimpleFileImage image) {
        this.image = image;
    }

    @Override
    public void brightnessChanged(Brightness brightness) {
        // e.g. Dark shows "brightness_dark"
        image.setImage("brightness_" + brightness.name().toLowerCase(Locale.ROOT));
    }
}
