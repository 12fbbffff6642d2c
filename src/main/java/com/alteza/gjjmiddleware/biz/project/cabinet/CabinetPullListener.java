package com.alteza.gjjmiddleware.biz.project.cabinet;

import com.handmark.pulltorefresh.library.i;

/**
 * Holds one CabinetFragment and passes it, with the given refreshView, to the fragment's static
 * handler.
 */
final class CabinetPullListener implements i.e {
    private final CabinetFragment instance;

    private CabinetPullListener(CabinetFragment instance) {
        this.instance = instance;
    }

    public static i.e create(CabinetFragment instance) {
        return new CabinetPullListener(instance);
    }

    @Override
    public void a(i refreshView) {
        instance.doRequest(2);
    }
}
