package ch.valnera.pixled.desktop;

import ch.valnera.pixled.gdx.NullPolling;
import ch.valnera.pixled.gdx.PixledApplication;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start with the AuraBox stand-in in place of the phone's Bluetooth; the arguments name
 * its paired devices. Run it with src/main/assets as the working directory.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Pixled");
        config.setWindowedMode(560, 480);
        new Lwjgl3Application(new PixledApplication(new AuraBoxStandIn(System.out, args), new NullPolling()), config);
    }
}
