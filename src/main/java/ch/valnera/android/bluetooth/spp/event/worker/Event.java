/*
 * Worker event, routed to handlers by visitor double dispatch.
 */
package ch.valnera.android.bluetooth.spp.event.worker;

public interface Event {
    void accept(Visitor visitor);
}
