/*
 * Source of the full list of pixlets that can be shown.
 */
package ch.valnera.pixled.pixlet;

import java.util.List;

public interface PixletRepository {
    List<Pixlet> all();
}
