/*
 * Defers a scroll: when run, it hands the stored fragment and pixel offset to the fragment's
 * static smoothScroll, so the scroll can be passed around as a plain Runnable. Instances come only
 * from create.
 */
package com.alteza.gjjmiddleware.biz.project.personality;

final class ScrollRunnable implements Runnable {
    private final PersonalityQuotedPriceFragment fragment;
    private final int scrollOffset;

    private ScrollRunnable(PersonalityQuotedPriceFragment fragment,
        int scrollOffset) {
        super();
        this.fragment = fragment;
        this.scrollOffset = scrollOffset;
    }

    public static Runnable create(
        PersonalityQuotedPriceFragment fragment,
        int scrollOffset) {
        return new ScrollRunnable(fragment,
            scrollOffset);
    }

    @Override
    public void run() {
        PersonalityQuotedPriceFragment.smoothScroll(this.fragment, this.scrollOffset);
    }
}
