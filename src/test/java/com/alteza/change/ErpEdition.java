package com.alteza.change;

import com.alteza.common.toast.AppHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Runs the app as its ERP edition: the shared modules pick the edition (and the ERP commands of
 * the ERP-only screens) by AppHelper.getPackageName2(). Use with
 * {@code @Config(shadows = ErpEdition.class, instrumentedPackages = "com.alteza.common.toast")}.
 */
@Implements(AppHelper.class)
public class ErpEdition {

    @Implementation
    protected static String getPackageName2() {
        return "com.alteza.erp";
    }
}
