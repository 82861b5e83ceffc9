/*
 * Keeps a button image in step with the connection state by mapping each state to an image name,
 * using one static map built when the class loads.
 */
package ch.valnera.pixled.button.connect;

import ch.valnera.pixled.connection.ConnectionManagerListener;
import ch.valnera.pixled.connection.ConnectionState;
import ch.valnera.pixled.widget.image.SimpleFileImage;

import java.util.HashMap;
import java.util.Map;

class ConnectionImageUpdater implements ConnectionManagerListener {
    private static final Map<ConnectionState, String> ConnectionStateImage = createConnectionStateImage();

    private final SimpleFileImage image;

    ConnectionImageUpdater(SimpleFileImage image) {
        this.image = image;
    }

    public void connectionStateChanged(ConnectionState state) {
        // Plain lookup, so Connecting gives "connecting"; a state missing from the map gives null,
        // which is passed to setImage unchanged.
        String filename = ConnectionStateImage.get(state);
        image.setImage(filename);
    }

    private static Map<ConnectionState, String> createConnectionStateImage() {
        Map<ConnectionState, String> map = new HashMap<>();
        map.put(ConnectionState.Disconnected, "disconnected");
        map.put(ConnectionState.Connecting, "connecting");
        map.put(ConnectionState.Connected, "connected");
        return map;
    }
}
