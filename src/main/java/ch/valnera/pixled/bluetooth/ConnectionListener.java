/*
 * Notified when a device connects, when bytes arrive and when the link drops.
 */
package ch.valnera.pixled.bluetooth;

import java.util.List;

public interface ConnectionListener {
    void connected(Device device);
    void received(List<Byte> data);
    void disconnected();
}
