/*
 * A message without data; the Reader sends it as its last act, and the worker then closes the
 * link.
 */
package ch.valnera.android.bluetooth.spp.event.worker;

/**
 * The reading thread failed or reached the end of the stream.
 */
public class ReadError implements Event {
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
