/*
 * Holds a width, a height and a row-major pixel list behind an unmodifiable view. Equality covers
 * all three fields, and the no-argument constructor gives an empty 0 by 0 image.
 */
package ch.valnera.pixled.image;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode
public class Image {
    public final int width;
    public final int height;
    public final List<Color> pixels;

    public Image(int width, int height, List<Color> pixels) {
        this.width = width;
        this.height = height;
        // The view blocks writes through this field but does not copy the list, so the caller's
        // list must not change afterwards.
        this.pixels = Collections.unmodifiableList(pixels);
    }

    public Image() {
        this.width = 0;
        this.height = 0;
        this.pixels = Collections.unmodifiableList(new ArrayList<Color>());
    }

    public String toString() {
        String s = width + "*" + height;
        for (Color pixel : pixels) {
            // Output looks like "2*1 #FF0000 #000000".
            s += " " + pixel.toString();
        }
        return s;
    }

    public Color getPixel(int x, int y) {
        // Pixels are stored row by row: with width 10, pixel (3, 2) is at 3 + 2 * 10 = 23.
        int offset = x + y * width;
        return pixels.get(offset);
    }
}
