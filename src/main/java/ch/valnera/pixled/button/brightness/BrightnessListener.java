/*
 * Callback that receives a new Brightness value.
 */
package ch.valnera.pixled.button.brightness;

import ch.valnera.pixled.divoom.aurabox.Brightness;

interface BrightnessListener {
    void brightnessChanged(Brightness brightness);
}
