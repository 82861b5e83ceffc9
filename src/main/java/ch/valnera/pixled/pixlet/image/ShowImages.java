/*
 * Builds one pixlet for each usable image in an "images" directory found under the root, and
 * returns an empty list when that directory is missing. loadImages sorts the files by name, loads
 * each one and keeps those matching the box's width and height. create then picks the iterator
 * from the image's colours: an image with one non-black colour becomes colourisable, starting from
 * the nearest colour in the series, and any other image stays static.
 */
package ch.valnera.pixled.pixlet.image;

import ch.valnera.pixled.divoom.aurabox.AuraBox;
import ch.valnera.pixled.filesystem.Directory;
import ch.valnera.pixled.filesystem.File;
import ch.valnera.pixled.filesystem.FileSystem;
import ch.valnera.pixled.image.ColorSeries;
import ch.valnera.pixled.image.Image;
import ch.valnera.pixled.image.ImageLoader;
import ch.valnera.pixled.pixlet.Pixlet;
import ch.valnera.pixled.pixlet.PixletRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ShowImages implements PixletRepository {
    private final Directory root;
    private final ImageLoader loader;
    private final AuraBox auraBox;

    public ShowImages(Directory root, ImageLoader loader, AuraBox auraBox) {
        this.root = root;
        this.loader = loader;
        this.auraBox = auraBox;
    }

    @Override
    public List<Pixlet> all() {
        Directory dir = FileSystem.findDirectory(root, "images");
        if (dir == null) {
            return new ArrayList<Pixlet>();
        }
        return loadImages(dir);
    }

    private List<Pixlet> loadImages(Directory dir) {
        List<Pixlet> ret = new ArrayList<Pixlet>();
        // Files are sorted because directory listings can come back in any order; sorting keeps
        // the pixlets in a stable order.
        for (File imageFile : sort(dir.listFiles())) {
            Image image = loader.load(imageFile);
            if (isUsable(image)) {
                String filename = FileSystem.path(imageFile);
                ret.add(create(image, filename));
            }
        }
        return ret;
    }

    private boolean isUsable(Image image) {
        // Only images of the box's size, 10 by 10, are used; others are skipped without notice.
        return image.width == auraBox.getWidth() && image.height == auraBox.getHeight();
    }

    private List<File> sort(Collection<? extends File> files)  {
        List<File> ret = new ArrayList<File>();
        ret.addAll(files);
        Collections.sort(ret, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                // Plain String order by character code, so "10.png" sorts before "2.png" and upper
                // case sorts before lower case.
                return o1.name().compareTo(o2.name());
            }
        });
        return ret;
    }

    private ShowImage create(Image image, String filename) {
        String name = getImageName(filename);
        ImageIterator iterator = ImageColors.hasOneColor(image.pixels)
                ? createColorizable(image)
                : createStatic(image);
        return new ShowImage(name, auraBox, iterator);
    }

    private String getImageName(String filename) {
        // The filename must contain a dot, since otherwise lastIndexOf gives -1 and substring
        // throws; "heart.png" becomes "heart".
        return filename.substring(0, filename.lastIndexOf('.'));
    }

    private ImageIterator createStatic(Image image) {
        return new StaticImage(image);
    }

    private ImageIterator createColorizable(Image image) {
        ColorSeries colors = new ColorSeries(ImageColors.getSingleColor(image.pixels));
        return new ColorizableImage(image, colors);
    }
}
