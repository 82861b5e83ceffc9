/*
 * State listener that ignores enabled changes, giving buttons a non-null default listener.
 */
package ch.valnera.pixled.widget.button;

import ch.valnera.pixled.widget.ButtonStateListener;

public class NullButtonStateListener implements ButtonStateListener {

    @Override
    public void enabledChanged() {

    }
}
