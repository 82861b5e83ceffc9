/*
 * Temperature units AuraBox maps to codes 0 and 1 respectively.
 */
package ch.valnera.pixled.divoom.aurabox;

public enum TemparatureUnit {
    Celsius,
    Farenheit
}
