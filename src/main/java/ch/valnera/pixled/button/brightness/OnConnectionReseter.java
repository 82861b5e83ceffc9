/*
 * On every connection state change, whatever the new state is, puts the brightness back to Light;
 * reset() also sends that level to the box and updates the image.
 */
package ch.valnera.pixled.button.brightness;

import ch.valnera.pixled.connection.ConnectionManagerListener;
import ch.valnera.pixled.connection.ConnectionState;

class OnConnectionReseter implements ConnectionManagerListener {
    private final SwitchBrightness switchBrightness;

    OnConnectionReseter(SwitchBrightness switchBrightness) {
        this.switchBrightness = switchBrightness;
    }

    @Override
    public void connectionStateChanged(ConnectionState state) {
        switchBrightness.reset();
    }
}
