// Stand-in for the maker's com.permission.request library, which no registry serves: only the members
// this app calls.
package com.permission.request;

/**
 * The answer for one runtime permission.
 */
public class Permission {
    public final String name;
    /** The permission is granted. */
    public final boolean granted;
    /** Denied, and the system would still show the request dialog again ("don't ask again" not ticked). */
    public final boolean shouldShowRationale;

    public Permission(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted + ", shouldShowRationale=" + shouldShowRationale + '}';
    }
}
