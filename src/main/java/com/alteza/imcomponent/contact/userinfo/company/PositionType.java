/*
 * Integer constants for three position types, numbered one to three.
 */
package com.alteza.imcomponent.contact.userinfo.company;

public interface PositionType {

    int TYPE_ONE = 1;
    int TYPE_TWO = 2;
    int TYPE_THREE = 3;
}
