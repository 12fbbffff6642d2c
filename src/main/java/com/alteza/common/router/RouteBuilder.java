package com.alteza.common.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * The way to one screen, built by Router.buildPostcard: extras and intent flags, then navigate.
 * Flags add up, so withFlags(A).withFlags(B) starts the screen with A | B.
 */
public class RouteBuilder {

    private final Postcard postcard;

    RouteBuilder(Postcard postcard) {
        this.postcard = postcard;
    }

    public RouteBuilder withString(String key, String value) {
        postcard.withString(key, value);
        return this;
    }

    public RouteBuilder withBoolean(String key, boolean value) {
        postcard.withBoolean(key, value);
        return this;
    }

    public RouteBuilder withInt(String key, int value) {
        postcard.withInt(key, value);
        return this;
    }


    public RouteBuilder withBundle(String key, Bundle value) {
        postcard.withBundle(key, value);
        return this;
    }



    /**
     * Adds Intent flags to those already set.
     */
    public RouteBuilder withFlags(int flags) {
        postcard.addFlags(flags);
        return this;
    }

    /**
     * Opens the screen from the application context (an activity then needs
     * FLAG_ACTIVITY_NEW_TASK). For a fragment route it returns the new fragment.
     */
    public Object navigate() {
        return postcard.navigation();
    }

    /**
     * Opens the screen from context.
     */
    public Object navigate(Context context) {
        return postcard.navigation(context);
    }

    /**
     * Opens the screen from context, for a result with requestCode when context is an activity.
     */
    public void navigate(Context context, int requestCode) {
        if (context instanceof Activity) {
            postcard.navigation((Activity) context, requestCode);
        } else {
            postcard.navigation(context);
        }
    }

    /**
     * Opens the screen for a result, delivered to activity.onActivityResult with requestCode.
     */
    public void navigation(Activity activity, int requestCode) {
        postcard.navigation(activity, requestCode);
    }
}
