/*
 * Contract for reading an Image from a File and for reporting which file extensions the loader
 * handles.
 */
package ch.valnera.pixled.image;

import ch.valnera.pixled.filesystem.File;

import java.util.List;

public interface ImageLoader {
    Image load(File file);
    List<String> supportedExtensions();
}
