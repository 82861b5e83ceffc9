/*
 * Carries no data: it only tells the Sender thread to stop, and it dispatches itself to the sender
 * Visitor.
 */
package ch.valnera.android.bluetooth.spp.event.sender;

/**
 * Ends the Sender thread once the messages queued before it are written.
 */
public class Abort implements Event {
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
