/*
 * Carries one write to the Sender thread; the array is stored by reference, so its bytes must not
 * change after it is queued.
 */
package ch.valnera.android.bluetooth.spp.event.sender;

/**
 * Bytes for the Sender thread to write to the stream.
 */
public class Send implements Event {
    private final byte[] data;

    public Send(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
