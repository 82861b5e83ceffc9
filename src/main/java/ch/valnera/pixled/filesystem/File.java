/*
 * Named node in a tree, reachable upward through its parent directory.
 */
package ch.valnera.pixled.filesystem;

public interface File {

    String name();
    Directory parent();

}
