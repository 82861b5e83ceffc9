/*
 * Callbacks through which the serial link reports connection progress, received bytes,
 * disconnection and error messages.
 */
package ch.valnera.android.bluetooth.spp;

import java.util.List;

public interface Output {
    void connecting(String device);
    void connected();
    void received(List<Byte> data);
    void disconnected();
    void error(String message);
}
