/*
 * Turns each supervisor event into a call on an Output, with one visit method per event type. Most
 * events map straight to the callback of the same name. A Connecting event's message becomes the
 * device string, and a Received event's byte array is first boxed into a new list.
 */
package ch.valnera.android.bluetooth.spp;

import ch.valnera.android.bluetooth.spp.event.supervisor.Connected;
import ch.valnera.android.bluetooth.spp.event.supervisor.Connecting;
import ch.valnera.android.bluetooth.spp.event.supervisor.Disconnected;
import ch.valnera.android.bluetooth.spp.event.supervisor.Received;
import ch.valnera.android.bluetooth.spp.event.supervisor.Visitor;

import java.util.ArrayList;

class SupervisorToOutput implements Visitor {
    private final Output output;

    public SupervisorToOutput(Output output) {
        this.output = output;
    }

    public void visit(Connected event) {
        output.connected();
    }

    public void visit(Connecting event) {
        output.connecting(event.getMessage());
    }

    public void visit(Disconnected event) {
        output.disconnected();
    }

    public void visit(ch.valnera.android.bluetooth.spp.event.supervisor.Error event) {
        output.error(event.getMessage());
    }

    public void visit(Received event) {
        output.received(arrayToList(event.getData()));
    }

    /**
     * Copies each byte in order into a new list, so an array {1, 2, 3} becomes [1, 2, 3], an empty
     * array gives an empty list, and the Output never holds the event's array.
     */
    private ArrayList<Byte> arrayToList(byte[] array) {
        ArrayList<Byte> data = new ArrayList<>();
        for (byte value : array) {
            data.add(value);
        }
        return data;
    }
}
