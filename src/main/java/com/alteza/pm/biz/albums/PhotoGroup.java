/*
 * Pairs a text label with a list of integer indices, without logic.
 */
package com.alteza.pm.biz.albums;

import java.util.ArrayList;

class PhotoGroup {
    public String label;
    public ArrayList<Integer> indices;

}
