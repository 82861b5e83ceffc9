/*
 * Abstraction for a single poll step; NullPolling does nothing.
 */
package ch.valnera.pixled.gdx;

public interface Polling {
    void poll();
}
