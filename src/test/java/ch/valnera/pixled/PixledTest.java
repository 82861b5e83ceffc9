package ch.valnera.pixled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ch.valnera.pixled.desktop.AuraBoxStandIn;
import ch.valnera.pixled.gdx.GdxImageLoader;
import ch.valnera.pixled.gdx.filesystem.GdxDirectory;
import ch.valnera.pixled.image.Image;
import ch.valnera.pixled.pixlet.Pixlet;
import ch.valnera.pixled.pixlet.PixletListener;
import ch.valnera.pixled.widget.SystemButton;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app as PixledApplication builds it, over an assets folder with the shipped AuraBox images
 * and three images of its own, and the stand-in printing what the box receives.
 */
public class PixledTest {
    private static final String ROOT = "target/pixled-assets";
    private static final int BLACK = 0x000000ff;

    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private Pixled pixled;

    @BeforeClass
    public static void startGdx() {
        new HeadlessApplication(new ApplicationAdapter() {
        });
        FileHandle root = Gdx.files.local(ROOT);
        root.deleteDirectory();
        Gdx.files.local("src/main/assets/aurabox").copyTo(root);
        writeImage("red", 10, 0xff0000ff, BLACK);
        writeImage("mixed", 10, 0x00ff00ff, 0x0000ffff);
        writeImage("wide", 12, 0xff0000ff, BLACK);
    }

    /**
     * Black and 10 high, with the first row in one RGBA8888 color and the pixel (5, 5) in another.
     */
    private static void writeImage(String name, int width, int row, int pixel) {
        Pixmap pixmap = new Pixmap(width, 10, Pixmap.Format.RGBA8888);
        pixmap.setColor(BLACK);
        pixmap.fill();
        pixmap.setColor(row);
        pixmap.drawLine(0, 0, width - 1, 0);
        pixmap.drawPixel(5, 5, pixel);
        PixmapIO.writePNG(Gdx.files.local(ROOT + "/images/" + name + ".png"), pixmap);
        pixmap.dispose();
    }

    @Before
    public void startApp() {
        start("AuraBox");
    }

    private void start(String... devices) {
        printed.reset();
        pixled = PixledFactory.produce(new AuraBoxStandIn(new PrintStream(printed, true), devices),
                new GdxDirectory(Gdx.files.internal(ROOT)), new GdxImageLoader());
    }

    private List<String> commands() {
        List<String> lines = new ArrayList<String>(Arrays.asList(printed.toString().split("\n")));
        lines.remove("");
        printed.reset();
        return lines;
    }

    private SystemButton systemButton(String name) {
        for (SystemButton button : pixled.getSystemButtons()) {
            if (button.getName().equals(name)) {
                return button;
            }
        }
        throw new AssertionError(name);
    }

    private Pixlet pixlet(String name) {
        for (Pixlet pixlet : pixled.getPixlets()) {
            if (pixlet.getName().endsWith(name)) {
                return pixlet;
            }
        }
        return null;
    }

    @Test
    public void connectionEnablesBrightnessWhichCyclesThroughItsLevels() {
        SystemButton connection = pixled.getSystemButtons().get(0);
        SystemButton brightness = pixled.getSystemButtons().get(1);
        assertEquals("connection", connection.getName());
        assertEquals("disconnected", connection.getImage().getImage());
        assertFalse(brightness.getButton().getEnabled());

        connection.getButton().click();
        assertEquals("connected", connection.getImage().getImage());
        assertTrue(brightness.getButton().getEnabled());
        assertEquals(Arrays.asList("AuraBox: 32 d2"), commands());
        assertEquals("brightness_light", brightness.getImage().getImage());

        brightness.getButton().click();
        assertEquals("brightness_off", brightness.getImage().getImage());
        brightness.getButton().click();
        assertEquals("brightness_dark", brightness.getImage().getImage());
        brightness.getButton().click();
        assertEquals("brightness_light", brightness.getImage().getImage());
        assertEquals(Arrays.asList("AuraBox: 32 00", "AuraBox: 32 3f", "AuraBox: 32 d2"), commands());

        connection.getButton().click();
        assertEquals("a second click while connected does nothing", 0, commands().size());
    }

    @Test
    public void withoutAnAuraBoxTheConnectionFallsBackAndNothingIsSent() {
        start("Speaker");
        systemButton("connection").getButton().click();
        assertEquals("disconnected", systemButton("connection").getImage().getImage());
        assertFalse(systemButton("brightness").getButton().getEnabled());
        pixlet("time").activate();
        assertEquals(0, commands().size());
    }

    @Test
    public void screenPixletsShowTheBoxScreensAndTemperatureSwitchesUnit() {
        systemButton("connection").getButton().click();
        commands();
        String[] names = {"time", "temperature", "light", "equalizer", "imagination", "party", "rainbow", "explosion"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], pixled.getPixlets().get(i).getName());
            pixled.clicked(pixled.getPixlets().get(i));
            assertEquals(Arrays.asList("AuraBox: 45 0" + i), commands());
        }

        Pixlet temperature = pixlet("temperature");
        final int[] changes = {0};
        temperature.setListener(new PixletListener() {
            @Override
            public void imageChanged() {
                changes[0]++;
            }
        });
        Image celsius = temperature.getImage();
        pixled.clicked(temperature);
        pixled.clicked(temperature);
        assertEquals(Arrays.asList("AuraBox: 45 01", "AuraBox: 4c 01"), commands());
        assertEquals(1, changes[0]);
        assertNotEquals(celsius, temperature.getImage());
        assertEquals(10, celsius.width);
    }

    @Test
    public void imagePixletsSendTheirPixelsAndSingleColoredOnesRecolor() {
        systemButton("connection").getButton().click();
        commands();
        assertNull(pixlet("wide"));
        assertEquals(8 + 2, pixled.getPixlets().size());

        Pixlet red = pixlet("images/red");
        final int[] changes = {0};
        red.setListener(new PixletListener() {
            @Override
            public void imageChanged() {
                changes[0]++;
            }
        });
        pixled.clicked(red);
        // the first row is red (3-bit 1), two pixels a byte
        assertEquals(Arrays.asList("AuraBox: 44 00 0a 0a 04 11 11 11 11 11" + repeat(" 00", 45)), commands());
        pixled.clicked(red);
        // the next color of the series is yellow (3-bit 3)
        assertEquals(Arrays.asList("AuraBox: 44 00 0a 0a 04 33 33 33 33 33" + repeat(" 00", 45)), commands());
        assertEquals(1, changes[0]);
        assertEquals(0xffff00, red.getImage().getPixel(0, 0).value);

        Pixlet mixed = pixlet("images/mixed");
        Image image = mixed.getImage();
        assertEquals(0x00ff00, image.getPixel(9, 0).value);
        assertEquals(0x0000ff, image.getPixel(5, 5).value);
        pixled.clicked(mixed);
        pixled.clicked(mixed);
        assertEquals(image, mixed.getImage());
        assertEquals(2, commands().size());
    }

    private static String repeat(String text, int count) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < count; i++) {
            result.append(text);
        }
        return result.toString();
    }
}
