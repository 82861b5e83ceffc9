/*
 * Brightness levels AuraBox maps to fixed byte values, Off being zero.
 */
package ch.valnera.pixled.divoom.aurabox;

public enum Brightness {
    Off, Dark, Light
}
