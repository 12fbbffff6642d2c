package com.alteza.change.biz.model;

/**
 * This class declares no fields or methods, so instances carry no state.
 */
public class ChangeModelPlaceholder {
}
