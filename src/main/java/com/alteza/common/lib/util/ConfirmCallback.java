/*
 * Two outcomes of a confirmation: confirm() on acceptance, cancel() otherwise.
 */
package com.alteza.common.lib.util;

public interface ConfirmCallback {
    void confirm();

    void cancel();
}
