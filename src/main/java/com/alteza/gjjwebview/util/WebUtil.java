/*
 * Helpers for a web-view module that report the current network type as a code, read the app
 * version, hand out a per-thread reusable StringBuilder, place phone calls, read JSON strings with
 * a fallback, post work to the main thread and launch other apps. The methods share no state
 * except the lazily created ThreadLocal and main-thread Handler. Failures are mostly caught and
 * turned into default values.
 */
package com.alteza.gjjwebview.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alteza.common.biz.widget.ConfirmDialog;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.gjjwebview.R;

import org.json.JSONException;
import org.json.JSONObject;

public class WebUtil {

  /**
   * Created on first use by double-checked locking; each thread then gets its own builder from it.
   */
  private static volatile ThreadLocal<StringBuilder> threadSafeStrBuilder;
  private static Handler sMainHandler = null;

  /**
   * Picks a WebNetworkState for the active connection, sets its extra and operator text, and
   * returns that state's code.
   */
  public static int getNetworkStateCodeForce(Context context) {
    NetworkInfo networkInfo = null;
    WebNetworkState filedCodeForce = null;

    try {
      ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      networkInfo = cm.getActiveNetworkInfo();
      // With no active network, Wi-Fi is preferred if available, otherwise mobile if available.
      if (networkInfo == null) {
        NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo ni1 = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if (ni == null || !ni.isAvailable()) {
          if (ni1 != null && ni1.isAvailable()) {
            networkInfo = ni1;
          }
        } else {
          networkInfo = ni;
        }
      }

      if (networkInfo != null) {
        // A roaming network is accepted even when it is not connected or connecting.
        if ((networkInfo.isConnectedOrConnecting() || networkInfo.isRoaming())) {
          if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            filedCodeForce = WebNetworkState.WIFI;
          }

          if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            // Subtypes up to CDMA count as 2G; for example EDGE (2) becomes 2G while LTE (13)
            // falls to NET_3G.
            if (networkInfo.getSubtype() <= TelephonyManager.NETWORK_TYPE_CDMA) {
              // Extra info such as an APN name containing "wap" selects the WAP flavour of 2G.
              filedCodeForce = isWapConnection(networkInfo.getExtraInfo()) ?
                      WebNetworkState.NET_2G_WAP : WebNetworkState.NET_2G;
            } else {
              filedCodeForce = WebNetworkState.NET_3G;
            }
          }
        }
      }

    } catch (Exception e) {
      e.printStackTrace();
    }

    // Reached with null for no network, a non-connected one, a type other than Wi-Fi or mobile, or
    // an exception.
    if (filedCodeForce == null) {
      filedCodeForce = WebNetworkState.UNAVAILABLE;
    }

    if (filedCodeForce == WebNetworkState.WIFI) {
      filedCodeForce.setExtra("wifi");
    } else if (networkInfo != null) {
      // Mobile or unavailable states get the network's extra info, or its subtype name when that
      // is null.
      filedCodeForce.setExtra(getExtra(networkInfo));
    }

    String operatorName = null;
    try {
      TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      operatorName = telephonyManager.getNetworkOperatorName();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // An empty name or a failed lookup both yield "unknown".
    if (operatorName == null || operatorName.length() == 0) {
      filedCodeForce.setOperator("unknown");
    } else {
      filedCodeForce.setOperator(operatorName);
    }

    return filedCodeForce.getCode();
  }

  private static boolean isWapConnection(String strInfo) {
    return strInfo != null && strInfo.contains("wap");
  }

  private static String getExtra(NetworkInfo networkInfo) {
    String strExtra = networkInfo.getExtraInfo();
    if (strExtra == null) {
      strExtra = networkInfo.getSubtypeName();
    }
    return strExtra;
  }

  /**
   * Returns an empty string when the package lookup fails.
   */
  public static String getVersionName(Context context) {
    String result = "";
    try {
      result = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(),
              PackageManager.GET_CONFIGURATIONS).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      // ignore
    }
    return result;
  }

  /**
   * The returned builder is emptied on every call, so a caller on the same thread must finish with
   * earlier contents before calling again.
   */
  public static StringBuilder getThreadSafeStringBuilder(){
    if (threadSafeStrBuilder == null){
      synchronized (WebUtil.class){
        if (threadSafeStrBuilder == null){
          threadSafeStrBuilder = new ThreadLocal<>();
        }
      }
    }

    StringBuilder builder = threadSafeStrBuilder.get();
    if (builder == null) {
      builder = new StringBuilder();
      threadSafeStrBuilder.set(builder);
    }

    builder.delete(0, builder.length());
    return builder;
  }

  public static void askForMakeCall(Context context, String number){
    CommonUtils.callPhone(context, number);
  }

  public static void askForMakeCall(final Context context, String title, final String number){
    // The number is shown for confirmation; only the confirm button places the call.
    ConfirmDialog dialog = new ConfirmDialog(context, R.style.web_white_bg_dialog);
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(false);
    if (TextUtils.isEmpty(title)) {
      dialog.setMessage(number);
    } else {
      dialog.setMessage(title + "\n" + number);
    }

    dialog.setConfirmText(R.string.web_call);
    dialog.setOnConfirmClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // ACTION_CALL dials straight away instead of opening the dialer.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+number));
        context.startActivity(intent);
      }
    });
    dialog.show();
  }

  /**
   * Returns defaultVal when json is null, the key is missing, or getString throws.
   */
  public static String getJSONString(JSONObject json, String key,
                                     String defaultVal) {
    try {
      if (json != null && json.has(key)) {
        defaultVal = json.getString(key);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return defaultVal;
  }

  public static void runTaskOnUiThread(Runnable r){
    //在UI线程里面执行
    if (sMainHandler == null) {
      sMainHandler = new Handler(Looper.getMainLooper());
    }
    sMainHandler.post(r);
  }

  public static void runTaskOnUiThread(Runnable r, long delayMills){
    //在UI线程里面执行
    if (sMainHandler == null) {
      sMainHandler = new Handler(Looper.getMainLooper());
    }
    sMainHandler.postDelayed(r,delayMills);
  }

  /**
   * 启动应用
   * @param packageName
   */
  public static boolean launchApp(Context context, String packageName){
    boolean res = false;
    if (context == null){
      // no context to show a toast with
      return res;
    }
    // The app's own package counts as launched without starting anything.
    if (packageName.equals(context.getPackageName())){
      res = true;
      return res;
    }
    try {
      Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
      // A null launch intent means no launchable activity was found for the package, so the user
      // sees a failure toast and false is returned.
      if (intent != null) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        context.startActivity(intent);
        res = true;
      } else {
        Toast.makeText(context, R.string.web_start_fail, Toast.LENGTH_LONG).show();
      }
    } catch (Exception e) {
      // Any exception while starting the activity leaves the result false.
      e.printStackTrace();
    }
    return res;
  }

  public static void inject(Object o){
    ARouter.getInstance().inject(o);
  }

}
