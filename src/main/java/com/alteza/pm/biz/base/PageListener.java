/*
 * Callback that receives the new position when the page changes.
 */
package com.alteza.pm.biz.base;

public interface PageListener {
  void onPageChanged(int position);
  
}
