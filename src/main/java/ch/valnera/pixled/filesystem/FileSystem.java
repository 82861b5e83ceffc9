/*
 * Static helpers over the File tree: path joins names with slashes by walking parents up to the
 * node whose name is empty, and the find methods scan one directory's children for an exact name
 * match, returning null when nothing matches.
 */
package ch.valnera.pixled.filesystem;

import java.util.ArrayList;
import java.util.List;

public class FileSystem {

    public static String path(File file) {
	List<String> p = pathList(file);
	String result = "";
	boolean first = true;
	for (String current : p) {
	    if (first) {
		first = false;
	    } else {
		result += "/";
	    }
	    result += current;
	}
	return result;
    }

    private static List<String> pathList(File file) {
	// The empty-named node adds no segment, so root/a/b.txt gives a/b.txt with no leading slash.
	if (file.name().equals("")) { // Hack for root dir
	    // assume first dir is root dir
	    return new ArrayList<String>();
	} else {
	    List<String> result = pathList(file.parent());
	    result.add(file.name());
	    return result;
	}
    }

    public static Directory findDirectory(Directory d, String name) {
	for (Directory current : d.listDirectories()) {
	    if (current.name().equals(name)) {
		return current;
	    }
	}
	return null;
    }

    public static File findFile(Directory d, String name) {
	for (File current : d.listFiles()) {
	    if (current.name().equals(name)) {
		return current;
	    }
	}
	return null;
    }

    public static File findFile(Directory d, String name, List<String> extensions) {
	// Extensions are tried in list order, so the first suffix that matches wins.
	for (String extension : extensions) {
	    File f = findFile(d, name + extension);
	    if (f != null) {
		return f;
	    }
	}
	return null;
    }	

}
