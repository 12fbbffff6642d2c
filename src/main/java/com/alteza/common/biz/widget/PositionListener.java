/*
 * A callback with one method that receives a new integer position.
 */
package com.alteza.common.biz.widget;

public interface PositionListener {
  public void onPositionChanged(int newPosition);
}
