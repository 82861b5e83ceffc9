/*
 * File that also lists its child directories and child files separately.
 */
package ch.valnera.pixled.filesystem;

import java.util.Set;

public interface Directory extends File {

    Set<? extends Directory> listDirectories();
    Set<? extends File> listFiles();

}
