/*
 * Loads the main-material delivery details for a project id and converts the response into a
 * DeliveryDetail holding one display-ready OrderItem per order apply entry. loadDeliveryDetail
 * sends the request. onRequestFinished hands the bundle to a TaskExecutor task, which parses it
 * and posts the result to the view through DelayUtils and DetailTask, or posts the empty state if
 * the body is missing. Errors are handled directly in the callback, preferring the server's header
 * prompt over locally chosen network error text.
 */
package com.alteza.gjjmiddleware.biz.project.supply.audit;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.app.GjjAppLib;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.project.supply.contract.DeliveryDetailContract;
import com.alteza.gjjmiddleware.biz.project.supply.model.DeliveryDetail;
import com.alteza.gjjmiddleware.biz.project.supply.model.OrderItem;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;

import gjj.common.Header;
import gjj.gplatform.supply_chain.supply_chain_order_api.DeliveryApplyFlow;
import gjj.gplatform.supply_chain.supply_chain_order_api.DeliveryApplyStatus;
import gjj.gplatform.supply_chain.supply_chain_order_api.MainMaterialOrderDeliveryType;
import gjj.gplatform.supply_chain.supply_chain_order_api.OrderApplyInfo;
import gjj.pm_app.pm_app_api.PmAppGetMainMaterialDeliveryRsp;

import java.util.ArrayList;
import java.util.List;

public class MainMaterialPresenter implements DataRequestCallbacks.RequestListener, DeliveryDetailContract.Presenter {

    /**
     * Used only to resolve error strings in onRequestError.
     */
    Context context;
    DeliveryDetailContract.View2 view;

