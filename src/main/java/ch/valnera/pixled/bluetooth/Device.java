/*
 * A Bluetooth device, which the app knows only by its name.
 */
package ch.valnera.pixled.bluetooth;

public interface Device {
    String getName();
}
