/*
 * Has no fields or methods, and it does not implement Parcelable.
 */
package com.alteza.pm.biz.parcel;

public class EmptyHolder {
}