    public MainMaterialPresenter(Context context, DeliveryDetailContract.View2 view) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);
    }

    /**
     * No work on invoke; loading starts only from loadDeliveryDetail.
     */
    @Override
    public void invoke() {
    }

    @Override
    public void loadDeliveryDetail(String pid) {
        view.showLoadingDialog(MiddlewareR.StringRes.loading, true);
        Logger.log("GjjAppLib.getGjjPackageName() = " + GjjAppLib.getGjjPackageName() + ",pid = " + pid);
        DataRequest request = AppApiRequests.getPmMainMaterialDelivery(pid);
        // If the request builder returns null, nothing is sent, so neither callback runs for this
        // call.
        if (request != null) {
            RequestManager.getInstance().sendRequest(request, this);
        }
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle data) {
        // This presenter sends only the detail request, so every success is parsed as that
        // response without checking the method name.
        view.dismissLoadingDialog();
        handleDetailResponse(data);
    }

    private void handleDetailResponse(Bundle data) {
        TaskExecutor.execute(() -> parseDetailResponse(data));
    }

    // 解析主材发货数据，转换成界面使用的模型
    void parseDetailResponse(Bundle data) {
        // A missing "rsp.body" payload goes to the empty state rather than to an error.
        PmAppGetMainMaterialDeliveryRsp rsp = (PmAppGetMainMaterialDeliveryRsp) data.getSerializable("rsp.body");
        Logger.log("PmAppGetMainMaterialDeliveryRsp = " + rsp);
        if (rsp != null) {
            DeliveryDetail detail = new DeliveryDetail();
            detail.setName(rsp.str_name);
            detail.setAdviserName(rsp.str_materical_adviser_name);
            detail.setAdviserMobile(rsp.str_materical_adviser_mobile);
            detail.setManagerName(rsp.str_manager_name);
            detail.setManagerMobile(rsp.str_manager_mobile);
            // The count is narrowed with intValue before it is stored.
            detail.setFreeDeliveryNum(rsp.ui_free_delivery_num.intValue());
            detail.setCategory(rsp.rpt_str_category);
            detail.setDeliveredCategory(rsp.rpt_str_delivered_category);
            List<OrderItem> orders = new ArrayList<>();
            // Each order apply entry becomes one OrderItem, kept in the response's order.
            for (OrderApplyInfo info : rsp.rpt_msg_order_apply_info) {
                OrderItem order = new OrderItem();
                order.setOrderId(info.msg_order_apply.str_order_id);
                DeliveryApplyStatus status = info.msg_order_apply.e_delivery_status;
                String statusText = "";
                // Each status maps to a fixed display string. The two pending states share one
                // string, and any value not listed leaves the text empty.
                switch (status) {
                    case DELIVERY_APPLY_STATUS_PM_APPLY:
                        statusText = "\u5f85\u5904\u7406";
                        break;
                    case DELIVERY_APPLY_STATUS_EDITING:
                        statusText = "\u5f85\u5904\u7406";
                        break;
                    case DELIVERY_APPLY_STATUS_MATERICAL_ADVISER_APPLY:
                        statusText = "\u5f85\u914d\u9001";
                        break;
                    case DELIVERY_APPLY_STATUS_DELIVERING:
                        statusText = "\u914d\u9001\u4e2d";
                        break;
                    case DELIVERY_APPLY_STATUS_FOR_CONFIRMING:
                        statusText = "\u5f85\u7b7e\u6536";
                        break;
                    case DELIVERY_APPLY_STATUS_CONFIRMED:
                        statusText = "\u5df2\u7b7e\u6536";
                        break;
                    case DELIVERY_APPLY_STATUS_CONFIRMED_ABNORMAL:
                        statusText = "\u914d\u9001\u5f02\u5e38";
                        break;
                    case DELIVERY_APPLY_STATUS_ABNORMAL_AUDITED:
                        statusText = "\u914d\u9001\u5f02\u5e38\u5c5e\u5b9e";
                        break;
                    case DELIVERY_APPLY_STATUS_ABNORMAL_INVALID:
                        statusText = "\u914d\u9001\u5f02\u5e38\u53cd\u9988\u65e0\u6548";
                        break;
                    case DELIVERY_APPLY_STATUS_DELETED:
                        statusText = "\u5df2\u5e9f\u5f03";
                        break;
                    default:
                        break;
                }
                order.setStatus(statusText);
                MainMaterialOrderDeliveryType deliveryType = info.msg_order_apply.e_delivery_type;
                String typeText = "";
                // The delivery type maps to display text the same way, and unlisted values leave
                // an empty string.
                switch (deliveryType) {
                    case MAIN_MATERIAL_ORDER_DELIVERY_TYPE_UNKOWN:
                        typeText = "\u672a\u77e5";
                        break;
                    case MAIN_MATERIAL_ORDER_DELIVERY_TYPE_MANAGER:
                        typeText = "\u9879\u76ee\u7ecf\u7406\u53d1\u8d77";
                        break;
                    case MAIN_MATERIAL_ORDER_DELIVERY_TYPE_NORMAL:
                        typeText = "\u6b63\u5e38\u914d\u9001";
                        break;
                    case MAIN_MATERIAL_ORDER_DELIVERY_TYPE_LEAKER:
                        typeText = "\u9519\u53d1\u3001\u6f0f\u53d1";
                        break;
                    case MAIN_MATERIAL_ORDER_DELIVERY_TYPE_DAMAGE:
                        typeText = "\u6750\u6599\u635f\u574f";
                        break;
                    case MAIN_MATERIAL_ORDER_DELIVERY_TYPE_CHANGE:
                        typeText = "\u4e1a\u52a1\u8981\u6c42\u66f4\u6362";
                        break;
                    case MAIN_MATERIAL_ORDER_DELIVERY_TYPE_OTHER:
                        typeText = "\u5176\u4ed6\u539f\u56e0\u8865\u53d1";
                        break;
                    default:
                        break;
                }
                order.setDeliveryType(typeText);
                // 配送中及之后显示实发材料，之前显示下单材料
                String prefix = info.msg_order_apply.e_delivery_status.getValue()
                        >= DeliveryApplyStatus.DELIVERY_APPLY_STATUS_DELIVERING.getValue()
                        ? "\u5b9e\u53d1\u6750\u6599\uff1a" : "\u4e0b\u5355\u6750\u6599\uff1a";
                // The prefix chosen above compares the enum's numeric values, so it follows the
                // server's numbering rather than the switch cases. Any status numbered at or above
                // DELIVERING takes the first prefix.
                StringBuffer buffer = new StringBuffer(prefix);
                List<String> materialItems = info.msg_order_apply.rpt_str_main_material_items;
                // Example: items ["A", "B"] build the prefix plus "A,B," here, which the trim
                // below cuts to the prefix plus "A,B".
                for (String item : materialItems) {
                    buffer.append(item).append(",");
                }
                String items = buffer.toString();
                // 去掉末尾的逗号
                if (materialItems.size() > 0) {
                    items = items.substring(0, items.length() - 1);
                }
                order.setItems(items);
                List<DeliveryApplyFlow> flows = info.rpt_msg_delivery_apply_flow;
                // Only the first flow's delivery number is shown. For example, a first flow
                // numbered 3 puts 3 between the two text pieces, and an empty flow list gives an
                // empty string.
                if (flows.size() > 0) {
                    order.setFlowText("\u7b2c" + flows.get(0).ui_delivery_num
                            + "\u6b21\u914d\u9001");
                } else {
                    order.setFlowText("");
                }
                // The update time goes through the same formatting helper as the arrival records.
                order.setUpdateTime(CommonUtils.formatTime((long) info.msg_order_apply.ui_update_time.intValue()));
                orders.add(order);
            }
            detail.setOrders(orders);
            // The finished detail is posted via DetailTask, which calls view.setData with it.
            DelayUtils.post(DetailTask.of(this, detail));
        } else {
            DelayUtils.post(() -> showEmpty());
        }
    }

    void showEmpty() {
        view.showEmpty();
    }

    @Override
    public void onRequestError(DataRequest request, Bundle data, int errCode, int errOption) {
        // Unlike the success path, these view calls run directly in this callback, not through
        // DelayUtils.
        view.dismissLoadingDialog();
        Header header = (Header) data.getSerializable("rsp.header");
        // The server prompt goes to view.showError only, with no toast.
        if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
            view.showError(header.str_prompt);
        } else {
            // Falls back to the generic request-failed text, replaced for the network-unavailable,
            // timeout and parse-failure codes.
            String errorTips = context.getString(MiddlewareR.StringRes.requestFailed);
            if (errCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                errorTips = context.getString(MiddlewareR.StringRes.networkUnavailable);
            } else if (errCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()){
                errorTips = context.getString(MiddlewareR.StringRes.requestTimeout);
            } else if (errCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()){
                errorTips = context.getString(MiddlewareR.StringRes.parseResponseFail);
            }
            view.showError(errorTips);
        }
    }
}
