// Stand-in for RxPermissions 0.10.x (com.tbruyelle.rxpermissions2), which no registry serves: only the
// members this app calls, under the library's names.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Asks for runtime permissions through a headless fragment added to the activity. Must be used on
 * the main thread.
 */
public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final Activity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Emits true once if every permission is granted, false otherwise.
     */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions)
                .all(permission -> permission.granted)
                .toObservable();
    }

    /**
     * Emits one Permission per name, in the order given, then completes. Permissions already
     * granted are answered at once; the others after the user has answered the system dialog.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(emitter -> {
            final Permission[] results = new Permission[permissions.length];
            List<String> pending = new ArrayList<>();
            for (int index = 0; index < permissions.length; index++) {
                if (isGranted(permissions[index])) {
                    results[index] = new Permission(permissions[index], true, false);
                } else {
                    pending.add(permissions[index]);
                }
            }
            if (pending.isEmpty()) {
                for (Permission permission : results) {
                    emitter.onNext(permission);
                }
                emitter.onComplete();
                return;
            }
            getFragment().request(pending.toArray(new String[0]), answered -> {
                for (int index = 0; index < permissions.length; index++) {
                    if (results[index] == null) {
                        // A cancelled request answers nothing: that counts as denied.
                        Permission answer = answered.get(permissions[index]);
                        results[index] = answer != null ? answer : new Permission(permissions[index], false, false);
                    }
                }
                for (Permission permission : results) {
                    emitter.onNext(permission);
                }
                emitter.onComplete();
            });
        });
    }

    private boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || mActivity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RequestFragment getFragment() {
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    interface ResultCallback {
        void onResult(Map<String, Permission> answered);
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
            Map<String, Permission> answered = new HashMap<>();
            for (int index = 0; index < permissions.length; index++) {
                boolean granted = index < grantResults.length
                        && grantResults[index] == PackageManager.PERMISSION_GRANTED;
                answered.put(permissions[index], new Permission(permissions[index], granted,
                        !granted && shouldShowRequestPermissionRationale(permissions[index])));
            }
            mCallbacks.poll().onResult(answered);
        }
    }
}
