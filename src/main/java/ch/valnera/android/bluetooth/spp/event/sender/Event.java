/*
 * Event for the sender thread, routed to handlers by visitor double dispatch.
 */
package ch.valnera.android.bluetooth.spp.event.sender;

public interface Event {
    void accept(Visitor visitor);
}
