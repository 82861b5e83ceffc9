/*
 * Static helpers that build short mutable byte lists from ints and convert between signed bytes
 * and unsigned 0..255 values.
 */
package ch.valnera.pixled.divoom;

import java.util.ArrayList;
import java.util.List;

public class ByteList {
    
    public static List<Byte> bytes(int value) {
	List<Byte> result = new ArrayList<Byte>();
	result.add(asByte(value));
	return result;
    }

    public static List<Byte> bytes(int value1, int value2) {
	List<Byte> result = bytes(value1);
	result.add(asByte(value2));
	return result;    
    }

    public static byte asByte(int i) {
	return (byte) i;
    }

    /**
     * Undoes the sign of a byte, e.g. byte -56 gives 200.
     */
    public static int asInt(byte b) {
	int result = b;
	if (result < 0) {
	    result += 256;
	}
	return result;
    }
}
