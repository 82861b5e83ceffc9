/*
 * Producer side of a queue that hands one message of type T onward.
 */
package ch.valnera.android.bluetooth.spp.queue;

public interface MessageSender<T> {
    void send(T event);
}
