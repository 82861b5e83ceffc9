/*
 * A widget that can be clicked, reports whether it is enabled, and takes one state listener.
 */
package ch.valnera.pixled.widget;

public interface Button {
    void setListener(ButtonStateListener listener);

    void click();

    Boolean getEnabled();
}
