/*
 * A report without data, dispatched to the supervisor Visitor when the link comes up.
 */
package ch.valnera.android.bluetooth.spp.event.supervisor;

/**
 * The link to the device is up.
 */
public class Connected implements Event {
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
