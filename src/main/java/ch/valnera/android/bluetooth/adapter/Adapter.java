/*
 * Abstracts the platform Bluetooth adapter: whether it is on, switching it on, and its devices.
 */
package ch.valnera.android.bluetooth.adapter;

import android.bluetooth.BluetoothDevice;

import java.util.Set;

public interface Adapter {
    boolean isEnabled();
    void enable();
    Set<BluetoothDevice> devices();
}
