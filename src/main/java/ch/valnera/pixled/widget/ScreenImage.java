/*
 * Common base of the image widgets, each of which accepts a single change listener.
 */
package ch.valnera.pixled.widget;

public interface ScreenImage {
    void setListener(ImageListener listener);
}
