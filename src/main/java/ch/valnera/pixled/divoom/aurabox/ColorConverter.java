/*
 * Keeps bits 23, 15 and 7 of the colour as bits 0, 1, 2, e.g. 0x80FF00 gives 3.
 */
package ch.valnera.pixled.divoom.aurabox;

import ch.valnera.pixled.image.Color;

class ColorConverter {
    public static int to3Bit(Color aColor) {
	int red = aColor.value >> 23 & 0x01;
	int green = aColor.value >> 15 & 0x01;
	int blue = aColor.value >> 7 & 0x01;
	return red << 0 | green << 1 | blue << 2;
    }
}
