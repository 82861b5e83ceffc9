/*
 * Android entry point: it builds the Bluetooth stack on the default platform adapter and starts
 * the libGDX application with it.
 */
package ch.valnera.pixled.android;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;

import ch.valnera.android.bluetooth.adapter.SystemAdapter;
import ch.valnera.pixled.gdx.PixledApplication;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class AndroidLauncher extends AndroidApplication {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter also polls, so the link's reports reach the app on the render thread.
        SppAdapter adapter = new SppAdapter(new SystemAdapter(BluetoothAdapter.getDefaultAdapter()));
        // The same SppAdapter object fills both constructor arguments; a separate Polling object
        // would leave the Supervisor's reports queued and undelivered.
        initialize(new PixledApplication(adapter, adapter), new AndroidApplicationConfiguration());
    }
}
