/*
 * Button that passes clicks to a replaceable action handler and keeps an enabled flag whose
 * changes reach a state listener. Both collaborators start as do-nothing defaults, so the button
 * works before any listener or handler is set.
 */
package ch.valnera.pixled.widget.button;

import ch.valnera.pixled.widget.Button;
import ch.valnera.pixled.widget.ButtonStateListener;

public class SimpleButton implements Button {
    private boolean enabled = true;
    private ButtonStateListener stateListener = new NullButtonStateListener();
    private ButtonActionHandler actionListener = new NullButtonActionListener();

    @Override
    public void setListener(ButtonStateListener listener) {
        stateListener = listener;
    }

    @Override
    public void click() {
        actionListener.click();
    }

    public void setEnabled(boolean enabled) {
        // Only a real change notifies, so calling setEnabled(true) on a new button fires nothing.
        if (this.enabled != enabled) {
            // The flag is stored before the callback so a listener that calls getEnabled sees the
            // new value.
            this.enabled = enabled;
            stateListener.enabledChanged();
        }
    }

    /**
     * This overload is chosen by argument type and replaces the click handler, not the state
     * listener; a null handler makes later clicks throw NullPointerException.
     */
    public void setListener(ButtonActionHandler listener) {
        actionListener = listener;
    }

    @Override
    public Boolean getEnabled() {
        return enabled;
    }
}
