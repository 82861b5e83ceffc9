/*
 * A screen image whose content is given as a string rather than in memory.
 */
package ch.valnera.pixled.widget;

public interface FileImage extends ScreenImage {
    String getImage();
}
