/*
 * Consumer side of a queue that takes one message of type T.
 */
package ch.valnera.android.bluetooth.spp.queue;

public interface MessageHandler<T> {
    void handle(T event);
}
