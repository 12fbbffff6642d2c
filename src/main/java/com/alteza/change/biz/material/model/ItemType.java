/*
 * Kind tags stored in CostItem: child entries versus cost entries.
 */
package com.alteza.change.biz.material.model;

public class ItemType {

    public static int KIND_CHILD = 1;
    public static int KIND_COST = 2;
}
