/*
 * Builds the application's object graph from a Bluetooth adapter, a directory and an image loader.
 * The connection manager and the byte sender share the same adapter, and the sender feeds the
 * AuraBox. The AuraBox, loader and directory back two pixlet repositories. These repositories go
 * into the returned Pixled together with the manager and the AuraBox.
 */
package ch.valnera.pixled;

import ch.valnera.pixled.bluetooth.Adapter;
import ch.valnera.pixled.connection.ConnectionManager;
import ch.valnera.pixled.divoom.aurabox.AuraBox;
import ch.valnera.pixled.filesystem.Directory;
import ch.valnera.pixled.image.ImageLoader;
import ch.valnera.pixled.pixlet.PixletRepository;
import ch.valnera.pixled.pixlet.aurabox.screen.AuraboxScreens;
import ch.valnera.pixled.pixlet.image.ShowImages;

import java.util.ArrayList;
import java.util.List;

public class PixledFactory {
    public static Pixled produce(Adapter adapter, Directory directory, ImageLoader imageLoader) {
        ConnectionManager connectionManager = new ConnectionManager(adapter);
        // The sender checks this manager's state before each write, so both must wrap the same
        // adapter.
        DivoomSender byteSender = new DivoomSender(connectionManager, adapter);
        AuraBox auraBox = new AuraBox(byteSender);

        List<PixletRepository> repositories = new ArrayList<>();
        // List order is kept: the screens repository comes first, then the image repository.
        repositories.add(new AuraboxScreens(auraBox, imageLoader, directory));
        repositories.add(new ShowImages(directory, imageLoader, auraBox));

        return new Pixled(connectionManager, auraBox, repositories);
    }
}
