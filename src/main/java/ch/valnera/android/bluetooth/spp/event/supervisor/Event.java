/*
 * Event sent to the supervisor, routed to handlers by visitor double dispatch.
 */
package ch.valnera.android.bluetooth.spp.event.supervisor;

public interface Event {
    void accept(Visitor visitor);
}
