/*
 * Pairs an unbounded blocking queue with a sender that any thread may use and a receiver bound to
 * one thread. Sending never blocks. handle() blocks in take() until a message arrives, then calls
 * the handler on the consuming thread, so handler calls never overlap one another and never need a
 * lock against each other.
 */
package ch.valnera.android.bluetooth.spp.queue.thread;

import ch.valnera.android.bluetooth.spp.queue.MessageHandler;
import ch.valnera.android.bluetooth.spp.queue.MessageSender;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Queue owned by one consuming thread: any thread may send, and the consumer takes the messages
 * in the order sent and hands each to the handler.
 */
public class ThreadQueue<T> {
    /**
     * Unbounded, so send() never blocks or fails for lack of room; a null message is rejected by
     * add() with a NullPointerException.
     */
    private final BlockingQueue<T> queue = new LinkedBlockingQueue<>();
    private final Thread consumer;
    private final MessageHandler<T> handler;

    public ThreadQueue(Thread consumer, MessageHandler<T> handler) {
        this.consumer = consumer;
        this.handler = handler;
    }

    public MessageSender<T> getSender() {
        return sender;
    }

    public Receiver getReceiver() {
        return receiver;
    }

    public interface Receiver {
        /**
         * Waits for the next message and hands it to the handler; only the consuming thread may
         * call it.
         */
        void handle();
    }

    private final MessageSender<T> sender = new MessageSender<T>() {
        public void send(T event) {
            queue.add(event);
        }
    };

    private final Receiver receiver = new Receiver() {
        public void handle() {
            // Checked on every call, so a call from the wrong thread fails at once with an
            // exception naming the consumer.
            if (Thread.currentThread() != consumer) {
                throw new IllegalStateException("handle() called outside " + consumer.getName());
            }
            T event;
            try {
                // Blocks until a message arrives; an interrupt is rethrown as an unchecked
                // IllegalStateException that propagates out of handle().
                event = queue.take();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // The handler runs only after take() has removed the message, so a handler that throws
            // loses just that one message.
            handler.handle(event);
        }
    };
}
