/*
 * Runs one serial link to a device on three threads and brings all their reports back to a single
 * caller. connect() starts a Worker, which opens the RFCOMM socket, starts a Sender for writes and
 * a Reader for reads, then blocks on its own ThreadQueue until Disconnect or ReadError arrives.
 * Every thread reports (Connecting, Connected, Received, Error, Disconnected) into the shared
 * reports queue, and poll(), called from the app's loop, drains that queue into the Output through
 * SupervisorToOutput. Writes go from send() to the Sender's queue, and disconnect() goes to the
 * Worker's queue.
 */
package ch.valnera.android.bluetooth.spp;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import ch.valnera.android.bluetooth.spp.event.sender.Abort;
import ch.valnera.android.bluetooth.spp.event.sender.Send;
import ch.valnera.android.bluetooth.spp.event.supervisor.Connected;
import ch.valnera.android.bluetooth.spp.event.supervisor.Connecting;
import ch.valnera.android.bluetooth.spp.event.supervisor.Disconnected;
import ch.valnera.android.bluetooth.spp.event.supervisor.Event;
import ch.valnera.android.bluetooth.spp.event.supervisor.Received;
import ch.valnera.android.bluetooth.spp.event.worker.Disconnect;
import ch.valnera.android.bluetooth.spp.event.worker.ReadError;
import ch.valnera.android.bluetooth.spp.event.worker.Visitor;
import ch.valnera.android.bluetooth.spp.queue.MessageHandler;
import ch.valnera.android.bluetooth.spp.queue.MessageSender;
import ch.valnera.android.bluetooth.spp.queue.thread.ThreadQueue;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Serial port profile link to one device. Connecting, writing and reading run on their own
 * threads; their reports wait in one queue until poll() hands them to the Output on the caller's
 * thread.
 */
public class Supervisor implements Input {
    /**
     * Service UUID that createRfcommSocketToServiceRecord uses to reach the device's serial port
     * profile channel.
     */
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final SupervisorToOutput toOutput;
    /**
     * The link's threads fill this queue and only poll() empties it; a ConcurrentLinkedQueue lets
     * adds from any thread go in without a lock.
     */
    private final Queue<Event> reports = new ConcurrentLinkedQueue<>();
    /**
     * Given to every thread of the link as its way to report; it only enqueues, so nothing reaches
     * the Output until poll() runs.
     */
    private final MessageSender<Event> toSupervisor = new MessageSender<Event>() {
        public void send(Event event) {
            reports.add(event);
        }
    };
    /**
     * Volatile, so every thread sees the worker most recently set by connect(); each method copies
     * it to a local so it cannot change between the null check and the use.
     */
    private volatile Worker worker;

    public Supervisor(Output output) {
        toOutput = new SupervisorToOutput(output);
    }

    /**
     * Dispatches each report on the calling thread in arrival order, and keeps taking until the
     * queue is empty, so reports added while it runs are handled before it returns.
     */
    public void poll() {
        Event event;
        while ((event = reports.poll()) != null) {
            event.accept(toOutput);
        }
    }

    /**
     * Returns at once, because the connection is made on the worker thread; the outcome arrives
     * later through poll(), as Connected or as Error followed by Disconnected.
     */
    public void connect(BluetoothDevice device) {
        worker = new Worker(device);
        worker.start();
    }

    /**
     * Before any connect() this does nothing; otherwise the worker closes the link on its own
     * thread when it takes the Disconnect.
     */
    public void disconnect() {
        Worker current = worker;
        if (current != null) {
            current.queue.getSender().send(new Disconnect());
        }
    }

    /**
     * Dropped unless the link is up.
     */
    public void send(List<Byte> data) {
        Worker current = worker;
        // Read once: the worker clears its sender when the link closes.
        Sender sender = current == null ? null : current.sender;
        if (sender == null) {
            return;
        }
        // Unboxes into a fresh array, so later changes to the caller's list cannot alter the bytes
        // that are written.
        byte[] array = new byte[data.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = data.get(i);
        }
        // The write happens later on the Sender thread, in the order the sends were queued.
        sender.getQueue().send(new Send(array));
    }

