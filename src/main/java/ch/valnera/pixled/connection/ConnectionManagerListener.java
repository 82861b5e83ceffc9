/*
 * Callback interface through which listeners learn each change of connection state.
 */
package ch.valnera.pixled.connection;

public interface ConnectionManagerListener {
    void connectionStateChanged(ConnectionState state);
}
