/*
 * Click handler that does nothing, used as a default so buttons need no null check.
 */
package ch.valnera.pixled.widget.button;

public class NullButtonActionListener implements ButtonActionHandler {
    @Override
    public void click() {

    }
}
