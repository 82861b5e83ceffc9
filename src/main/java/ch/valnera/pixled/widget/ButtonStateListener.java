/*
 * Callback run when a button's enabled flag takes a new value.
 */
package ch.valnera.pixled.widget;

public interface ButtonStateListener {
    void enabledChanged();
}