    /**
     * Opens the link, then waits for Disconnect or ReadError and closes it.
     */
    private class Worker extends Thread implements MessageHandler<ch.valnera.android.bluetooth.spp.event.worker.Event> {
        private final BluetoothDevice device;
        /**
         * The Worker is both the consuming thread and the handler, so only its own run() may take
         * messages from this queue.
         */
        private final ThreadQueue<ch.valnera.android.bluetooth.spp.event.worker.Event> queue = new ThreadQueue<>(this, this);
        /**
         * Set in run() and read in close(), and both run only on the worker thread.
         */
        private BluetoothSocket socket;
        /**
         * Volatile because send() reads it from other threads; it is non-null only from the moment
         * the Sender has started until close() clears it.
         */
        private volatile Sender sender;
        /**
         * Only touched on the worker thread; close() clears it from inside the handle loop, and
         * that ends run().
         */
        private boolean running = false;

        Worker(BluetoothDevice device) {
            this.device = device;
        }

        public void run() {
            // Connecting carries the device's display name.
            toSupervisor.send(new Connecting(device.getName()));
            InputStream input;
            try {
                socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT);
                socket.connect();
                input = socket.getInputStream();
                Sender started = new Sender(socket.getOutputStream(), toSupervisor);
                started.start();
                // Published only after start(), so send() never sees a Sender whose thread is not
                // running yet.
                sender = started;
            } catch (IOException e) {
                toSupervisor.send(new ch.valnera.android.bluetooth.spp.event.supervisor.Error(e.getMessage()));
                // A failed connect still goes through close(), so Error is always followed by
                // Disconnected.
                close();
                return;
            }
            // Reported before reading starts, so no Received comes ahead of Connected.
            toSupervisor.send(new Connected());
            // The Reader reports ReadError to this worker's queue, so a dropped stream ends the
            // loop below.
            new Reader(input, queue.getSender()).start();
            running = true;
            // Each pass blocks until one message arrives and handles it, and the loop stops after
            // the handler has run close().
            while (running) {
                queue.getReceiver().handle();
            }
        }

        public void handle(ch.valnera.android.bluetooth.spp.event.worker.Event event) {
            // Runs through the receiver on the worker thread, so close() never runs at the same
            // time as run().
            event.accept(dispatcher);
        }

        /**
         * Both messages end the link the same way; once close() has run the loop has stopped, so
         * any later message is never handled.
         */
        private final Visitor dispatcher = new Visitor() {
            public void visit(Disconnect event) {
                close();
            }

            public void visit(ReadError event) {
                close();
            }
        };

        /**
         * Stops the loop, tells the Sender to finish, clears sender so send() drops new data,
         * closes the socket, and reports Disconnected last; closing the socket also makes a read
         * blocked in the Reader fail.
         */
        private void close() {
            running = false;
            if (sender != null) {
                sender.getQueue().send(new Abort());
                sender = null;
            }
            // socket is still null when createRfcommSocketToServiceRecord itself threw.
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    // A failed close is reported, but Disconnected still follows.
                    toSupervisor.send(new ch.valnera.android.bluetooth.spp.event.supervisor.Error(e.getMessage()));
                }
            }
            toSupervisor.send(new Disconnected());
        }
    }

    /**
     * Reports each chunk read as Received; a failed read or the end of the stream goes to the
     * worker as ReadError.
     */
    private class Reader extends Thread {
        private final InputStream stream;
        private final MessageSender<ch.valnera.android.bluetooth.spp.event.worker.Event> toWorker;

        Reader(InputStream stream, MessageSender<ch.valnera.android.bluetooth.spp.event.worker.Event> toWorker) {
            this.stream = stream;
            this.toWorker = toWorker;
        }

        public void run() {
            // Each read returns at most 1024 bytes, so a longer message, or one the stream splits,
            // arrives as several Received reports.
            byte[] buffer = new byte[1024];
            try {
                int count;
                while ((count = stream.read(buffer)) != -1) {
                    // Copies only the count bytes just read, because the buffer is reused by the
                    // next read; for count 3 the report holds buffer[0] to buffer[2].
                    toSupervisor.send(new Received(Arrays.copyOf(buffer, count)));
                }
            } catch (IOException e) {
                // Ends the link the same way as the end of the stream.
            }
            // Sent after both end of stream and failure, so the worker always learns when the
            // reader has stopped.
            toWorker.send(new ReadError());
        }
    }
}
