package ch.valnera.pixled.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import ch.valnera.android.bluetooth.adapter.SystemAdapter;
import ch.valnera.android.bluetooth.spp.Output;
import ch.valnera.android.bluetooth.spp.Supervisor;
import ch.valnera.pixled.bluetooth.ConnectionListener;
import ch.valnera.pixled.bluetooth.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The serial port profile link under Robolectric, with one bonded device named AuraBox.
 */
@RunWith(RobolectricTestRunner.class)
public class SppAdapterTest {
    private BluetoothAdapter bluetooth;
    private BluetoothDevice auraBox;
    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    @Before
    public void setUp() {
        bluetooth = BluetoothAdapter.getDefaultAdapter();
        auraBox = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(auraBox).setName("AuraBox");
        shadowOf(bluetooth).setBondedDevices(Collections.singleton(auraBox));
        shadowOf(bluetooth).setEnabled(false);
    }

    private ShadowBluetoothSocket socket() throws IOException {
        return shadowOf(auraBox.createRfcommSocketToServiceRecord(UUID.randomUUID()));
    }

    /**
     * Polls until the event arrives, as the render loop does.
     */
    private void pollUntil(Runnable poll, String event) throws InterruptedException {
        for (int i = 0; i < 500 && !events.contains(event); i++) {
            poll.run();
            Thread.sleep(10);
        }
        assertTrue(events + " lacks " + event, events.contains(event));
    }

    @Test
    public void connectsSendsReceivesAndEndsWithTheStream() throws Exception {
        final SppAdapter adapter = new SppAdapter(new SystemAdapter(bluetooth));
        Runnable poll = new Runnable() {
            public void run() {
                adapter.poll();
            }
        };
        List<Device> devices = adapter.getDevices();
        assertTrue(bluetooth.isEnabled());
        assertEquals(1, devices.size());
        final Device device = devices.get(0);
        assertEquals("AuraBox", device.getName());

        adapter.connectTo(device, new ConnectionListener() {
            public void connected(Device connected) {
                events.add(connected == device ? "connected" : "connected to another");
            }

            public void received(List<Byte> data) {
                events.add("received " + data);
            }

            public void disconnected() {
                events.add("disconnected");
            }
        });
        assertFalse("nothing reaches the listener outside poll()", events.contains("connected"));
        pollUntil(poll, "connected");

        adapter.send(Arrays.asList((byte) 1, (byte) 0x45, (byte) 2));
        byte[] written = new byte[3];
        assertEquals(3, socket().getOutputStreamSink().read(written));
        assertEquals(Arrays.toString(new byte[] {1, 0x45, 2}), Arrays.toString(written));

        socket().getInputStreamFeeder().write(new byte[] {4, 5});
        socket().getInputStreamFeeder().flush();
        pollUntil(poll, "received [4, 5]");

        socket().getOutputStreamSink().close();
        adapter.send(Arrays.asList((byte) 1));
        for (int i = 0; i < 500 && ShadowLog.getLogsForTag("SppAdapter").isEmpty(); i++) {
            adapter.poll();
            Thread.sleep(10);
        }
        assertEquals(1, ShadowLog.getLogsForTag("SppAdapter").size());
        assertFalse(events.contains("disconnected"));

        socket().getInputStreamFeeder().close();
        pollUntil(poll, "disconnected");
    }

    @Test
    public void disconnectAndAFailedConnectBothEndDisconnected() throws Exception {
        final Supervisor supervisor = new Supervisor(new Output() {
            public void connecting(String device) {
                events.add("connecting " + device);
            }

            public void connected() {
                events.add("connected");
            }

            public void received(List<Byte> data) {
                events.add("received");
            }

            public void disconnected() {
                events.add("disconnected");
            }

            public void error(String message) {
                events.add("error " + message);
            }
        });
        Runnable poll = new Runnable() {
            public void run() {
                supervisor.poll();
            }
        };
        supervisor.send(Arrays.asList((byte) 1));

        supervisor.connect(auraBox);
        pollUntil(poll, "connected");
        supervisor.disconnect();
        pollUntil(poll, "disconnected");
        assertEquals(Arrays.asList("connecting AuraBox", "connected", "disconnected"), events);
        assertEquals("the send before the link was up is dropped", 0, socket().getOutputStreamSink().available());

        // The device hands out the same socket, now closed, so connecting again fails.
        events.clear();
        socket().setConnectException(new IOException("refused"));
        supervisor.connect(auraBox);
        pollUntil(poll, "disconnected");
        assertEquals(Arrays.asList("connecting AuraBox", "error refused", "disconnected"), events);
    }
}
