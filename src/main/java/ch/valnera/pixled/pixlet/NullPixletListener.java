/*
 * Listener that ignores image changes; it serves as a default so callers can notify without a null
 * check.
 */
package ch.valnera.pixled.pixlet;

public class NullPixletListener implements PixletListener {
    @Override
    public void imageChanged() {
    }
}
