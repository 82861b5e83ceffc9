/*
 * The action a button carries out when it is clicked.
 */
package ch.valnera.pixled.widget.button;

public interface ButtonActionHandler {
    void click();
}
