/*
 * Converts an ErpAppGetDeliveringMainMaterialInfoRsp taken from the request bundle into
 * DeliveryRecord objects, then posts them with the response's str_name and category list to the
 * view through SetDataRunnable. MainMaterialDeliveryPresenter runs it through TaskExecutor; a
 * missing body posts ShowEmptyRunnable2 instead. Only the response itself is null-checked, not its
 * lists or record fields.
 */
package com.alteza.gjjmiddleware.biz.project.supply.audit;

import android.os.Bundle;

import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.gjjmiddleware.biz.project.supply.model.DeliveryRecord;

import gjj.erp_app.erp_app_api.ErpAppGetDeliveringMainMaterialInfoRsp;
import gjj.erp_app.erp_app_comm.MainMaterialDeliveryRecord;

import java.util.ArrayList;
import java.util.List;

final class MaterialInfoLoadedRunnable implements Runnable {

    private final MainMaterialDeliveryPresenter presenter;
    private final Bundle bundle;

    private MaterialInfoLoadedRunnable(MainMaterialDeliveryPresenter presenter, Bundle bundle) {
        this.presenter = presenter;
        this.bundle = bundle;
    }

    public static Runnable create(MainMaterialDeliveryPresenter presenter, Bundle bundle) {
        return new MaterialInfoLoadedRunnable(presenter, bundle);
    }

    @Override
    public void run() {
        ErpAppGetDeliveringMainMaterialInfoRsp rsp = (ErpAppGetDeliveringMainMaterialInfoRsp) bundle.getSerializable("rsp.body");
        Logger.log("PmAppGetArrivalConfirmMainMaterialInfoRsp = " + rsp);
        if (rsp != null) {
            // str_name is what the view receives in setData's orderId position.
            String orderId = rsp.str_name;
            List<String> supplyList = rsp.rpt_str_category;
            List<DeliveryRecord> dataList = new ArrayList<>();
            for (MainMaterialDeliveryRecord recordItem : rsp.rpt_msg_record) {
                DeliveryRecord deliveryRecord = new DeliveryRecord();
                deliveryRecord.setCreatorPhoto(recordItem.str_creator_photo);
                deliveryRecord.setCreatorName(recordItem.str_creator_name);
                deliveryRecord.setCreatorMobile(recordItem.str_creator_mobile);
                // The time is read through intValue and widened to long before formatTime formats
                // it.
                String createTime = CommonUtils.formatTime((long) recordItem.ui_create_time.intValue());
                deliveryRecord.setCreateTime(createTime);
                deliveryRecord.setCategoryNames(recordItem.str_category_names);
                deliveryRecord.setComment(recordItem.str_comment);

                // Copied into a new list so the record does not share the response's list object.
                List imgList = new ArrayList();
                imgList.addAll(recordItem.rpt_str_attachment_urls);
                deliveryRecord.setAttachmentUrls(imgList);

                dataList.add(deliveryRecord);
            }
            // Argument order matters: supplyList fills SetDataRunnable's items parameter and
            // dataList its attachments parameter.
            DelayUtils.post(SetDataRunnable.create(presenter, orderId, supplyList, dataList)); // show submit record if have
        } else {
            DelayUtils.post(ShowEmptyRunnable2.create(presenter));
        }
    }
}
