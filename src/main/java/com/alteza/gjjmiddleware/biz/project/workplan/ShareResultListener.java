/*
 * Stateless single-instance share callback that passes the share type, result code, error text and
 * design sketch unchanged to the static MidTrendFragment.handleShare.
 */
package com.alteza.gjjmiddleware.biz.project.workplan;

final class ShareResultListener implements TrendAdapter.ShareListener {
    private static final ShareResultListener INSTANCE = new ShareResultListener();

    private ShareResultListener() {
    }

    public static TrendAdapter.ShareListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onShare(String shareType, int shareResult, String errorStr, String designSketch) {
        MidTrendFragment.handleShare(shareType, shareResult, errorStr, designSketch);
    }
}
