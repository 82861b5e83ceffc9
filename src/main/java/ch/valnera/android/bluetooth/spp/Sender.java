/*
 * Runs a thread that takes events off its own queue and writes the bytes of each Send event to an
 * output stream. Other code posts events through the sender returned by getQueue, and each event
 * is routed by the visitor below. An Abort clears the running flag, so the loop ends once the
 * current event is done. A write failure is turned into an Error event for the supervisor instead
 * of being thrown.
 */
package ch.valnera.android.bluetooth.spp;

import ch.valnera.android.bluetooth.spp.event.sender.Abort;
import ch.valnera.android.bluetooth.spp.event.sender.Event;
import ch.valnera.android.bluetooth.spp.event.sender.Send;
import ch.valnera.android.bluetooth.spp.event.sender.Visitor;
import ch.valnera.android.bluetooth.spp.queue.MessageHandler;
import ch.valnera.android.bluetooth.spp.queue.MessageSender;
import ch.valnera.android.bluetooth.spp.queue.thread.ThreadQueue;

import java.io.IOException;
import java.io.OutputStream;

class Sender extends Thread implements MessageHandler<Event> {
    private final OutputStream stream;
    private final MessageSender<ch.valnera.android.bluetooth.spp.event.supervisor.Event> toSupervisor;
    /**
     * Built with this instance in both arguments; as a MessageHandler, handle(Event) is where the
     * queued events arrive.
     */
    private final ThreadQueue<Event> queue = new ThreadQueue<>(this, this);
    /**
     * Set when run starts and cleared only by an Abort event; the loop tests it after each call to
     * the receiver.
     */
    private boolean running = false;

    public Sender(OutputStream stream, MessageSender<ch.valnera.android.bluetooth.spp.event.supervisor.Event> toSupervisor) {
        this.stream = stream;
        this.toSupervisor = toSupervisor;
    }

    /**
     * Each pass hands control to the queue receiver; the loop only ends after an Abort has been
     * handled.
     */
    public void run() {
        running = true;
        while (running) {
            queue.getReceiver().handle();
        }
    }

    public void handle(Event event) {
        // Double dispatch: the event calls the visit overload of dispatcher that matches its own
        // type.
        event.accept(dispatcher);
    }

    public MessageSender<Event> getQueue() {
        return queue.getSender();
    }

    private final Visitor dispatcher = new Visitor() {
        public void visit(Abort abort) {
            running = false;
        }

        public void visit(Send send) {
            byte[] data = send.getData();
            try {
                stream.write(data);
            } catch (IOException e) {
                // Only the exception message is passed on, and the thread keeps looping, so later
                // Send events are still written.
                toSupervisor.send(new ch.valnera.android.bluetooth.spp.event.supervisor.Error(e.getMessage()));
            }
        }
    };
}
