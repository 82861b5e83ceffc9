/*
 * Wraps the platform Bluetooth adapter one to one: the enabled check and enabling go straight
 * through, and the device list is whatever set of bonded devices the platform returns.
 */
package ch.valnera.android.bluetooth.adapter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.Set;

/**
 * Adapter over the platform's BluetoothAdapter; the devices are the bonded ones.
 */
public class SystemAdapter implements Adapter {
    private final BluetoothAdapter adapter;

    public SystemAdapter(BluetoothAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean isEnabled() {
        return adapter.isEnabled();
    }

    public void enable() {
        adapter.enable();
    }

    /**
     * Only paired devices appear, so a device that is in range but not bonded is never listed.
     */
    public Set<BluetoothDevice> devices() {
        return adapter.getBondedDevices();
    }
}
