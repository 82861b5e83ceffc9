/*
 * Callback run when an image widget's content is replaced.
 */
package ch.valnera.pixled.widget;

public interface ImageListener {
    void imageChanged();
}
