/*
 * Display modes AuraBox switches to, mapped to codes 0 through 7.
 */
package ch.valnera.pixled.divoom.aurabox;

public enum Screen {
    Time, 
    Temperature,
    Light,
    Equalizer,
    Imagination,
    Party,
    Rainbow,
    Explosion
}
