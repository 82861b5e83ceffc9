package ch.valnera.pixled.pixlet.image;

import ch.valnera.pixled.divoom.aurabox.AuraBox;
import ch.valnera.pixled.image.Image;
import ch.valnera.pixled.pixlet.NullPixletListener;
import ch.valnera.pixled.pixlet.Pixlet;
import ch.valnera.pixled.pixlet.PixletListener;

/**
 * Shows the iterator's image on the box; a change moves to the next variant.
 */
class ShowImage implements Pixlet {
    private final String name;
    private final AuraBox auraBox;
    private final ImageIterator iterator;
    private PixletListener listener = new NullPixletListener();

    ShowImage(String name, AuraBox auraBox, ImageIterator iterator) {
        this.name = name;
        this.auraBox = auraBox;
        this.iterator = iterator;
    }

    @Override
    public void activate() {
        auraBox.showImage(iterator.image());
    }

    @Override
    public void change() {
        iterator.next();
        auraBox.showImage(iterator.image());
        listener.imageChanged();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Image getImage() {
        return iterator.image();
    }

    @Override
    public void setListener(PixletListener listener) {
        this.listener = listener;
    }
}
