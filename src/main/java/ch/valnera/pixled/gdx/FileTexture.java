/*
 * Creates a new Texture on every render() call from the image's current name, so a name changed
 * since the last call gives the new picture.
 */
package ch.valnera.pixled.gdx;

import ch.valnera.pixled.widget.FileImage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

/**
 * Loads the internal file that the image names, plus ".png".
 */
class FileTexture implements TextureRenderer {

    private final FileImage image;

    public FileTexture(FileImage image) {
	this.image = image;
    }

    @Override
    public Texture render() {
	return new Texture(Gdx.files.internal(image.getImage() + ".png"));
    }
}
