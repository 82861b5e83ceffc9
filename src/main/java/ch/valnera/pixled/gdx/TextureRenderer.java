/*
 * Yields a texture; ButtonImageAdapter disposes each one it replaces.
 */
package ch.valnera.pixled.gdx;

import com.badlogic.gdx.graphics.Texture;

interface TextureRenderer {
    Texture render();
}
