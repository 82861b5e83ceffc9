/*
 * Adapts a libGDX FileHandle to the app's File; name() is the file name with its extension, and
 * parent() builds a new GdxDirectory on every call instead of keeping one.
 */
package ch.valnera.pixled.gdx.filesystem;

import ch.valnera.pixled.filesystem.Directory;
import ch.valnera.pixled.filesystem.File;

import com.badlogic.gdx.files.FileHandle;

/**
 * Wraps one libGDX file handle as a file; its parent is a GdxDirectory.
 */
public class GdxFile implements File {
    private final FileHandle current;

    public GdxFile(FileHandle current) {
        this.current = current;
    }

    @Override
    public String name() {
        return current.name();
    }

    @Override
    public Directory parent() {
        return new GdxDirectory(current.parent());
    }
}
