/*
 * A report holding a copy of exactly the bytes one read returned, between one and 1024 of them;
 * getData returns that same array, not a further copy.
 */
package ch.valnera.android.bluetooth.spp.event.supervisor;

/**
 * Bytes the reading thread read from the device.
 */
public class Received implements Event {
    private final byte[] data;

    public Received(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
