/*
 * Turns an application message into a framed byte list and writes it to the Bluetooth adapter. The
 * message is encoded, then wrapped in a frame, and the frame goes to the adapter in a single call.
 * If the connection manager reports any state other than Connected, the message is dropped without
 * an error.
 */
package ch.valnera.pixled;

import ch.valnera.pixled.bluetooth.Adapter;
import ch.valnera.pixled.connection.ConnectionManager;
import ch.valnera.pixled.connection.ConnectionState;
import ch.valnera.pixled.divoom.ByteSender;
import ch.valnera.pixled.divoom.FrameEncoder;
import ch.valnera.pixled.divoom.MessageEncoder;

import java.util.List;

class DivoomSender implements ByteSender {
    private static final FrameEncoder FRAME_ENCODER = new FrameEncoder();
    private static final MessageEncoder MESSAGE_ENCODER = new MessageEncoder();

    private final ConnectionManager connectionManager;
    private final Adapter adapter;

    public DivoomSender(ConnectionManager connectionManager, Adapter adapter) {
        this.connectionManager = connectionManager;
        this.adapter = adapter;
    }

    public void send(List<Byte> message) {
        // While connecting or disconnected, nothing is queued for later, so messages sent in those
        // states are lost.
        if (connectionManager.getState() != ConnectionState.Connected) {
            return;
        }

        // Order matters here, because the frame encoder wraps output the message encoder has
        // already encoded.
        List<Byte> data = MESSAGE_ENCODER.encode(message);
        List<Byte> frame = FRAME_ENCODER.encode(data);

        adapter.send(frame);
    }
}
