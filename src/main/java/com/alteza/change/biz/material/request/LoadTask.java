/*
 * Turns the serialized response of a finished engineering-change detail request into the ordered
 * list of Sections for display. The app edition picks the response class. Each branch reads the
 * response from the bundle under "rsp.body", stores its summary on the shared loader, calls the
 * loader's build methods in a fixed order and reports the list through the callback. A missing
 * response or summary ends in onError with CODE_GENERIC instead.
 */
package com.alteza.change.biz.material.request;

import android.os.Bundle;

import com.alteza.change.biz.material.model.Section;
import com.alteza.change.biz.util.AppEdition;
import com.alteza.common.module.log.Logger;

import gjj.erp_app.erp_app_api.ErpAppGetEngineeringChangeDetailRsp;
import gjj.pm_app.pm_app_api.PmAppGetEngineeringChangeDetailRsp;
import gjj.user_app.user_app_api.UserAppGetEngineeringChangeDetailRsp;

import java.util.ArrayList;
import java.util.List;

// Builds the detail sections from the response bundle for the current app edition
final class LoadTask implements Runnable {

    private final MaterialDetailListener listener;
    private final Bundle bundle;
    private final RequestHandler.Callback callback;

    private LoadTask(MaterialDetailListener listener, Bundle bundle, RequestHandler.Callback callback) {
        this.listener = listener;
        this.bundle = bundle;
        this.callback = callback;
    }

    /**
     * Returns a plain Runnable so MaterialDetailListener can hand it straight to TaskExecutor.
     */
    public static Runnable create(MaterialDetailListener listener, Bundle bundle, RequestHandler.Callback callback) {
        return new LoadTask(listener, bundle, callback);
    }

    @Override
    public void run() {
        // The loader is reached through the listener, so the summary and confirmations written
        // below land on the same loader that sent the request.
        MaterialDetailLoader loader = listener.loader;
        if (AppEdition.isUserApp()) {
            // The cast must match the class the request layer serialized for this edition; any
            // other class throws ClassCastException here.
            UserAppGetEngineeringChangeDetailRsp rsp = (UserAppGetEngineeringChangeDetailRsp) bundle.getSerializable("rsp.body");

            Logger.debug("Sam UserAppGetEngineeringChangeDetailRsp=" + rsp, new Object[0]);
            // Both levels are checked because every build call below reads fields of the summary.
            if (rsp == null || rsp.msg_engineering_change_summary == null) {
                callback.onError("\u670d\u52a1\u5668\u6682\u65e0\u6570\u636e\uff01", ErrorCode.CODE_GENERIC);
            } else {
                List<Section> list = new ArrayList<>();
                // Stored on the loader so code holding the loader can read the summary once
                // onSuccess fires.
                loader.summary = rsp.msg_engineering_change_summary;
                // The add order is the display order: basic info, changes, cost, impact period,
                // status, then contacts.
                list.add(loader.buildBasicInfo(rsp.msg_engineering_change_summary));
                list.add(loader.buildChanges(rsp.rpt_engineering_product_base_summary, rsp.d_detail_amount.doubleValue()));
                list.add(loader.buildCost(rsp.msg_engineering_change_cost, rsp.rpt_undertake_people_summary, rsp.msg_engineering_change_summary));
                // Only this edition passes kindFull; the ERP and PM branches pass kindNone and so
                // get the material and construction rows.
                list.add(loader.buildImpactPeriod(loader.kindFull, rsp.msg_engineering_change_summary.ui_affect_project_days.intValue(), rsp.msg_engineering_change_summary.ui_material_effect_day.intValue(), rsp.msg_engineering_change_summary.ui_construct_effect_day.intValue(), rsp.msg_engineering_change_summary));
                // Besides building the Section, buildStatus overwrites the loader's confirmations
                // field with this list.
                list.add(loader.buildStatus(rsp.rpt_engineering_change_confirmation, rsp.str_status_name));
                list.add(loader.buildContacts(rsp.rpt_project_related_contact));

                callback.onSuccess(list);
            }

        } else if (AppEdition.isErpApp()) {
            // Same sequence as the user branch; only the impact-period flag differs.
            ErpAppGetEngineeringChangeDetailRsp rsp = (ErpAppGetEngineeringChangeDetailRsp) bundle.getSerializable("rsp.body");

            Logger.debug("Sam ErpAppGetEngineeringChangeDetailRsp=" + rsp, new Object[0]);
            if (rsp == null || rsp.msg_engineering_change_summary == null) {
                callback.onError("\u670d\u52a1\u5668\u6682\u65e0\u6570\u636e\uff01", ErrorCode.CODE_GENERIC);
            } else {
                List<Section> list = new ArrayList<>();
                loader.summary = rsp.msg_engineering_change_summary;
                list.add(loader.buildBasicInfo(rsp.msg_engineering_change_summary));
                list.add(loader.buildChanges(rsp.rpt_engineering_product_base_summary, rsp.d_detail_amount.doubleValue()));
                list.add(loader.buildCost(rsp.msg_engineering_change_cost, rsp.rpt_undertake_people_summary, rsp.msg_engineering_change_summary));
                list.add(loader.buildImpactPeriod(loader.kindNone, rsp.msg_engineering_change_summary.ui_affect_project_days.intValue(), rsp.msg_engineering_change_summary.ui_material_effect_day.intValue(), rsp.msg_engineering_change_summary.ui_construct_effect_day.intValue(), rsp.msg_engineering_change_summary));
                list.add(loader.buildStatus(rsp.rpt_engineering_change_confirmation, rsp.str_status_name));
                list.add(loader.buildContacts(rsp.rpt_project_related_contact));
                callback.onSuccess(list);
            }

        } else {
            // Any edition that is neither user nor ERP lands here and reads the PM response class.
            PmAppGetEngineeringChangeDetailRsp rsp = (PmAppGetEngineeringChangeDetailRsp) bundle.getSerializable("rsp.body");

            Logger.debug("Sam PmAppGetEngineeringChangeDetailRsp=" + rsp, new Object[0]);
            if (rsp == null || rsp.msg_engineering_change_summary == null) {
                callback.onError("\u670d\u52a1\u5668\u6682\u65e0\u6570\u636e\uff01", ErrorCode.CODE_GENERIC);
            } else {
                List<Section> list = new ArrayList<>();
                loader.summary = rsp.msg_engineering_change_summary;
                list.add(loader.buildBasicInfo(rsp.msg_engineering_change_summary));
                // This branch adds no cost section, so its list holds five Sections against six in
                // the other branches, and every section after the changes one sits one position
                // earlier.
                list.add(loader.buildChanges(rsp.rpt_engineering_product_base_summary, rsp.d_detail_amount.doubleValue()));
                list.add(loader.buildImpactPeriod(loader.kindNone, rsp.msg_engineering_change_summary.ui_affect_project_days.intValue(), rsp.msg_engineering_change_summary.ui_material_effect_day.intValue(), rsp.msg_engineering_change_summary.ui_construct_effect_day.intValue(), rsp.msg_engineering_change_summary));
                list.add(loader.buildStatus(rsp.rpt_engineering_change_confirmation, rsp.str_status_name));
                list.add(loader.buildContacts(rsp.rpt_project_related_contact));
                callback.onSuccess(list);
            }

        }
    }
}
