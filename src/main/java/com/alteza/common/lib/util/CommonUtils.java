package com.alteza.common.lib.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;

import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;
import com.alteza.resources.AppConstants;
import com.alteza.workplan.FileOpener;

import java.io.Closeable;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Small helpers shared by every module: empty checks, text, number and time formatting, units,
 * byte conversion, threads, and the checks that tell the app editions apart.
 * <p>
 * Times: the server sends epoch seconds, while Java clocks give milliseconds. The time formatters
 * take either. A value below 100,000,000,000 is read as seconds (that is every date before the
 * year 5138), anything larger as milliseconds (every date after March 1973).
 * <p>
 * Editions: the same shared code runs in three apps, told apart by the package name (see
 * AppRoles). The project manager's app (com.alteza.pm) is the construction side, the ERP app
 * (com.alteza.erp) is used by the company's staff (designers, supervisors, managers), and the
 * user app (com.alteza.user) by the customer who owns the house. Each role check below says
 * which edition it stands for.
 */
public final class CommonUtils {

    private static final long SECONDS_LIMIT = 100000000000L;
    private static final long ONE_MINUTE = 60 * 1000L;
    private static final long ONE_HOUR = 60 * ONE_MINUTE;
    private static final long ONE_DAY = 24 * ONE_HOUR;

    private static final Pattern MOBILE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private CommonUtils() {
    }

    // ------------------------------------------------------------------ empty and equal checks

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(byte[] array) {
        return array == null || array.length == 0;
    }

    /**
     * Null-safe equals: two nulls are equal, a null and a non-null are not.
     */
    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    // ------------------------------------------------------------------ string builders

    /**
     * A new, empty builder for the caller alone.
     */
    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    /**
     * Same as newStringBuilder.
     */
    public static StringBuilder getStringBuilder() {
        return new StringBuilder();
    }

    /**
     * Same as newStringBuilder.
     */
    public static StringBuilder obtainStringBuilder() {
        return new StringBuilder();
    }

    // ------------------------------------------------------------------ text checks and escapes

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19, e.g. "13800138000".
     */
    public static boolean isValidMobile(String mobile) {
        return mobile != null && MOBILE_PATTERN.matcher(mobile.trim()).matches();
    }

    /**
     * Same rule as isValidMobile.
     */
    public static boolean isPhoneNumber(String number) {
        return isValidMobile(number);
    }

    /**
     * Doubles every single quote so the text can stand inside a quoted SQL literal: "it's"
     * becomes "it''s". Null stays null.
     */
    public static String escapeString(String text) {
        return text == null ? null : text.replace("'", "''");
    }

    /**
     * The key under which a cache entry is stored: the lowercase hex MD5 of the key, so keys of
     * any length and content fit the column.
     */
    public static String encodeKey(String key) {
        return Md5Util.digestStringSafe(key);
    }

    /**
     * The names of the query parameters of uri, in their order.
     */
    public static Set<String> getQueryKeys(Uri uri) {
        return uri.getQueryParameterNames();
    }

    // ------------------------------------------------------------------ bytes

    /**
     * The UTF-8 bytes of text.
     */
    public static byte[] toBytes(String text) throws UnsupportedEncodingException {
        return stringToBytes(text);
    }

    /**
     * The UTF-8 bytes of text; null for null.
     */
    public static byte[] stringToBytes(String text) throws UnsupportedEncodingException {
        if (text == null) {
            return null;
        }
        return text.getBytes("UTF-8");
    }

    /**
     * The text of UTF-8 bytes; null for null.
     */
    public static String bytesToString(byte[] bytes) throws UnsupportedEncodingException {
        if (bytes == null) {
            return null;
        }
        return new String(bytes, "UTF-8");
    }

    /**
     * The four bytes of value, high byte first (network order): 258 gives {0, 0, 1, 2}.
     */
    public static byte[] intToBytes(int value) {
        return new byte[]{
                (byte) (value >>> 24),
                (byte) (value >>> 16),
                (byte) (value >>> 8),
                (byte) value};
    }

    /**
     * Reads four bytes at offset, high byte first: {0, 0, 1, 2} gives 258.
     */
    public static int bytesToInt(byte[] bytes, int offset) {
        return ((bytes[offset] & 0xFF) << 24)
                | ((bytes[offset + 1] & 0xFF) << 16)
                | ((bytes[offset + 2] & 0xFF) << 8)
                | (bytes[offset + 3] & 0xFF);
    }

