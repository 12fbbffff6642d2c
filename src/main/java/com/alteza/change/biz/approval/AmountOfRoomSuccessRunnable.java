package com.alteza.change.biz.approval;

import java.util.List;

/**
 * A Runnable that carries the fragment and the raw list captured at creation into
 * showLoadedItems when it runs.
 */
final class AmountOfRoomSuccessRunnable implements Runnable {

    private final AmountOfRoomAssignmentFragment fragment;

    private final List list;

    private AmountOfRoomSuccessRunnable(AmountOfRoomAssignmentFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    public static Runnable create(AmountOfRoomAssignmentFragment fragment, List list) {
        return new AmountOfRoomSuccessRunnable(fragment, list);
    }

    @Override
    public void run() {
        AmountOfRoomAssignmentFragment.showLoadedItems(this.fragment, this.list);
    }
}
