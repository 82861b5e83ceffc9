/*
 * Callback that a pixlet or change function calls when the image it shows has changed.
 */
package ch.valnera.pixled.pixlet;

public interface PixletListener {
    void imageChanged();
}
