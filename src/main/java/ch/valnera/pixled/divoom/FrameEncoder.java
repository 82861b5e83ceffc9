/*
 * Wraps a payload between a start byte 0x01 and an end byte 0x02, escaping any payload byte equal
 * to 0x01, 0x02 or 0x03 so these markers never appear unescaped inside.
 */
package ch.valnera.pixled.divoom;

import java.util.ArrayList;
import java.util.List;

public class FrameEncoder {
    private static final byte START_OF_FRAME = 0x01;
    private static final byte END_OF_FRAME = 0x02;
    private static final byte ESCAPE_CHARACTER = 0x03;
    private static final byte ESCAPE_OFFSET = 3;

    public List<Byte> encode(List<Byte> aData) {
	List<Byte> result = new ArrayList<Byte>();

	result.add(START_OF_FRAME);
	for (Byte payload : aData) {
	    result.addAll(encode(payload));
	}
	result.add(END_OF_FRAME);

	return result;
    }

    private List<Byte> encode(byte payload) {
	switch (payload) {
	case START_OF_FRAME:
	case END_OF_FRAME:
	case ESCAPE_CHARACTER:
	    // Emits 0x03 then the value plus 3, e.g. payload 0x02 becomes 0x03 0x05.
	    return ByteList.bytes(ESCAPE_CHARACTER, payload + ESCAPE_OFFSET);
	default:
	    return ByteList.bytes(payload);
	}
    }
}
