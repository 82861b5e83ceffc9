/*
 * Helpers that treat black as background and look only at the remaining colours of a pixel list.
 */
package ch.valnera.pixled.pixlet.image;

import ch.valnera.pixled.image.Color;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

class ImageColors {
    static boolean hasOneColor(List<Color> pixels) {
        Set<Color> colors = new HashSet<Color>(pixels);
        colors.remove(Color.BLACK);
        // True only for exactly one distinct non-black colour: black plus red gives true, while
        // all black, or red plus green, gives false.
        return colors.size() == 1;
    }

    public static Color getSingleColor(List<Color> pixels) {
        for (Color color : pixels) {
            if (!color.equals(Color.BLACK)) {
                return color;
            }
        }
        // Falls back to black when every pixel is black or the list is empty.
        return Color.BLACK;
    }
}
