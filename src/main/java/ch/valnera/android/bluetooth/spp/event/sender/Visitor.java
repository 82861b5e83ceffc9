/*
 * Visitor over sender events, with one method each for abort and send.
 */
package ch.valnera.android.bluetooth.spp.event.sender;

public interface Visitor {
    public void visit(Abort event);
    public void visit(Send event);
}