    // ------------------------------------------------------------------ files and streams

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Deletes the file at path if there is one. Returns true when nothing is left there.
     */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return !file.exists() || file.delete();
    }

    // ------------------------------------------------------------------ threads and network

    /**
     * Runs task on the main thread: at once when already there, otherwise posted.
     */
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN_HANDLER.post(task);
        }
    }

    /**
     * Same as runOnUiThread.
     */
    public static void runOnMainThread(Runnable task) {
        runOnUiThread(task);
    }

    /**
     * True when the device has a connected network.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) AppHelper.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // ------------------------------------------------------------------ screen and units

    private static DisplayMetrics metrics() {
        return AppHelper.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Pixels for dp, rounded: 10 dp is 30 px at density 3.
     */
    public static int dpToPx(float dp) {
        return Math.round(dp * metrics().density);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static float dpToPxF(float dp) {
        return dp * metrics().density;
    }

    public static int dpToPxInt(float dp) {
        return dpToPx(dp);
    }

    public static float dp2px(float dp) {
        return dpToPxF(dp);
    }

    public static float dipToPx(float dp) {
        return dpToPxF(dp);
    }

    public static int dip2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Dp for px, rounded: 30 px is 10 dp at density 3.
     */
    public static int pxToDip(Context context, float px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    /**
     * A size in pixels scaled from dp by the screen density, for text spans.
     */
    public static float scaleSize(float dp) {
        return dpToPxF(dp);
    }

    public static float spToPx(float sp) {
        return sp * metrics().scaledDensity;
    }

    public static float pxToSp(float px) {
        return px / metrics().scaledDensity;
    }

    // ------------------------------------------------------------------ resources

    /**
     * The item at index of a string array resource; "" when index is outside the array.
     */
    public static String getArrayItem(int arrayRes, int index) {
        String[] items = AppHelper.getResources().getStringArray(arrayRes);
        return index >= 0 && index < items.length ? items[index] : "";
    }

    public static String getArrayString(int arrayRes, int index) {
        return getArrayItem(arrayRes, index);
    }

    public static String getStringArrayItem(int arrayRes, int index) {
        return getArrayItem(arrayRes, index);
    }

    public static String getResourceText(int arrayRes, int index) {
        return getArrayItem(arrayRes, index);
    }

    public static String formatStringRes(int arrayRes, int index) {
        return getArrayItem(arrayRes, index);
    }

    /**
     * text in colorRes, with the characters from start (inclusive) to end (exclusive) in
     * highlightColorRes.
     */
    public static SpannableString colorRange(String text, int colorRes, int highlightColorRes, int start, int end) {
        Resources res = AppHelper.getResources();
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(res.getColor(colorRes)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(res.getColor(highlightColorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * prefix followed by highlight, the first in colorRes and the second in highlightColorRes.
     */
    public static SpannableString highlightText(String prefix, String highlight, int colorRes, int highlightColorRes) {
        String text = prefix + highlight;
        return colorRange(text, colorRes, highlightColorRes, prefix.length(), text.length());
    }

    // ------------------------------------------------------------------ numbers

    private static String format(String pattern, double value) {
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /**
     * Two decimals: 12.5 gives "12.50".
     */
    public static String formatMoney(double value) {
        return format("0.00", value);
    }

    public static String formatPrice(double value) {
        return format("0.00", value);
    }

    public static String formatCost(double value) {
        return format("0.00", value);
    }

    /**
     * A total with thousands separators and two decimals: 12345.5 gives "12,345.50".
     */
    public static String formatAmount(double value) {
        return format("#,##0.00", value);
    }

    /**
     * Up to two decimals, no trailing zeros: 2.50 gives "2.5", 3.0 gives "3".
     */
    public static String formatNumber(double value) {
        return format("0.##", value);
    }

    public static String formatQuantity(double value) {
        return format("0.##", value);
    }

    public static String formatPercent(double value) {
        return format("0.##", value);
    }

    /**
     * Two decimals with a dot, so the text parses back as a number: 30.456 gives "30.46".
     */
    public static String formatDecimal(double value) {
        return format("0.00", value);
    }

    /**
     * A length in metres, up to three decimals: 2.346 gives "2.346", 2.0 gives "2".
     */
    public static String formatSize(double value) {
        return format("0.###", value);
    }

    /**
     * A file size in bytes as B, KB, MB or GB with one decimal: 1536 gives "1.5KB".
     */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024L * 1024) {
            return format("0.#", bytes / 1024.0) + "KB";
        } else if (bytes < 1024L * 1024 * 1024) {
            return format("0.#", bytes / (1024.0 * 1024)) + "MB";
        }
        return format("0.#", bytes / (1024.0 * 1024 * 1024)) + "GB";
    }

    public static String formatFileSize(long bytes) {
        return formatSize(bytes);
    }

    /**
     * A number of days, e.g. 3 gives "3天".
     */
    public static String formatDays(int days) {
        return AppHelper.getFormattedString(AppConstants.string.days_format, days);
    }

    // ------------------------------------------------------------------ time

    private static long toMillis(long time) {
        return time < SECONDS_LIMIT ? time * 1000L : time;
    }

    private static String formatTime(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(toMillis(time)));
    }

    /**
     * The date, "yyyy-MM-dd".
     */
    public static String formatDate(long time) {
        return formatTime("yyyy-MM-dd", time);
    }

    /**
     * When a record was made, date and time, "yyyy-MM-dd HH:mm".
     */
    public static String formatTime(long time) {
        return formatTime("yyyy-MM-dd HH:mm", time);
    }

    /**
     * Date and time, "yyyy-MM-dd HH:mm".
     */
    public static String formatDateTime(long time) {
        return formatTime("yyyy-MM-dd HH:mm", time);
    }

    public static String formatUnixTime(long time) {
        return formatDateTime(time);
    }

    /**
     * Date and time to the second, "yyyy-MM-dd HH:mm:ss".
     */
    public static String toTimeString(long time) {
        return formatTime("yyyy-MM-dd HH:mm:ss", time);
    }

    /**
     * A stamp for file names, "yyyyMMdd_HHmmss".
     */
    public static String formatTimestamp(long time) {
        return formatTime("yyyyMMdd_HHmmss", time);
    }

    /**
     * The time in a SimpleDateFormat pattern of the caller.
     */
    public static String formatWithPattern(long time, String pattern) {
        return formatTime(pattern, time);
    }

    /**
     * Month and day, "MM月dd日".
     */
    public static String formatDateLabel(long time) {
        return formatTime("MM月dd日", time);
    }

    /**
     * "yyyy.MM.dd-yyyy.MM.dd". A time of 0 or less shows as "--".
     */
    public static String formatDateRange(long start, long end) {
        return rangePart("yyyy.MM.dd", start) + "-" + rangePart("yyyy.MM.dd", end);
    }

    /**
     * "MM.dd-MM.dd". A time of 0 or less shows as "--".
     */
    public static String formatTimeRange(long start, long end) {
        return rangePart("MM.dd", start) + "-" + rangePart("MM.dd", end);
    }

    private static String rangePart(String pattern, long time) {
        return time > 0 ? formatTime(pattern, time) : "--";
    }

    /**
     * True when time is a day or more in the past.
     */
    public static boolean isLongAgo(long time) {
        return System.currentTimeMillis() - toMillis(time) >= ONE_DAY;
    }

    /**
     * How long ago time was: "刚刚" under a minute, then minutes, then hours.
     */
    public static String formatRelativeTime(long time) {
        long delta = System.currentTimeMillis() - toMillis(time);
        if (delta < ONE_MINUTE) {
            return AppHelper.getString2(AppConstants.string.time_just_now);
        } else if (delta < ONE_HOUR) {
            return AppHelper.getFormattedString(AppConstants.string.time_minutes_ago, delta / ONE_MINUTE);
        } else if (delta < ONE_DAY) {
            return AppHelper.getFormattedString(AppConstants.string.time_hours_ago, delta / ONE_HOUR);
        }
        return AppHelper.getFormattedString(AppConstants.string.time_days_ago, delta / ONE_DAY);
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Calendar days from from to to, both in milliseconds: positive when to is later. Today and
     * the day after tomorrow give 2, whatever the hours.
     */
    public static int daysBetween(long from, long to) {
        return (int) Math.round((startOfDay(to) - startOfDay(from)) / (double) ONE_DAY);
    }

    /**
     * The "yyyy-MM-dd" date days after date. An unreadable date is returned unchanged.
     */
    public static String addDays(String date, int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            Logger.error(e);
            return date;
        }
    }

    // ------------------------------------------------------------------ photo URLs

    /**
     * The address the big-photo viewer loads. The server keeps one copy of each photo, so it is
     * url itself; null gives "".
     */
    public static String getPhotoUrl(String url) {
        return url == null ? "" : url.trim();
    }

    public static String toPhotoUrl(String url) {
        return getPhotoUrl(url);
    }

    /**
     * The address a thumbnail loads. It is the photo's address; the image loader scales it to
     * the view.
     */
    public static String getThumbUrl(String url) {
        return getPhotoUrl(url);
    }

    public static String toThumbUrl(String url) {
        return getPhotoUrl(url);
    }

    public static String getThumbnailUrl(String url) {
        return getPhotoUrl(url);
    }

    // ------------------------------------------------------------------ dialogs and actions

    /**
     * Asks whether to call name at phone, and opens the dialer with the number on yes.
     */
    public static void callPhone(final Context context, String name, final String phone) {
        new AlertDialog.Builder(context)
                .setTitle(name)
                .setMessage(phone)
                .setNegativeButton(AppConstants.string.call_cancel, null)
                .setPositiveButton(AppConstants.string.call_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dial(context, phone);
                    }
                })
                .show();
    }

    /**
     * Opens the dialer with phone filled in; the user places the call there.
     */
    public static void callPhone(Context context, String phone) {
        dial(context, phone);
    }

    /**
     * Same as callPhone.
     */
    public static void callContact(Context context, String name, String phone) {
        callPhone(context, name, phone);
    }

    private static void dial(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.error(e);
        }
    }

    /**
     * Shows the whole text of a row whose value does not fit: title name, message value.
     */
    public static void showDetail(Context context, String name, String value) {
        new AlertDialog.Builder(context)
                .setTitle(name)
                .setMessage(value)
                .setPositiveButton(AppConstants.string.dialog_ok, null)
                .show();
    }

    /**
     * Opens an attachment at url: a local copy if there is one, otherwise it is downloaded and
     * then opened in the file viewer.
     */
    public static void openAttachment(Activity activity, String fileName, String url) {
        FileOpener.openFile(url, fileName);
    }

    // ------------------------------------------------------------------ editions and roles

    /** The project manager's app. */
    public static boolean isPmApp() {
        return AppRoles.isPmApp();
    }

    /** The ERP app of the company's staff. */
    public static boolean isErpApp() {
        return AppRoles.isErpApp();
    }

    /** The customer's app. */
    public static boolean isUserApp() {
        return AppRoles.isUserApp();
    }

    /** The user is a project manager: the PM app. */
    public static boolean isPm() {
        return isPmApp();
    }

    public static boolean isPmRole() {
        return isPmApp();
    }

    public static boolean isPmUser() {
        return isPmApp();
    }

    /** Staff of the company: the ERP app. */
    public static boolean isErpRole() {
        return isErpApp();
    }

    /** The construction side, whose fees are construction fees: the PM app. */
    public static boolean isConstructionApp() {
        return isPmApp();
    }

    /** The edition the default map marker belongs to: the PM app. */
    public static boolean isDefaultApp() {
        return isPmApp();
    }

    /** The edition with the alternate map marker: the ERP app. */
    public static boolean isAlternateApp() {
        return isErpApp();
    }

    /** The edition with the secondary map marker: the user app. */
    public static boolean isSecondaryApp() {
        return isUserApp();
    }

    /** The edition that shows node photos by URL only: the user app. */
    public static boolean isUrlApp() {
        return isUserApp();
    }

    /** The edition that reads the ERP construct-plan answer besides the ERP app: the user app. */
    public static boolean isErpCompatibleApp() {
        return isUserApp();
    }

    /** The phone edition (report ids 6xx): the PM app. */
    public static boolean isPhone() {
        return isPmApp();
    }

    /** The tablet edition used by designers (report ids 19xx): the ERP app. */
    public static boolean isPad() {
        return isErpApp();
    }

    /** Photos taken on site by the construction side: the PM app. */
    public static boolean isConstructionPhotoScene() {
        return isPmApp();
    }

    /** Completion drawings edited by designers: the ERP app. */
    public static boolean isCompletionDrawingScene() {
        return isErpApp();
    }

    /** Designers work in the ERP app. */
    public static boolean isDesigner() {
        return isErpApp();
    }

    /** Managers of the company, who follow trends but edit no nodes: the ERP app. */
    public static boolean isManager() {
        return isErpApp();
    }

    /** The engineer who uploads node photos: the project manager. */
    public static boolean isEngineer() {
        return isPmApp();
    }

    /** Supervisors (监理) check acceptance in the ERP app. */
    public static boolean isJianLi() {
        return isErpApp();
    }

    public static boolean isSupervisor() {
        return isErpApp();
    }

    public static boolean isSupervisorRole() {
        return isErpApp();
    }

    /** Administrators of the company work in the ERP app. */
    public static boolean isAdmin() {
        return isErpApp();
    }

    /** The customer: the user app. */
    public static boolean isCustomer() {
        return isUserApp();
    }

    public static boolean isCustomerUser() {
        return isUserApp();
    }

    /** The owner of the house: the user app. */
    public static boolean isOwnerUser() {
        return isUserApp();
    }

    /** Company staff: the ERP app. */
    public static boolean isStaffUser() {
        return isErpApp();
    }

    /** The decoration company's construction side: the PM app. */
    public static boolean isDecorationCompanyUser() {
        return isPmApp();
    }

    /**
     * A sub-account made by an owner (user app). This build signs in project managers only, whose
     * login data has no sub-accounts, so it is never one.
     */
    public static boolean isChildAccount() {
        return false;
    }

    public static boolean isChildAccountUser() {
        return isChildAccount();
    }

    /** The owner's own account in the user app, as opposed to a sub-account. */
    public static boolean isMainAccount() {
        return isUserApp() && !isChildAccount();
    }

    /** The project manager owns the project's group chat. */
    public static boolean isGroupOwner() {
        return isPmApp();
    }

    /** Role T, the construction side: the PM app. */
    public static boolean isRoleT() {
        return isPmApp();
    }

    /** Role U, the customer: the user app. */
    public static boolean isRoleU() {
        return isUserApp();
    }

    /** Role S, company staff: the ERP app. */
    public static boolean isRoleS() {
        return isErpApp();
    }

    /** Whoever has the customer sign an acceptance on site: the project manager. */
    public static boolean isSignatureRole() {
        return isPmApp();
    }

    /** The customer signs the checklist at once; others first have every item checked. */
    public static boolean canSubmitDirectly() {
        return isUserApp();
    }

    /** The signature and feedback buttons of acceptance chat cards are for the customer. */
    public static boolean isFeatureEnabled() {
        return isUserApp();
    }

    /** Check item states are shown to the company side (PM and ERP apps). */
    public static boolean isCheckStatusVisible() {
        return isPmApp() || isErpApp();
    }

    /** The customer may not change the members of a project group. */
    public static boolean isReadOnlyMode() {
        return isUserApp();
    }

    /** Prices of the hidden-hydropower sheet are not shown to the project manager. */
    public static boolean isPriceHidden() {
        return isPmApp();
    }

    public static boolean shouldHideAmount() {
        return isPriceHidden();
    }

    /** The customer sees only cabinets sent to him for confirmation or already agreed. */
    public static boolean showConfirmedCabinetsOnly() {
        return isUserApp();
    }

    /** The project manager applies for cabinet measurement. */
    public static boolean canApplyMeasure() {
        return isPmApp();
    }

    /** The project manager applies for main-material delivery. */
    public static boolean isApplyEnabled() {
        return isPmApp();
    }

    /** The customer evaluates the phases. */
    public static boolean canEvaluate() {
        return isUserApp();
    }

    /** Project notifications link to the task tab of the project manager. */
    public static boolean canGoDetail() {
        return isPmApp();
    }

    /** The contact-letter number of a change is an internal number of the company (ERP app). */
    public static boolean canShowLetterNumber() {
        return isErpApp();
    }

    /** Everyone but managers opens nodes from the trend. */
    public static boolean canViewNodeDetail() {
        return !isManager();
    }
}
