/*
 * Button action for the connection button; connect() does nothing unless the state is
 * Disconnected, so repeated clicks are harmless.
 */
package ch.valnera.pixled.button.connect;

import ch.valnera.pixled.connection.ConnectionManager;
import ch.valnera.pixled.widget.button.ButtonActionHandler;

class Connect implements ButtonActionHandler {
    private final ConnectionManager connectionManager;

    Connect(ConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void click() {
        connectionManager.connect();
    }
}
