/*
 * Turns the error code of a failed info load, one that came without a server prompt, into a
 * message for the view's error state.
 */
package com.alteza.gjjmiddleware.biz.project.supply.audit;

import static com.alteza.common.module.net.request.ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE;
import static com.alteza.common.module.net.request.ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL;
import static com.alteza.common.module.net.request.ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT;

import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.MiddlewareR.StringRes;

final class ShowNetworkErrorRunnable implements Runnable {

    private final MainMaterialDeliveryPresenter presenter;
    private final int errorCode;

    private ShowNetworkErrorRunnable(MainMaterialDeliveryPresenter presenter, int errorCode) {
        this.presenter = presenter;
        this.errorCode = errorCode;
    }

    public static Runnable create(MainMaterialDeliveryPresenter presenter, int errorCode) {
        return new ShowNetworkErrorRunnable(presenter, errorCode);
    }

    @Override public void run() {
        // Defaults to operation_fail, not load_fail as DeliveryOrderDetailPresenter does; a code
        // equal to ERROR_NETWORK_UNAVAILABLE.getCode() shows network_unavailable, the timeout and
        // parse codes get their own texts, and any other code keeps the default.
        String errorMsg = AppHelper.getString(StringRes.operation_fail);
        if (errorCode == ERROR_NETWORK_UNAVAILABLE.getCode()) {
            errorMsg = AppHelper.getString(StringRes.network_unavailable);
        } else if (errorCode == ERROR_REQUEST_TIME_OUT.getCode()) {
            errorMsg = AppHelper.getString(StringRes.request_timeout);
        } else if (errorCode == ERROR_PARSE_RESPONSE_FAIL.getCode()) {
            errorMsg = AppHelper.getString(StringRes.parse_response_fail);
        }
        presenter.view.showError(errorMsg);
    }
}
