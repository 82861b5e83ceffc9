/*
 * Steps through a fixed cycle of seven colours, starting at the cycle colour nearest a given one;
 * next() moves one step along the cycle and current() reads the colour.
 */
package ch.valnera.pixled.image;

import java.util.HashMap;
import java.util.Map;

public class ColorSeries {
    private static final Map<Color, Color> colors = createSeries();

    private Color currentColor;

    public ColorSeries(Color start) {
        // The start is snapped into the cycle: 0xF0F000 is 30 away from yellow, so it becomes
        // YELLOW. Black is not in the cycle.
        currentColor = NearestColor.nearest(start, colors.keySet());
    }

    private static Map<Color, Color> createSeries() {
        Map<Color, Color> s = new HashMap<Color, Color>();
        s.put(Color.YELLOW, Color.GREEN);
        s.put(Color.GREEN, Color.WHITE);
        s.put(Color.WHITE, Color.CYAN);
        s.put(Color.CYAN, Color.BLUE);
        s.put(Color.BLUE, Color.PURPLE);
        s.put(Color.PURPLE, Color.RED);
        // Every value is also a key, so next() keeps cycling and never reaches null.
        s.put(Color.RED, Color.YELLOW);
        return s;
    }

    public void next() {
        currentColor = colors.get(currentColor);
    }

    public Color current() {
        return currentColor;
    }
}
