/*
 * Declares an empty marker class with no fields or methods.
 */
package com.alteza.workplan.event;

public class EmptyEvent {
}
