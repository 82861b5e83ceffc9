/*
 * A report whose message is the device's name; the Worker sends it before it opens the socket, and
 * it reaches the Output through the supervisor Visitor.
 */
package ch.valnera.android.bluetooth.spp.event.supervisor;

/**
 * A connection to the named device has started.
 */
public class Connecting implements Event {
    private final String message;

    public Connecting(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
