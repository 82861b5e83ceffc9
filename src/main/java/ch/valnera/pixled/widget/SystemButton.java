package ch.valnera.pixled.widget;

/**
 * A button of the app itself, such as connection or brightness, with its name and image.
 */
public class SystemButton {
    private final String name;
    private final FileImage image;
    private final Button button;

    public SystemButton(String name, FileImage image, Button button) {
        this.name = name;
        this.image = image;
        this.button = button;
    }

    public String getName() {
        return name;
    }

    public FileImage getImage() {
        return image;
    }

    public Button getButton() {
        return button;
    }
}
