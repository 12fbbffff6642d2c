/*
 * Shared base for operations whose responses trigger follow-up work on the client. bizHandler
 * looks at the command name in the response header and reacts to it. Depending on the command, it
 * posts an event through EventManager, marks stored messages as read, or records a click
 * statistic. Each matched branch returns at once, so at most one reaction runs, and unknown
 * commands are ignored. Request parameters are read from the inherited mRequest. Subclasses still
 * provide getBody and parseResultBody.
 */
package com.alteza.common.module.net.operation;

import android.text.TextUtils;

import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.module.storage.db.DaoFactory;
import com.alteza.common.module.storage.db.MessageDao;
import com.alteza.common.module.user.PMUserInfo;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.biz.parcel.AcceptAssignmentEvent;
import com.alteza.pm.biz.parcel.AddPostponeEvent;
import com.alteza.pm.biz.parcel.AddTaskEvent;
import com.alteza.pm.biz.parcel.ConfirmAssignProjectEvent;
import com.alteza.pm.biz.parcel.ConfirmMaterialEvent;
import com.alteza.pm.biz.parcel.ConfirmProjectFundEvent;
import com.alteza.pm.biz.parcel.IntArrayHolder;
import com.alteza.pm.biz.parcel.MarkPostponeReadEvent;
import com.alteza.pm.biz.parcel.ProjectMsgReadEvent;
import com.alteza.pm.biz.parcel.CountHolderI;
import com.alteza.pm.biz.parcel.UpdateProcessEvent;

import gjj.common.Header;
import gjj.erp.construction.construction_erp.TaskType;
import gjj.msg.msg_api.MsgType;
import gjj.pm_app.pm_app_api.PmAppGetMsgUnreadCntRsp;

/**
 * The type Base biz operation.
 */
public abstract class BaseBizOperation extends GjjOperation {

