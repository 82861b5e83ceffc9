/*
 * Bridges image change notifications to a libGDX button style: each imageChanged call renders a
 * fresh texture through the TextureRenderer and installs it as the style's up drawable.
 */
package ch.valnera.pixled.gdx;

import ch.valnera.pixled.widget.ImageListener;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Keeps one ButtonStyle and replaces its up drawable whenever the image changes, disposing the
 * previous texture.
 */
class ButtonImageAdapter implements ImageListener {

    private final Button.ButtonStyle style = new Button.ButtonStyle();
    private final TextureRenderer renderer;

    ButtonImageAdapter(TextureRenderer renderer) {
	this.renderer = renderer;
    }

    @Override
    public void imageChanged() {
	setButtonImage(renderer.render());
    }

    private void setButtonImage(Texture texture) {
	// The first call finds up null and disposes nothing; the cast requires up to be a
	// TextureRegionDrawable.
	if (style.up != null) {
	    ((TextureRegionDrawable) style.up).getRegion().getTexture().dispose();
	}
	style.up = new TextureRegionDrawable(new TextureRegion(texture));
    }

    /**
     * Always the same instance, updated in place by imageChanged.
     */
    public Button.ButtonStyle getStyle() {
        return style;
    }

}
