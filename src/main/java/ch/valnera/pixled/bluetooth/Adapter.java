/*
 * The app's Bluetooth access: list devices, connect with a listener, and send bytes.
 */
package ch.valnera.pixled.bluetooth;

import java.util.List;

public interface Adapter {
    List<Device> getDevices();
    void connectTo(Device device, ConnectionListener listener);
    void send(List<Byte> data);
}
