/*
 * Robolectric tests of the feedback detail page, fed a canned feedback record and launched with
 * feedback, task and project ids. The first test checks that the record is shown and that
 * submitting without a processing scheme is refused. It then checks that a filled scheme goes out
 * as the comment of the approval call for the task. The second test opens the page with no
 * arguments at all.
 */
package com.alteza.gjjmiddleware.biz.feedback;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.ListView;

import com.alteza.gjjmiddleware.Pages;
import com.alteza.gjjmiddleware.R;

import gjj.erp.construction.construction_erp.ApprovalTaskReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Processing a customer's feedback: the record, its contacts and the processing scheme.
 */
@RunWith(RobolectricTestRunner.class)
public class AppFeedbackDetailTest {

    @After
    public void tearDown() {
        Pages.closeAll();
    }

    @Test
    public void processingNeedsASchemeThenApprovesTheTask() {
        Pages.start("""
                {"erp.portal.operation.GetFeedbackInfo": {"str_content": "墙面开裂", "ui_type": 3, "str_project_name": "幸福里1栋",
                  "str_owner": "王先生", "str_owner_tel": "13900000000", "str_supervisor": "李监理",
                  "str_project_manager": "测试管家", "ui_state": 1}}
                """);
        Bundle args = new Bundle();
        args.putInt("feedback_id", 12);
        args.putInt("task_id", 34);
        args.putInt("key_task_type", 6);
        args.putString("project_id", "p1");
        args.putBoolean("key_is_approval", true);
        AppFeedbackDetailFragment page = Pages.open(AppFeedbackDetailFragment.class, args);
        ListView contacts = (ListView) page.getView().findViewById(R.id.feedback_detail_contacts);
        // The contacts adapter only appears once the feedback answer has arrived, so its presence
        // marks the load.
        Pages.await("feedback shown", () -> contacts.getAdapter() != null);
        // The record names three people (owner, supervisor and project manager), and three contact
        // rows are expected.
        assertEquals(3, contacts.getAdapter().getCount());
        assertEquals("墙面开裂", Pages.text(page, R.id.feedback_detail_content_description));

        Pages.click(page, R.id.fg_submit_base_btn);
        assertEquals(Pages.string(R.string.tips_default), Pages.toast());
        Pages.setText(page, R.id.feedback_detail_processing_scheme, "安排修补");
        Pages.click(page, R.id.fg_submit_base_btn);

        ApprovalTaskReq sent = Pages.sent("erp.construction.ApprovalTask");
        // The approval carries the task id 34 from the arguments, not the feedback id 12.
        assertEquals(34, (int) sent.ui_id);
        assertEquals("p1", sent.str_pid);
        assertEquals("安排修补", sent.str_comment);
        Pages.awaitToast(Pages.string(R.string.submit_success));
    }

    @Test
    public void aMissingFeedbackIdIsRefused() {
        Pages.start();
        // An empty bundle lacks feedback_id, which the page reports with a toast.
        Pages.open(AppFeedbackDetailFragment.class, new Bundle());
        assertEquals(Pages.string(R.string.feedback_id_error), Pages.toast());
    }
}
