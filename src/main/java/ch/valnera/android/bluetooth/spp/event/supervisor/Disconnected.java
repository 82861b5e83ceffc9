/*
 * A report without data, sent by the worker's close() after it has tried to close the socket.
 */
package ch.valnera.android.bluetooth.spp.event.supervisor;

/**
 * The link to the device is down.
 */
public class Disconnected implements Event {
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
