package ch.valnera.pixled.desktop;

import ch.valnera.pixled.bluetooth.Adapter;
import ch.valnera.pixled.bluetooth.ConnectionListener;
import ch.valnera.pixled.bluetooth.Device;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AuraBox and its Bluetooth link, for the desktop: it lists devices by the names
 * it was given, connects at once, and reads each frame as the box would, printing the command
 * bytes in hex or saying that the frame is broken.
 */
public class AuraBoxStandIn implements Adapter {
    private final PrintStream out;
    private final List<Device> devices = new ArrayList<Device>();

    public AuraBoxStandIn(PrintStream out, String... names) {
        this.out = out;
        if (names.length == 0) {
            names = new String[] {"AuraBox"};
        }
        for (final String name : names) {
            devices.add(new Device() {
                @Override
                public String getName() {
                    return name;
                }
            });
        }
    }

    @Override
    public List<Device> getDevices() {
        return devices;
    }

    @Override
    public void connectTo(Device device, ConnectionListener listener) {
        listener.connected(device);
    }

    @Override
    public void send(List<Byte> data) {
        List<Integer> message = unframe(data);
        if (message == null || message.size() < 4) {
            out.println("AuraBox: broken frame " + hex(data));
            return;
        }
        int length = message.get(0) | message.get(1) << 8;
        int sum = 0;
        for (int i = 0; i < message.size() - 2; i++) {
            sum += message.get(i);
        }
        int checksum = message.get(message.size() - 2) | message.get(message.size() - 1) << 8;
        if (length != message.size() - 2 || checksum != (sum & 0xffff)) {
            out.println("AuraBox: broken frame " + hex(data));
            return;
        }
        out.println("AuraBox: " + hex(message.subList(2, message.size() - 2)));
    }

    /**
     * The bytes between 0x01 and 0x02 with each 0x03 escape undone, or null when the frame is
     * malformed.
     */
    private static List<Integer> unframe(List<Byte> data) {
        if (data.size() < 2 || data.get(0) != 0x01 || data.get(data.size() - 1) != 0x02) {
            return null;
        }
        List<Integer> result = new ArrayList<Integer>();
        for (int i = 1; i < data.size() - 1; i++) {
            int value = data.get(i) & 0xff;
            if (value == 0x01 || value == 0x02) {
                return null;
            }
            if (value == 0x03) {
                i++;
                if (i == data.size() - 1) {
                    return null;
                }
                value = (data.get(i) & 0xff) - 3;
            }
            result.add(value);
        }
        return result;
    }

    private static String hex(List<? extends Number> values) {
        StringBuilder result = new StringBuilder();
        for (Number value : values) {
            if (result.length() > 0) {
                result.append(' ');
            }
            result.append(String.format("%02x", value.intValue() & 0xff));
        }
        return result.toString();
    }
}
