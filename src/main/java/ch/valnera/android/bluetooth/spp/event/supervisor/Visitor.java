/*
 * Visitor over supervisor events: connecting, connected, disconnected, error and received data.
 */
package ch.valnera.android.bluetooth.spp.event.supervisor;

public interface Visitor {
    public void visit(Connected event);
    public void visit(Connecting event);
    public void visit(Disconnected event);
    public void visit(Error event);
    public void visit(Received event);
}