    @Override
    protected void bizHandler(Header header, Object result) {
        String cmd = header.str_cmd;
        // A header without a command name, whether null or empty, produces no reaction.
        if (TextUtils.isEmpty(cmd)) {
            return;
        }
        if (cmd.equals("construct.UpdateProcess")) {
            UpdateProcessEvent parcel = new UpdateProcessEvent();
            EventManager.getInstance().sendParcelableWithFlags(parcel, true, true);
            return;
        }

        if (cmd.equals("pm_app.PmAppAcceptAssignment")) {
            AcceptAssignmentEvent parcel = new AcceptAssignmentEvent();
            EventManager.getInstance().sendParcelableWithFlags(parcel, true, true);
            return;
        }

        // Two different commands, a basic-material one and a main-material one, raise the same
        // ConfirmMaterialEvent.
        if (cmd.equals("construct.ConfirmBasicMaterial")
                || cmd.equals("pm_app.PmAppConfirmMainMaterial")) {
            ConfirmMaterialEvent parcel = new ConfirmMaterialEvent();
            EventManager.getInstance().sendParcelableWithFlags(parcel, true, true);
            return;
        }

        if (cmd.equals("construct.AddPostpone")) {
            AddPostponeEvent parcel = new AddPostponeEvent();
            EventManager.getInstance().sendParcelableWithFlags(parcel, true, true);
            return;
        }

        if (cmd.equals("pm_app.PmAppMarkPostponeRead")) {
            MarkPostponeReadEvent parcel = new MarkPostponeReadEvent();
            EventManager.getInstance().sendParcelableWithFlags(parcel, true, true);
            return;
        }

        if (cmd.equals("pm_app.PmAppMarkMsgRead")) {
            IntArrayHolder request = new IntArrayHolder();
            // The ids come from the request that was sent, not from the response. If "msg_ids" is
            // missing, nothing is marked and no event is posted.
            request.values = mRequest.getIntArray("msg_ids");
            if (request.values != null) {
                MessageDao dao = DaoFactory.getDao(MessageDao.class);
                int[] founder = request.values;
                // Each id is marked read in the local message store before the event is posted, so
                // listeners that reload from the database see the new state.
                for (int id: founder) {
                    dao.markAsRead(id);
                }
                EventManager.getInstance().sendParcelableWithFlags(request, true, true);
            }
            return;
        }

        if (cmd.equals("pm_app.PmAppMarkMsgReadByProject")) {
            ProjectMsgReadEvent parcel = new ProjectMsgReadEvent();
            parcel.projectId = mRequest.getString("project_id");
            EventManager.getInstance().sendParcelableWithFlags(parcel, true, true);
            return;
        }

        if (cmd.equals("pm_app.PmAppGetMsgUnreadCnt")) {
            int type_idx = mRequest.getInt("msg_type");
            // Only the personal message type with a non-null result publishes a count. The result
            // is assumed to be a PmAppGetMsgUnreadCntRsp; other types and a null result end the
            // branch silently.
            if (type_idx == MsgType.MSG_TYPE_PERSONAL.getValue()) {
                if (result != null) {
                    PmAppGetMsgUnreadCntRsp rsp = (PmAppGetMsgUnreadCntRsp) result;
                    CountHolderI parcel = new CountHolderI();
                    parcel.count = rsp.ui_unread_cnt;
                    EventManager.getInstance()
                            .sendParcelableWithFlags(parcel, true, true);
                }
            }
            return;
        }

        if (cmd.equals("erp.construction.AddTask")) {
            AddTaskEvent parcel = new AddTaskEvent();
            EventManager.getInstance().sendParcelableWithFlags(parcel, true, true);

            // After the event, a click statistic with code 502 is recorded as
            // "uid|projectId|extra". For example, uid u1, project p9 and extra x give "u1|p9|x".
            // With no logged-in user the text starts with '|', and a missing string shows as
            // "null".
            String projectId = mRequest.getString("project_id");
            String extra = mRequest.getString("extra");
            StringBuilder builders = CommonUtils.newStringBuilder();

            PMUserInfo info = (PMUserInfo) AppHelper.getNetHandler().getUser();
            if (info != null) {
                builders.append(info.uid);
            }
            builders.append('|')
                    .append(projectId)
                    .append('|')
                    .append(extra);
            StatReporter.getInstance().addClickReport(502, builders.toString());

            return;
        }

        if (cmd.equals("erp.construction.FinishedTask")) {
            int taskType = mRequest.getInt("task_type");
            // Only two task types raise an event: project-fund confirmation and project-assignment
            // confirmation. Every FinishedTask command still records the statistic below.
            if (taskType == TaskType.TASK_TYPE_CONFIRM_PROJECT_FUND.getValue()) {
                ConfirmProjectFundEvent parcel = new ConfirmProjectFundEvent();
                EventManager.getInstance().sendParcelableWithFlags(parcel, true, true);
            }
            else if (taskType == TaskType.TASK_TYPE_CONFIRM_ASSIGN_PROJECT.getValue()) {
                ConfirmAssignProjectEvent parcel = new ConfirmAssignProjectEvent();
                EventManager.getInstance().sendParcelableWithFlags(parcel, true, true);
            }

            String projectId = mRequest.getString("project_id");
            int taskId = mRequest.getInt("task_id");
            StringBuilder builders = CommonUtils.newStringBuilder();

            PMUserInfo info = (PMUserInfo) AppHelper.getNetHandler().getUser();
            if (info != null) {
                builders.append(info.uid);
            }
            // The statistic with code 103 reads "uid|projectId|taskId|taskType". For example, uid
            // u1, project p9, task 42 and type 3 give "u1|p9|42|3".
            builders.append('|')
                    .append(projectId)
                    .append('|')
                    .append(taskId)
                    .append('|')
                    .append(taskType);
            StatReporter.getInstance().addClickReport(103, builders.toString());

            return;
        }
    }
}
