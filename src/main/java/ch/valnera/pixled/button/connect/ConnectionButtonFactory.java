/*
 * Builds the connection system button. A press goes to a Connect listener bound to the connection
 * manager. Its image follows the connection state through an updater registered with the manager,
 * which is told the current state right away.
 */
package ch.valnera.pixled.button.connect;

import ch.valnera.pixled.connection.ConnectionManager;
import ch.valnera.pixled.connection.ConnectionManagerListener;
import ch.valnera.pixled.widget.SystemButton;
import ch.valnera.pixled.widget.button.SimpleButton;
import ch.valnera.pixled.widget.image.SimpleFileImage;

public class ConnectionButtonFactory {
    public static SystemButton produce(ConnectionManager connectionManager) {
        SimpleFileImage image = new SimpleFileImage();
        SimpleButton button = new SimpleButton();
        button.setListener(new Connect(connectionManager));

        addConnectionListener(connectionManager, new ConnectionImageUpdater(image));

        return new SystemButton("connection", image, button);
    }

    /**
     * Registers first, then replays the current state, so the image is right before the manager
     * reports any change.
     */
    private static void addConnectionListener(ConnectionManager connectionManager, ConnectionManagerListener listener) {
        connectionManager.addListener(listener);
        listener.connectionStateChanged(connectionManager.getState());
    }
}
