/*
 * Builds one ScreenPixlet for each value of Screen. It finds the "aurabox" directory under root on
 * each all() call and loads every pixlet's images there and then through the ImageLoader. Each
 * screen except Temperature gets one fixed image named after the screen. Temperature gets one
 * image per unit and switches the box's unit when it changes.
 */
package ch.valnera.pixled.pixlet.aurabox.screen;

import ch.valnera.pixled.divoom.aurabox.AuraBox;
import ch.valnera.pixled.divoom.aurabox.Screen;
import ch.valnera.pixled.divoom.aurabox.TemparatureUnit;
import ch.valnera.pixled.filesystem.Directory;
import ch.valnera.pixled.filesystem.FileSystem;
import ch.valnera.pixled.image.Image;
import ch.valnera.pixled.image.ImageLoader;
import ch.valnera.pixled.pixlet.Pixlet;
import ch.valnera.pixled.pixlet.PixletRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One pixlet per AuraBox screen, in the enum's order, with its images from the "aurabox"
 * directory.
 */
public class AuraboxScreens implements PixletRepository {
    private final AuraBox auraBox;
    private final ImageLoader loader;
    private final Directory root;

    public AuraboxScreens(AuraBox auraBox, ImageLoader loader, Directory root) {
        this.auraBox = auraBox;
        this.loader = loader;
        this.root = root;
    }

    @Override
    public List<Pixlet> all() {
        // Looked up again on every call, and every image is loaded anew, so each call returns new
        // pixlets.
        Directory dir = FileSystem.findDirectory(root, "aurabox");
        List<Pixlet> ret = new ArrayList<Pixlet>();
        for (Screen screen : Screen.values()) {
            ret.add(new ScreenPixlet(screen, auraBox, createChangeFunction(dir, screen)));
        }
        return ret;
    }

    private ChangeFunction createChangeFunction(Directory dir, Screen screen) {
        // Only the temperature screen changes: it switches the unit.
        if (screen == Screen.Temperature) {
            Map<TemparatureUnit, Image> images = new HashMap<TemparatureUnit, Image>();
            // Both units are loaded up front, so a change of unit only needs to pick the other
            // image.
            images.put(TemparatureUnit.Celsius, load(dir, "temperature_celsius"));
            images.put(TemparatureUnit.Farenheit, load(dir, "temperature_farenheit"));
            return new ChangeTemparatureUnit(images, auraBox);
        }
        // A screen whose lower-case name is "time" looks for a file "time" with one of the
        // loader's extensions.
        return new NoChange(load(dir, ScreenPixlet.name(screen)));
    }

    private Image load(Directory dir, String name) {
        // The lookup is given the loader's own extensions, so callers pass a bare name with no
        // extension.
        return loader.load(FileSystem.findFile(dir, name, loader.supportedExtensions()));
    }
}
