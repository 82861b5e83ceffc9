/*
 * Keeps the app's connection state and moves it from Disconnected to Connecting to Connected and
 * back. connect() picks a device and passes itself to the adapter as the ConnectionListener, so
 * the adapter's later callbacks make the remaining changes. Every change, even to the state
 * already held, goes to all listeners in the order they were added.
 */
package ch.valnera.pixled.connection;

import ch.valnera.pixled.bluetooth.Adapter;
import ch.valnera.pixled.bluetooth.ConnectionListener;
import ch.valnera.pixled.bluetooth.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects to the first AuraBox the adapter lists and tells every listener each state change.
 */
public class ConnectionManager implements ConnectionListener {
    private static final String DEVICE_NAME_PREFIX = "AuraBox";

    private final Adapter adapter;
    private final List<ConnectionManagerListener> listeners = new ArrayList<ConnectionManagerListener>();
    /**
     * Starts as Disconnected, which is the only state in which connect() acts.
     */
    private ConnectionState state = ConnectionState.Disconnected;

    public ConnectionManager(Adapter adapter) {
        this.adapter = adapter;
    }

    public ConnectionState getState() {
        return state;
    }

    public void addListener(ConnectionManagerListener listener) {
        listeners.add(listener);
    }

    /**
     * Acts only while disconnected; without an AuraBox the state goes back to Disconnected.
     */
    public void connect() {
        // Ignores a second connect while a connection is in progress or up.
        if (state != ConnectionState.Disconnected) {
            return;
        }
        setState(ConnectionState.Connecting);
        for (Device device : adapter.getDevices()) {
            // The match is a case-sensitive prefix and the first match in the adapter's order
            // wins, so "AuraBox-1" matches and "aurabox" does not.
            if (device.getName().startsWith(DEVICE_NAME_PREFIX)) {
                adapter.connectTo(device, this);
                return;
            }
        }
        setState(ConnectionState.Disconnected);
    }

    @Override
    public void connected(Device device) {
        setState(ConnectionState.Connected);
    }

    @Override
    public void received(List<Byte> data) {
    }

    @Override
    public void disconnected() {
        setState(ConnectionState.Disconnected);
    }

    private void setState(ConnectionState state) {
        this.state = state;
        for (ConnectionManagerListener listener : listeners) {
            listener.connectionStateChanged(state);
        }
    }
}
