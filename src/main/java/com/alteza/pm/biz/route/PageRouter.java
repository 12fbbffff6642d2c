/*
 * Routes a link to an app tab, an in-app fragment page or a web view. For gjjpm links the host
 * picks a tab index, posted as a CountHolderC event, and the last path segment picks a fragment
 * class and title, with query parameters passed as string arguments. A gjjpm link with no page is
 * looked up in GJJPM_WEB_URLS. An http link is first rewritten through HTTP_ALIASES and parsed the
 * same way, and otherwise opens in the web view. The lookup tables are static and public; the
 * static block fills only the fragment, title and tab tables.
 */
package com.alteza.pm.biz.route;

import android.annotation.TargetApi;
import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.gjjwebview.WebViewRouteTab;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.news.NewsDetailFragment;
import com.alteza.pm.biz.parcel.CountHolderC;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class PageRouter {

    /**
     * Result of parseRoute: tabIndex -1 means no tab switch, a null fragmentClass means no page,
     * and titleResId 0 means no title resource.
     */
    static class RouteInfo {
        int tabIndex;

        Class<? extends Fragment> fragmentClass;

        Bundle args;

        int titleResId;
    }

    public static final String PAGE_NEWS_DETAIL = "news_detail";

    public static final String ARG_FROM = "arg_from";

    public static final String ARG_TS = "arg_ts";

    public static final String TAB_TASK = "task";

    public static final String TAB_MY_PROJECT = "my_project";

    public static final String TAB_FUNDS = "funds";

    public static final String TAB_PERSONAL = "personal";

    public static final String TAB_DEFAULT = "default";

    public static final String SCHEME_GJJPM = "gjjpm";

    public static final String SCHEME_HTTP = "http";

    public static final Map<String, String> HTTP_ALIASES = new ArrayMap<>();


    /**
     * Same key form for gjjpm links with no page; the value is the web address opened, with the
     * original query appended.
     */
    public static final Map<String, String> GJJPM_WEB_URLS = new ArrayMap<>();


    public static final Map<String, Class<? extends Fragment>> FRAGMENT_CLASSES =
            new ArrayMap<>();

    public static final Map<String, Integer> TITLE_RES_IDS = new ArrayMap<>();

    public static final Map<String, Integer> TAB_INDEXES = new ArrayMap<>();

    static {
        FRAGMENT_CLASSES.put(PageRouter.PAGE_NEWS_DETAIL, NewsDetailFragment.class);

        TITLE_RES_IDS.put(PageRouter.PAGE_NEWS_DETAIL, R.string.msg_detail);


        // default maps to -1, the same value as an unknown host, so it never switches tab.
        TAB_INDEXES.put(PageRouter.TAB_DEFAULT, -1);
        TAB_INDEXES.put(PageRouter.TAB_TASK, 1);
        TAB_INDEXES.put(PageRouter.TAB_MY_PROJECT, 2);
        TAB_INDEXES.put(PageRouter.TAB_FUNDS, 3);
        TAB_INDEXES.put(PageRouter.TAB_PERSONAL, 4);

    }

    private static RouteInfo parseRoute(Uri uri) {
        RouteInfo routeInfo = new RouteInfo();
        routeInfo.tabIndex = tabIndexOf(uri.getHost());
        List<String> paths = uri.getPathSegments();
        // With no path segments only the tab is set; args stays null and titleResId 0.
        if (!CommonUtils.isEmpty(paths)) {
            String contentPath = paths.get(paths.size() - 1);
            routeInfo.fragmentClass = fragmentClassOf(contentPath);
            routeInfo.args = queryArgs(uri);

            routeInfo.titleResId = titleResIdOf(contentPath);
        }

        return routeInfo;
    }

    private static int tabIndexOf(String tab) {
        final Integer idx = TAB_INDEXES.get(tab);
        // Unknown and null hosts both give -1.
        return idx == null ? -1 : idx.intValue();
    }

    private static Class<? extends Fragment> fragmentClassOf(String contentPath) {
        return FRAGMENT_CLASSES.get(contentPath);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static Bundle queryArgs(Uri uri) {
        final Bundle args = new Bundle();
        Set<String> queryKeys = CommonUtils.getQueryKeys(uri);
        if (queryKeys != null && queryKeys.size() > 0) {
            for (String key: queryKeys) {
                // Every value is stored as a String; for a repeated key getQueryParameter returns
                // the first value.
                args.putString(key, uri.getQueryParameter(key));
            }
        }

        return args;
    }

    private static int titleResIdOf(String contentPath) {
        final Integer resId = TITLE_RES_IDS.get(contentPath);
        return resId == null ? 0 : resId.intValue();
    }

    private static boolean handleGjjScheme(Activity activity, Uri uri, String title) {
        // ret reports whether the link was handled; switchTab remembers a posted tab switch for
        // the fallback below.
        boolean ret = true;
        boolean switchTab = false;
        final RouteInfo routeInfo = parseRoute(uri);
        if (routeInfo.tabIndex != -1) {
            CountHolderC countHolderC = new CountHolderC();
            countHolderC.count = routeInfo.tabIndex;

            EventManager.getInstance().post(countHolderC);

            Logger.info("handleGjjSchema post EventOfChangeTab tab: %s", routeInfo.tabIndex);

            switchTab = true;
        }
        if (routeInfo.fragmentClass != null && !TextUtils.isEmpty(routeInfo.fragmentClass.getName())) {
            final String previous = activity.getString(R.string.back_str);
            // A title resource on the route takes precedence over the caller's title.
            final String myTitle = routeInfo.titleResId != 0 ? activity.getString(routeInfo.titleResId) : title;

            Logger.info("handleGjjSchema switchToTopNavPage fragment: ", routeInfo.fragmentClass);

            PageNavigator.startPage(activity, routeInfo.fragmentClass, routeInfo.args, previous, myTitle, null);
        } else {
            StringBuilder url = CommonUtils.newStringBuilder();
            url.append(uri.getScheme());
            url.append("://").append(uri.getAuthority()).append(uri.getPath());
            String webUrl = GJJPM_WEB_URLS.get(url.toString());
            if (!TextUtils.isEmpty(webUrl)) {
                String query = uri.getQuery();
                if (!TextUtils.isEmpty(query)) {
                    webUrl = webUrl + "?" + query;
                }
                WebViewRouteTab.go(null, webUrl, false, true, true);
            } else {
                // With neither a page nor a web address, the link counts as handled only if a tab
                // switch was posted.
                ret = switchTab;
            }
        }

        return ret;
    }

    private static boolean handleHttpScheme(Activity activity, Uri uri, String title) {
        boolean ret = false;

        StringBuilder url = CommonUtils.newStringBuilder();
        url.append(uri.getScheme());
        url.append("://").append(uri.getAuthority()).append(uri.getPath());

        // No alias leaves ret false, so the original link opens in the web view below.
        final String originPath = HTTP_ALIASES.get(url.toString());
        if (!TextUtils.isEmpty(originPath)) {
            String query = uri.getQuery();
            url = CommonUtils.newStringBuilder();
            url.append(originPath);
            if (!TextUtils.isEmpty(query)) {
                url.append("?").append(query);
            }

            // uri now points at the aliased link, so if it yields no page the web view fallback
            // opens this rewritten link, not the http one.
            uri = Uri.parse(url.toString());
            final RouteInfo routeInfo = parseRoute(uri);
            if (routeInfo.tabIndex != -1) {
                CountHolderC countHolderC = new CountHolderC();
                countHolderC.count = routeInfo.tabIndex;

                EventManager.getInstance().post(countHolderC);

                Logger.info("handleHttpSchema post EventOfChangeTab tab: %s", routeInfo.tabIndex);
            }

            if (routeInfo.fragmentClass != null && !TextUtils.isEmpty(routeInfo.fragmentClass.getName())) {
                final String previous = activity.getString(R.string.back_str);
                final String myTitle = routeInfo.titleResId != 0 ? activity.getString(routeInfo.titleResId) : title;

                Logger.info("handleHttpSchema switchToTopNavPage fragment: ", routeInfo.fragmentClass);

                PageNavigator.startPage(activity, routeInfo.fragmentClass, routeInfo.args, previous, myTitle, null);
                ret = true;
            }
        }

        // This fallback means an http link is always reported as handled.
        if (!ret) {
            WebViewRouteTab.go(null, uri.toString(), false, true, true);
            ret = true;
        }

        return ret;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void switchPage(Activity activity, String url, String title) {
        // Parse errors and any exception from the handlers are logged and dropped.
        if (!TextUtils.isEmpty(url)) {
            try {
                switchPage(activity, Uri.parse(url), title);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void switchPage(Activity activity, Uri uri, String title) {
        if (uri != null) {
            Logger.info("switchPage uri: ", uri);
            final String scheme = uri.getScheme();
            boolean ret = true;

            // Schemes match by prefix, so https also takes the http branch; any other or null
            // scheme keeps ret true and is only logged.
            if (scheme != null && scheme.startsWith(SCHEME_GJJPM)) {
                ret = !handleGjjScheme(activity, uri, title);
            } else if (scheme != null && scheme.startsWith(SCHEME_HTTP)) {
                ret = !handleHttpScheme(activity, uri, title);
            }

            // ret is true when no handler took the uri
            if (ret) {
                Logger.warn("cannot handle uri: ", uri);
            }
        }
    }

}
