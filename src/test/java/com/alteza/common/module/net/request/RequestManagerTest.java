/*
 * Sends requests through AppHost.execute and checks both ends: what the server received (body
 * fields and header uid) and what came back in the Answer. myTasks() builds the same GetMyTask
 * request each time. The server's behaviour comes from JSON given to AppHost.start or seeded
 * later, where a $header with i_code makes the server answer with that error code. The last test
 * needs no server: it parses hand-built bytes with PmAppGetProjectInfoOperation directly.
 */
package com.alteza.common.module.net.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.net.operation.PmAppGetProjectInfoOperation;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.alteza.testing.AppHost;

import gjj.erp.app.report_erp.AppType;
import gjj.erp.construction.construction_erp.GetMyTaskReq;
import gjj.pm_app.pm_app_api.Ext_pm_app_api;
import gjj.pm_app.pm_app_api.PmAppGetProjectInfoRsp;
import gjj.project.project_api.ProjectInfo;
import gjj.project.project_comm_api.ContractInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubserver.ReceivedRequest;

/**
 * Request execution: RequestManager -> GjjRequestService -> Operation -> socket -> server, and the
 * answer back to the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

    private static final String CMD = "erp.construction.GetMyTask";

    @After
    public void tearDown() {
        AppHost.finish();
    }

    @Test
    public void commandReachesServerAndAnswerComesBackToListener() throws Exception {
        AppHost.start(null);
        AppHost.signIn();
        AppHost.Answer answer = AppHost.execute(myTasks());

        ReceivedRequest received = AppHost.received(CMD);
        GetMyTaskReq req = (GetMyTaskReq) received.request;
        // These fields come from the factory's arguments in myTasks(): status array {1}, count 20
        // and the app type.
        assertEquals(Arrays.asList(1), req.rpt_ui_task_status);
        assertEquals(Integer.valueOf(20), req.ui_num);
        assertEquals(AppType.APP_TYPE_PM_APP, req.em_app_type);
        // The header uid is the one AppHost.signIn sets.
        assertEquals("stub-uid-0001", received.header.str_uid);
        // The listener receives the very response the server sent, stored in the bundle under
        // "rsp.body".
        assertEquals(AppHost.server().response(CMD), answer.data.getSerializable("rsp.body"));
        assertNull(answer.errorCode);
    }

    @Test
    public void serverErrorCodeReachesOnRequestError() throws Exception {
        AppHost.start("{\"" + CMD + "\": {\"$header\": {\"i_code\": 100011, \"str_prompt\": \"无权限\"}}}");
        AppHost.Answer answer = AppHost.execute(myTasks());

        // The server's code arrives twice, as the Answer's errorCode and as the int "resultCode"
        // in its data.
        assertEquals(Integer.valueOf(100011), answer.errorCode);
        assertEquals(100011, answer.data.getInt("resultCode"));

        // A session code's prompt reaches a signed-in user as the app's own toast.
        AppHost.signIn();
        // This code is seeded after signing in, because its prompt is shown to a signed-in user.
        AppHost.server().seed("{\"" + CMD + "\": {\"$header\": {\"i_code\": 208001, \"str_prompt\": \"账号已在其他设备登录\"}}}");
        assertEquals(Integer.valueOf(208001), AppHost.execute(myTasks()).errorCode);
        AppHost.await("the prompt shown", () -> "账号已在其他设备登录".equals(AppHost.toast()));
    }

    @Test
    public void requestWithNoCommandHearsItsError() throws Exception {
        AppHost.start(null);
        // A request with no command still reaches the listener, with ERROR_UNKNOWN as its error
        // code.
        assertEquals(Integer.valueOf(ApiConstants.ErrorCode.ERROR_UNKNOWN.getCode()),
                AppHost.execute(new DataRequest(null)).errorCode);
    }

    @Test
    public void projectInfoKeepsPerformanceBondApartFromMaterialCost() throws Exception {
        // Both extensions are set to different values (5000 and 1200), so a mix-up between them
        // would show in the result.
        ContractInfo contract = new ContractInfo.Builder()
                .setExtension(Ext_pm_app_api.d_performance_bond, 5000D)
                .setExtension(Ext_pm_app_api.d_material_cost, 1200D).build();
        final byte[] body = new PmAppGetProjectInfoRsp.Builder()
                .msg_project_info(new ProjectInfo.Builder().msg_contract(contract).build()).build().toByteArray();
        // An anonymous subclass exposes parseResultBody, so the body can be parsed without sending
        // a request.
        Bundle data = new PmAppGetProjectInfoOperation() {
            Bundle parse() throws Exception {
                return parseResultBody(body);
            }
        }.parse();

        // 5000 rather than 1200 shows that the bond value was read from its own extension.
        assertEquals(5000, data.getInt(PmAppGetProjectInfoOperation.RSP_KEY_PERFORMANCE_BOND));
    }

    private static DataRequest myTasks() {
        return PmRequestFactory.newMyTaskRequest(new int[]{1}, 0, 20, AppType.APP_TYPE_PM_APP, 2);
    }
}
