/*
 * Polling implementation whose poll call does nothing at all.
 */
package ch.valnera.pixled.gdx;

public class NullPolling implements Polling {
    @Override
    public void poll() {
    }
}
