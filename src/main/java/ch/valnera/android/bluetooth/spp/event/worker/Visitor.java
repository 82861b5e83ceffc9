/*
 * Visitor over worker events, with one method each for disconnect and read errors.
 */
package ch.valnera.android.bluetooth.spp.event.worker;

public interface Visitor {
    public void visit(Disconnect event);
    public void visit(ReadError event);
}
