/*
 * Builds a new pixel list of the same length in which black pixels stay black and every other
 * pixel becomes the given colour.
 */
package ch.valnera.pixled.pixlet.image;

import ch.valnera.pixled.image.Color;

import java.util.ArrayList;
import java.util.List;

class Recolorize {
    public static List<Color> colorize(List<Color> pixels, Color newColor) {
        List<Color> newPixels = new ArrayList<Color>();
        for (Color pixel : pixels) {
            newPixels.add(pixel.equals(Color.BLACK) ? Color.BLACK : newColor);
        }
        return newPixels;
    }
}
