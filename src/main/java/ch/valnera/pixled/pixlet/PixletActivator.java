/*
 * Routes clicks: a click on a pixlet that is not active activates it, and a repeat click on the
 * active one calls change.
 */
package ch.valnera.pixled.pixlet;

public class PixletActivator {
    private Pixlet active;

    public void clicked(Pixlet pixlet) {
        // Pixlets are compared by identity, so clicks A, A, B, A give activate A, change A,
        // activate B, activate A.
        if (active == pixlet) {
            pixlet.change();
        } else {
            active = pixlet;
            pixlet.activate();
        }
    }
}
