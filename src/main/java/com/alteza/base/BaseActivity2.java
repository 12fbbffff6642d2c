/*
 * Makes the status bar translucent on Android 4.4 (KitKat) and later, then creates a
 * SystemBarManager with status and navigation bar tinting turned on. Subclasses inherit this setup
 * by calling super.onCreate first. They also get helpers for checking a permission and showing a
 * short toast.
 */
package com.alteza.base;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.alteza.base.systembar.SystemBarManager;

public class BaseActivity2 extends FragmentActivity {

    /**
     * Assigned only in onCreate, so it stays null until super.onCreate has run.
     */
    protected SystemBarManager systemBarManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS exists only from API 19, so the call is guarded here, and the
        // method carries @TargetApi to match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        systemBarManager = new SystemBarManager(this);
        systemBarManager.setStatusBarTintEnabled(true);
        systemBarManager.setNavigationBarTintEnabled(true);
    }

    /**
     * Returns ViewId.contentLayoutId; onCreate here never calls it, so it has effect only where a
     * subclass uses it.
     */
    protected int getLayoutId() {
        return ResourceIds.ViewId.contentLayoutId;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean b){
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Sets or clears only the translucent-status bit and leaves the other window flags as they
        // were.
        if(b){
            winParams.flags |= bits;
        }else{
            winParams.flags &= ~bits;
        }
        // Changes to the attributes object take effect only once it is handed back to the window.
        win.setAttributes(winParams);
    }
    public boolean hasPermission(String permisson){
        // True only for PERMISSION_GRANTED; a denied or unknown permission yields false.
        return ActivityCompat.checkSelfPermission(this,permisson) == PackageManager.PERMISSION_GRANTED;
    }
    public void showToast(String text){
        Toast.makeText(getApplicationContext(),text,Toast.LENGTH_SHORT).show();
    }
}
