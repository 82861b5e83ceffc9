/*
 * Turns the button on only while the connection state is Connected; every other state, Connecting
 * included, turns it off, and this is reapplied on every change.
 */
package ch.valnera.pixled.button.brightness;

import ch.valnera.pixled.connection.ConnectionManagerListener;
import ch.valnera.pixled.connection.ConnectionState;
import ch.valnera.pixled.widget.button.SimpleButton;

class OnConnectionEnabler implements ConnectionManagerListener {
    private final SimpleButton button;

    OnConnectionEnabler(SimpleButton button) {
        this.button = button;
    }

    @Override
    public void connectionStateChanged(ConnectionState state) {
        button.setEnabled(state == ConnectionState.Connected);
    }
}
