/*
 * Builds the app's model once, when it is constructed: the connection button first, the brightness
 * button second, then every pixlet from the repositories in list order. The screen reads both
 * lists and reports pixlet clicks back through clicked(), and all of those clicks go to one shared
 * activator. Both buttons are wired to the same ConnectionManager, so they see the same connection
 * state.
 */
package ch.valnera.pixled;

import ch.valnera.pixled.button.brightness.BrightnessButtonFactory;
import ch.valnera.pixled.button.connect.ConnectionButtonFactory;
import ch.valnera.pixled.connection.ConnectionManager;
import ch.valnera.pixled.divoom.aurabox.AuraBox;
import ch.valnera.pixled.pixlet.Pixlet;
import ch.valnera.pixled.pixlet.PixletActivator;
import ch.valnera.pixled.pixlet.PixletRepository;
import ch.valnera.pixled.widget.SystemButton;

import java.util.ArrayList;
import java.util.List;

/**
 * What the app shows: the system buttons, then the pixlets of every repository in order.
 */
public class Pixled {
    private final List<SystemButton> systemButtons = new ArrayList<SystemButton>();
    private final List<Pixlet> pixlets = new ArrayList<Pixlet>();
    private final PixletActivator activator = new PixletActivator();

    public Pixled(ConnectionManager connectionManager, AuraBox auraBox, List<PixletRepository> repositories) {
        systemButtons.add(ConnectionButtonFactory.produce(connectionManager));
        systemButtons.add(BrightnessButtonFactory.produce(auraBox, connectionManager));
        for (PixletRepository repository : repositories) {
            // all() is called once per repository here, so pixlets a repository would offer later
            // never appear.
            pixlets.addAll(repository.all());
        }
    }

    /**
     * Returns the live list, not a copy, so callers see and can change what the model holds.
     */
    public List<SystemButton> getSystemButtons() {
        return systemButtons;
    }

    public List<Pixlet> getPixlets() {
        return pixlets;
    }

    public void clicked(Pixlet pixlet) {
        activator.clicked(pixlet);
    }
}
