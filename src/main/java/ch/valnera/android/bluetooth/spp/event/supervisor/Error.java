/*
 * A report carrying an IOException's message, which may be null; the worker also sends it when
 * closing the socket fails.
 */
package ch.valnera.android.bluetooth.spp.event.supervisor;

/**
 * A connect or write failed; the message tells why.
 */
public class Error implements Event {
    private final String message;

    public Error(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
