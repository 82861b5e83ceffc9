/*
 * Commands a caller gives the serial link: poll, connect to a device, disconnect, and send bytes.
 */
package ch.valnera.android.bluetooth.spp;

import android.bluetooth.BluetoothDevice;

import java.util.List;

public interface Input {
    void poll();
    void connect(BluetoothDevice device);
    void disconnect();
    void send(List<Byte> data);
}
