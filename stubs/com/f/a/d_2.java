// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves: only the
// members this app calls, under the shortened names the code uses. d_2 = RxPermissions,
// d = request, e = requestEach.
package com.f.a;

import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Asks for runtime permissions through a headless fragment added to the activity and reports the
 * answers as Observables. Must be used on the main thread.
 */
public class d_2 {

    static final String TAG = "RxPermissions";

    private final FragmentActivity mActivity;

    public d_2(FragmentActivity activity) {
        mActivity = activity;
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
     * requestEach: emits one answer per permission, in the order given, then completes. Permissions
     * already granted are answered at once; the others after the user has answered the system
     * dialog.
     */
    public Observable<b_2> e(final String... permissions) {
        return Observable.create(emitter -> {
            final b_2[] results = new b_2[permissions.length];
            List<String> pending = new ArrayList<>();
            for (int index = 0; index < permissions.length; index++) {
                if (isGranted(permissions[index])) {
                    results[index] = new b_2(permissions[index], true, false);
                } else {
                    pending.add(permissions[index]);
                }
            }
            if (pending.isEmpty()) {
                for (b_2 permission : results) {
                    emitter.onNext(permission);
                }
                emitter.onComplete();
                return;
            }
            getFragment().request(pending.toArray(new String[0]), answered -> {
                for (int index = 0; index < permissions.length; index++) {
                    if (results[index] == null) {
                        // A cancelled request answers nothing: that counts as denied.
                        b_2 answer = answered.get(permissions[index]);
                        results[index] = answer != null ? answer : new b_2(permissions[index], false, false);
                    }
                }
                for (b_2 permission : results) {
                    emitter.onNext(permission);
                }
                emitter.onComplete();
            });
        });
    }

    private boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RequestFragment getFragment() {
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    interface ResultCallback {
        void onResult(Map<String, b_2> answered);
    }

    /**
     * Headless fragment that sends the request and receives the answer.
     */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private final ArrayDeque<ResultCallback> mCallbacks = new ArrayDeque<>();

        public RequestFragment() {
            setRetainInstance(true);
        }

        void request(String[] permissions, ResultCallback callback) {
            mCallbacks.add(callback);
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || mCallbacks.isEmpty()) {
                return;
            }
            Map<String, b_2> answered = new HashMap<>();
            for (int index = 0; index < permissions.length; index++) {
                boolean granted = index < grantResults.length
                        && grantResults[index] == PackageManager.PERMISSION_GRANTED;
                answered.put(permissions[index], new b_2(permissions[index], granted,
                        !granted && shouldShowRequestPermissionRationale(permissions[index])));
            }
            mCallbacks.poll().onResult(answered);
        }
    }
}
