/*
 * Adapts libGDX file handles to the program's Directory type, by default starting at the root of
 * the app's internal files. Listing goes through list(), which reads the handle's children and
 * rebuilds some internal paths; listFiles and listDirectories then split those children by
 * isDirectory and wrap each one as a GdxFile or a GdxDirectory. Results come back in hash sets, so
 * their order is unspecified and callers that need an order must sort them.
 */
package ch.valnera.pixled.gdx.filesystem;

import ch.valnera.pixled.filesystem.Directory;
import ch.valnera.pixled.filesystem.File;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.util.HashSet;
import java.util.Set;

public class GdxDirectory implements Directory {
    private final FileHandle current;

    public GdxDirectory(FileHandle current) {
        this.current = current;
    }

    public GdxDirectory() {
        // The internal root is an empty path on Android and "." on other backends.
        String root = (Gdx.app.getType() == Application.ApplicationType.Android) ? "" : ".";
        current = Gdx.files.internal(root);
    }

    @Override
    public Directory parent() {
        return new GdxDirectory(current.parent());
    }

    @Override
    public Set<File> listFiles() {
        Set<File> ret = new HashSet<File>();
        for (FileHandle file : list()) {
            if (!file.isDirectory()) {
                ret.add(new GdxFile(file));
            }
        }
        return ret;
    }

    @Override
    public Set<? extends Directory> listDirectories() {
        Set<GdxDirectory> ret = new HashSet<GdxDirectory>();
        for (FileHandle file : list()) {
            if (file.isDirectory()) {
                ret.add(new GdxDirectory(file));
            }
        }
        return ret;
    }

    private Set<FileHandle> list() {
        Set<FileHandle> ret = new HashSet<FileHandle>();
        for (FileHandle file : current.list()) {
            // An internal child whose path starts with "/" is rebuilt without that slash, so
            // "/images/a.png" becomes "images/a.png" and later internal lookups get a relative
            // path.
            if (file.type() == Files.FileType.Internal && file.path().startsWith("/")) {
                file = Gdx.files.internal(file.path().substring(1));
            }
            ret.add(file);
        }
        return ret;
    }

    @Override
    public String name() {
        return current.name();
    }
}
