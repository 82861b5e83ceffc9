/*
 * Prefixes data with a little-endian 16-bit length counting data plus two, then appends a
 * little-endian 16-bit byte sum as checksum.
 */
package ch.valnera.pixled.divoom;

import java.util.ArrayList;
import java.util.List;

public class MessageEncoder {

    public List<Byte> encode(List<Byte> aData) {
	List<Byte> result = new ArrayList<Byte>();

	// E.g. data 45 00 yields 04 00 45 00 49 00, the sum covering the length bytes too.
	result.addAll(encode16(aData.size() + 2));
	result.addAll(aData);
	int checksum = 0;
	for (Byte item : result) {
	    checksum += ByteList.asInt(item);
	}
	result.addAll(encode16(checksum));

	return result;
    }

    private List<Byte> encode16(int aData) {
	List<Byte> result = new ArrayList<Byte>();
	result.add(ByteList.asByte(aData & 0xff));
	result.add(ByteList.asByte(aData >> 8));
	return result;
    }
}
