/*
 * Empty class with no members; it supplies only a common supertype.
 */
package com.alteza.gjjmiddleware.biz.model;

public class BaseBean {
}
