// Stand-in for RxPermissions 0.10.x (com.tbruyelle.rxpermissions2), which no registry serves: only the
// members this app calls, under the library's names.
package com.tbruyelle.rxpermissions2;

/**
 * The answer for one runtime permission.
 */
public class Permission {
    public final String name;
    /** The permission is granted. */
    public final boolean granted;
    /** Denied, and the system would still show the request dialog again ("don't ask again" not ticked). */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
