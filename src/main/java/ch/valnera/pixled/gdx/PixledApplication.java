/*
 * Builds the screen once in create(), from the model that PixledFactory produces, and redraws it
 * every frame in render(). Each system button and pixlet becomes a scene2d Button whose style
 * comes from a ButtonImageAdapter, so an image change in the model reaches the button on screen;
 * enabled state and clicks run the other way, from the screen into the model. render() polls
 * before it acts and draws, so connection reports are handled on the render thread and show in the
 * same frame.
 */
package ch.valnera.pixled.gdx;

import ch.valnera.pixled.Pixled;
import ch.valnera.pixled.PixledFactory;
import ch.valnera.pixled.bluetooth.Adapter;
import ch.valnera.pixled.gdx.filesystem.GdxDirectory;
import ch.valnera.pixled.pixlet.Pixlet;
import ch.valnera.pixled.pixlet.PixletListener;
import ch.valnera.pixled.widget.ButtonStateListener;
import ch.valnera.pixled.widget.SystemButton;
import ch.valnera.pixled.widget.image.SimpleMemoryImage;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

/**
 * The app's screen: the system buttons, then one button per pixlet, in rows, each with its name
 * under it.
 */
public class PixledApplication extends ApplicationAdapter {
    /**
     * Cells per row; add() starts a new row after every fifth cell.
     */
    private static final int COLUMNS = 5;

    private final Adapter adapter;
    private final Polling polling;
    private Pixled pixled;
    private Stage stage;
    private Table table;
    private Label.LabelStyle labelStyle;

    public PixledApplication(Adapter adapter, Polling polling) {
        this.adapter = adapter;
        this.polling = polling;
    }

    @Override
    public void create() {
        // Runs in create() and not in the constructor, because image loading uses Gdx.files, which
        // libGDX sets up before it calls create().
        pixled = PixledFactory.produce(adapter, new GdxDirectory(), new GdxImageLoader());
        stage = new Stage(new ScreenViewport());
        // Without this the stage gets no touches, and no ClickListener would fire.
        Gdx.input.setInputProcessor(stage);
        labelStyle = new Label.LabelStyle(new BitmapFont(), Color.WHITE);
        table = new Table();
        table.setFillParent(true);
        // Fills the screen and packs the cells from the top-left corner, with a 10 pixel margin.
        table.top().left().pad(10);
        stage.addActor(table);

        for (SystemButton systemButton : pixled.getSystemButtons()) {
            addSystemButton(systemButton);
        }
        for (Pixlet pixlet : pixled.getPixlets()) {
            addPixletButton(pixlet);
        }
    }

    private void addSystemButton(SystemButton systemButton) {
        ButtonImageAdapter imageAdapter = new ButtonImageAdapter(new FileTexture(systemButton.getImage()));
        systemButton.getImage().setListener(imageAdapter);
        // Called directly once, so the button starts with the image as it is now rather than
        // waiting for the first change.
        imageAdapter.imageChanged();

        final ch.valnera.pixled.widget.Button model = systemButton.getButton();
        final Button button = new Button(imageAdapter.getStyle());
        // The disabled state starts from the model and afterwards follows it through the listener
        // below.
        button.setDisabled(!model.getEnabled());
        model.setListener(new ButtonStateListener() {
            @Override
            public void enabledChanged() {
                button.setDisabled(!model.getEnabled());
            }
        });
        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // setDisabled() does not stop this listener from firing, so the click is checked
                // here to keep a disabled system button from acting.
                if (!button.isDisabled()) {
                    model.click();
                }
            }
        });
        add(button, systemButton.getName());
    }

    private void addPixletButton(final Pixlet pixlet) {
        // Holds the pixlet's current image for the texture and passes each change on to the
        // adapter.
        final SimpleMemoryImage image = new SimpleMemoryImage();
        ButtonImageAdapter imageAdapter = new ButtonImageAdapter(new MemoryTexture(image));
        image.setListener(imageAdapter);
        image.setImage(pixlet.getImage());
        // When a pixlet changes its image, the new image is pushed through the memory image to the
        // button.
        pixlet.setListener(new PixletListener() {
            @Override
            public void imageChanged() {
                image.setImage(pixlet.getImage());
            }
        });

        Button button = new Button(imageAdapter.getStyle());
        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Pixlet buttons are never disabled, so every click reaches the model.
                pixled.clicked(pixlet);
            }
        });
        add(button, pixlet.getName());
    }

    private void add(Button button, String name) {
        // Each entry is a small two-row table, with the button above its name label.
        Table cell = new Table();
        cell.add(button).row();
        cell.add(new Label(name, labelStyle));
        table.add(cell).pad(5);
        // The count covers every cell added so far; after the 5th and the 10th it is a multiple of
        // 5, so with 7 entries the rows hold 5 and 2.
        if (table.getCells().size % COLUMNS == 0) {
            table.row();
        }
    }

    @Override
    public void resize(int width, int height) {
        // true centres the camera, which keeps the stage's origin at the bottom-left corner of the
        // screen after a resize.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void render() {
        // Polls first, so reports that arrived since the last frame update the model before the
        // stage acts on it and draws it.
        polling.poll();
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
    }
}
