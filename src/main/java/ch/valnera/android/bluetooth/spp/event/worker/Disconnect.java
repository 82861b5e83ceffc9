/*
 * A message without data that Supervisor.disconnect() queues for the worker's handle loop.
 */
package ch.valnera.android.bluetooth.spp.event.worker;

/**
 * Asks the worker to close the link.
 */
public class Disconnect implements Event {
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
