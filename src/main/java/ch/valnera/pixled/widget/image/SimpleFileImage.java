package ch.valnera.pixled.widget.image;

import ch.valnera.pixled.widget.FileImage;
import ch.valnera.pixled.widget.ImageListener;

import java.util.Objects;

public class SimpleFileImage implements FileImage {
    private String image;
    private ImageListener listener = new NullImageListener();

    @Override
    public void setListener(ImageListener listener) {
        this.listener = listener;
    }

    public void setImage(String image) {
        // The same name again is ignored and no notification fires.
        if (!Objects.equals(this.image, image)) {
            this.image = image;
            listener.imageChanged();
        }
    }

    @Override
    public String getImage() {
        return image;
    }
}
