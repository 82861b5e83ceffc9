/*
 * Immutable 24-bit RGB colour with named constants and per-channel accessors; lombok equality on
 * value lets colours act as set and map keys elsewhere.
 */
package ch.valnera.pixled.image;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode
public class Color {
    public static final Color BLACK   = new Color(0x000000);
    public static final Color RED     = new Color(0xFF0000);
    public static final Color GREEN   = new Color(0x00FF00);
    public static final Color YELLOW  = new Color(0xFFFF00);
    public static final Color BLUE    = new Color(0x0000FF);
    public static final Color PURPLE  = new Color(0xFF00FF);
    public static final Color CYAN    = new Color(0x00FFFF);
    public static final Color WHITE   = new Color(0xFFFFFF);

    public final int value;

    public Color(int value) {
        // Bits above the low 24 are dropped, so new Color(0xFF123456) holds 0x123456 and equals
        // new Color(0x123456).
        this.value = value & 0xFFFFFF;
    }

    public String toString() {
        // Prints six upper-case hex digits, zero padded, so 0x00FF00 prints as "#00FF00".
        return String.format("#%06X", value);
    }

    public int red() {
        return (value >> 16) & 0xFF;
    }

    public int green() {
        return (value >> 8) & 0xFF;
    }

    public int blue() {
        return (value >> 0) & 0xFF;
    }
}
