// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves: only the
// members this app calls, under the shortened names the code uses. b_2 = Permission.
package com.f.a;

/**
 * The answer for one runtime permission.
 */
public class b_2 {
    /** The permission's name. */
    public final String a;
    /** granted */
    public final boolean b_4;
    /** shouldShowRequestPermissionRationale: denied, but the system dialog may still be shown again. */
    public final boolean c;

    public b_2(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.a = name;
        this.b_4 = granted;
        this.c = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + a + "', granted=" + b_4 + ", shouldShowRequestPermissionRationale=" + c + '}';
    }
}
