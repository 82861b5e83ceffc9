/*
 * Holds the current brightness level. Each click or reset stores the new level, sends it to the
 * AuraBox and tells the listener, in that order.
 */
package ch.valnera.pixled.button.brightness;

import ch.valnera.pixled.divoom.aurabox.AuraBox;
import ch.valnera.pixled.divoom.aurabox.Brightness;
import ch.valnera.pixled.widget.button.ButtonActionHandler;

class SwitchBrightness implements ButtonActionHandler {
    private final AuraBox auraBox;
    private final BrightnessListener listener;
    /**
     * Set only through setBrightness(); click() reads it to work out the next level.
     */
    private Brightness brightness;

    SwitchBrightness(AuraBox auraBox, BrightnessListener listener) {
        this.auraBox = auraBox;
        this.listener = listener;
    }

    /**
     * Steps through the levels in declaration order and wraps, e.g. Light becomes Off.
     */
    @Override
    public void click() {
        Brightness[] levels = Brightness.values();
        // The ordinal plus one, modulo the number of levels, so the last level gives index 0.
        setBrightness(levels[(brightness.ordinal() + 1) % levels.length]);
    }

    public void reset() {
        setBrightness(Brightness.Light);
    }

    private void setBrightness(Brightness brightness) {
        this.brightness = brightness;
        auraBox.setBrightness(brightness);
        listener.brightnessChanged(brightness);
    }
}
