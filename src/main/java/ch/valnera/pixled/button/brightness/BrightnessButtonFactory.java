/*
 * Builds the brightness system button. A press goes to a brightness switcher, which talks to the
 * AuraBox and updates the button's image. The switcher is reset once, then two listeners are added
 * to the connection manager: one resets the switcher and one enables the button. Each listener is
 * told the current state at once.
 */
package ch.valnera.pixled.button.brightness;

import ch.valnera.pixled.connection.ConnectionManager;
import ch.valnera.pixled.connection.ConnectionManagerListener;
import ch.valnera.pixled.divoom.aurabox.AuraBox;
import ch.valnera.pixled.widget.SystemButton;
import ch.valnera.pixled.widget.button.SimpleButton;
import ch.valnera.pixled.widget.image.SimpleFileImage;

public class BrightnessButtonFactory {
    public static SystemButton produce(AuraBox auraBox, ConnectionManager connectionManager) {
        SimpleFileImage image = new SimpleFileImage();
        SimpleButton button = new SimpleButton();
        BrightnessImage brightnessImage = new BrightnessImage(image);
        SwitchBrightness switchBrightness = new SwitchBrightness(auraBox, brightnessImage);
        button.setListener(switchBrightness);

        // Runs before any connection listener is registered, so the image is set up before the
        // first state replay.
        switchBrightness.reset();

        addConnectionListener(connectionManager, new OnConnectionReseter(switchBrightness));
        addConnectionListener(connectionManager, new OnConnectionEnabler(button));

        return new SystemButton("brightness", image, button);
    }

    /**
     * Registers the listener and then replays the current state at once, so the widget matches the
     * connection before any later change.
     */
    private static void addConnectionListener(ConnectionManager connectionManager, ConnectionManagerListener listener) {
        connectionManager.addListener(listener);
        listener.connectionStateChanged(connectionManager.getState());
    }
}
