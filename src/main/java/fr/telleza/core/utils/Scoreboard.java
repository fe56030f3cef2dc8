/*
 * Empty class: it declares no fields, constructors or methods.
 */
package fr.telleza.core.utils;

public class Scoreboard {
}
