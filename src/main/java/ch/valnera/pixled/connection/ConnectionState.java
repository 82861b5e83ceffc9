/*
 * The three connection states passed to ConnectionManagerListener callbacks.
 */
package ch.valnera.pixled.connection;

public enum ConnectionState {
    Disconnected,
    Connecting,
    Connected
}
