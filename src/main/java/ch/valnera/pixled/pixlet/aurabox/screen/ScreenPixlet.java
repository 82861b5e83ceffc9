/*
 * A pixlet for one of the AuraBox's built-in screens: activate() tells the box to show that
 * screen, while change(), the image and the listener all go to the ChangeFunction given at
 * construction. Its name is the screen's enum name in lower case, the same name AuraboxScreens
 * uses to find the image file.
 */
package ch.valnera.pixled.pixlet.aurabox.screen;

import ch.valnera.pixled.divoom.aurabox.AuraBox;
import ch.valnera.pixled.divoom.aurabox.Screen;
import ch.valnera.pixled.image.Image;
import ch.valnera.pixled.pixlet.Pixlet;
import ch.valnera.pixled.pixlet.PixletListener;

import java.util.Locale;

/**
 * Shows one of the box's own screens; its image and its change come from the ChangeFunction.
 */
class ScreenPixlet implements Pixlet {
    private final Screen screen;
    private final AuraBox auraBox;
    private final ChangeFunction changeFunction;

    ScreenPixlet(Screen screen, AuraBox auraBox, ChangeFunction changeFunction) {
        this.screen = screen;
        this.auraBox = auraBox;
        this.changeFunction = changeFunction;
    }

    /**
     * The screen's name in lower case, e.g. "time".
     */
    static String name(Screen screen) {
        // Locale.ROOT keeps the result the same under every device locale; under a Turkish locale
        // an "I" would otherwise become a dotless i.
        return screen.name().toLowerCase(Locale.ROOT);
    }

    @Override
    public void activate() {
        auraBox.showScreen(screen);
    }

    @Override
    public void change() {
        changeFunction.change();
    }

    @Override
    public String getName() {
        return name(screen);
    }

    @Override
    public Image getImage() {
        return changeFunction.getImage();
    }

    @Override
    public void setListener(PixletListener listener) {
        changeFunction.setListener(listener);
    }
}
