/*
 * Finds the colour in a set that is closest to a given colour, measured as the sum of the absolute
 * red, green and blue differences.
 */
package ch.valnera.pixled.image;

import java.util.Set;

public class NearestColor {
    public static Color nearest(Color color, Set<Color> colors) {
        int minDistance = Integer.MAX_VALUE;
        Color nearestColor = null;
        for (Color c : colors) {
            int distance = distance(c, color);
            // The strict less-than keeps the first of several equally near colours in set
            // iteration order; an empty set returns null.
            if (distance < minDistance) {
                minDistance = distance;
                nearestColor = c;
            }
        }
        return nearestColor;
    }

    public static int distance(Color c1, Color c2) {
        // For example, RED to PURPLE is 0 + 0 + 255 = 255.
        return distance(c1.red(), c2.red())
             + distance(c1.green(), c2.green())
             + distance(c1.blue(), c2.blue());
    }

    private static int distance(int a,  int b) {
        return Math.abs(a - b);
    }
}
