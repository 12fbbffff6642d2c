// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves: only the
// members this app calls, under the shortened names the code uses. d_2 = RxPermissions,
// d = request, e = requestEach.
package com.f.a;

import android.support.v4.app.FragmentActivity;

import com.permission.request.PermissionRequester;

import io.reactivex.Observable;

/**
 * Asks for runtime permissions and reports the answers as Observables. The asking is
 * com.permission.request's (the same library under the maker's names). Must be used on the main
 * thread.
 */
public class d_2 {

    private final PermissionRequester mRequester;

    public d_2(FragmentActivity activity) {
        mRequester = new PermissionRequester(activity);
    }

    /**
     * request: emits true once if every permission is granted, false otherwise.
     */
    public Observable<Boolean> d(final String... permissions) {
        return e(permissions)
                .all(permission -> permission.b_4)
                .toObservable();
    }

    /**
     * requestEach: emits one answer per permission, in the order given, then completes.
     */
    public Observable<b_2> e(final String... permissions) {
        return mRequester.requestEach(permissions)
                .map(permission -> new b_2(permission.name, permission.granted, permission.shouldShowRationale));
    }
}
