/*
 * Cycles the box's temperature unit on each change. It pushes the new unit to the AuraBox, then
 * tells the listener, so the image shown (looked up by unit) is refreshed.
 */
package ch.valnera.pixled.pixlet.aurabox.screen;

import ch.valnera.pixled.divoom.aurabox.AuraBox;
import ch.valnera.pixled.divoom.aurabox.TemparatureUnit;
import ch.valnera.pixled.image.Image;
import ch.valnera.pixled.pixlet.NullPixletListener;
import ch.valnera.pixled.pixlet.PixletListener;

import java.util.HashMap;
import java.util.Map;

class ChangeTemparatureUnit implements ChangeFunction {
    /**
     * Starts as a no-op listener, so change() works before setListener is called.
     */
    private PixletListener listener = new NullPixletListener();
    private final Map<TemparatureUnit, Image> images;
    private final AuraBox auraBox;
    private TemparatureUnit currentTemperatureUnit = TemparatureUnit.Celsius;

    ChangeTemparatureUnit(Map<TemparatureUnit, Image> images, AuraBox auraBox) {
        // The map is copied, so later edits to the caller's map do not alter the images.
        this.images = new HashMap<TemparatureUnit, Image>(images);
        this.auraBox = auraBox;
    }

    @Override
    public void change() {
        int currentIndex = currentTemperatureUnit.ordinal();
        // Wraps past the last enum constant back to ordinal 0, so the units are visited in
        // declaration order.
        int nextIndex = (currentIndex + 1) % TemparatureUnit.values().length;
        currentTemperatureUnit = TemparatureUnit.values()[nextIndex];
        auraBox.setTemparatureUnit(currentTemperatureUnit);
        listener.imageChanged();
    }

    @Override
    public Image getImage() {
        // Returns null for a unit that is missing from the map.
        return images.get(currentTemperatureUnit);
    }

    @Override
    public void setListener(PixletListener listener) {
        this.listener = listener;
    }
}
