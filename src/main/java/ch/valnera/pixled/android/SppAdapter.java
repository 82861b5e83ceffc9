/*
 * Bridges the app's Bluetooth interface to the Supervisor. getDevices() wraps the bonded platform
 * devices, connectTo() unwraps one and starts the link, and send() passes bytes straight on. The
 * Supervisor reports back into this class as its Output, but only while poll() runs, so listener
 * calls happen on the polling thread.
 */
package ch.valnera.pixled.android;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import ch.valnera.android.bluetooth.spp.Output;
import ch.valnera.android.bluetooth.spp.Supervisor;
import ch.valnera.pixled.bluetooth.Adapter;
import ch.valnera.pixled.bluetooth.ConnectionListener;
import ch.valnera.pixled.bluetooth.Device;
import ch.valnera.pixled.gdx.Polling;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Bluetooth over the serial port profile link: the link's reports reach the listener
 * when the app polls.
 */
public class SppAdapter implements Adapter, Output, Polling {
    private static final String TAG = "SppAdapter";

    private final ch.valnera.android.bluetooth.adapter.Adapter adapter;
    private final Supervisor supervisor = new Supervisor(this);
    /**
     * Stored by connectTo() and read by the report callbacks; a later connectTo() replaces both
     * this and the listener.
     */
    private Device device;
    private ConnectionListener listener;

    public SppAdapter(ch.valnera.android.bluetooth.adapter.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public List<Device> getDevices() {
        // Asks for Bluetooth to be switched on when it is off, then lists the bonded devices
        // straight away without waiting for it.
        if (!adapter.isEnabled()) {
            adapter.enable();
        }
        List<Device> devices = new ArrayList<>();
        for (BluetoothDevice device : adapter.devices()) {
            devices.add(new BondedDevice(device));
        }
        return devices;
    }

    @Override
    public void connectTo(Device device, ConnectionListener listener) {
        this.device = device;
        this.listener = listener;
        // Only Device objects made by getDevices() work here; any other Device fails the cast.
        supervisor.connect(((BondedDevice) device).device);
    }

    @Override
    public void send(List<Byte> data) {
        supervisor.send(data);
    }

    @Override
    public void poll() {
        supervisor.poll();
    }

    @Override
    public void connecting(String device) {
        // The app already shows Connecting from its own connect().
    }

    @Override
    public void connected() {
        // Passes the device from the latest connectTo(), because the Connected report carries
        // none.
        listener.connected(device);
    }

    @Override
    public void received(List<Byte> data) {
        listener.received(data);
    }

    @Override
    public void disconnected() {
        listener.disconnected();
    }

    @Override
    public void error(String message) {
        // Errors only go to the log; the listener learns of a failed link from the Disconnected
        // report that follows.
        Log.e(TAG, message);
    }

    /**
     * Keeps the platform device so that connectTo() can get it back from a Device.
     */
    private static class BondedDevice implements Device {
        private final BluetoothDevice device;

        BondedDevice(BluetoothDevice device) {
            this.device = device;
        }

        @Override
        public String getName() {
            return device.getName();
        }
    }
}
