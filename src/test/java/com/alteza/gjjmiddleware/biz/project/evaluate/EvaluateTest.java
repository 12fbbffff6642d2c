/*
 * Robolectric tests cover phase evaluations. The reviews helper wraps a JSON array into one
 * finished phase 301, whose review objects are a designer (type 1) and the PM (type 2).
 * EvaluateFragment shows the phase in a child fragment. Opened from the hub, that child is a
 * read-only detail; opened with TYPE_USER and no reviews, it is the rating entry. The commit page
 * checks the designer rating, then the PM rating, before it shows its confirmation dialog.
 */
package com.alteza.gjjmiddleware.biz.project.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.alteza.gjjmiddleware.Pages;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.widget.StarBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Phase evaluations (hub tile 308): the PM reads them; the customer rates designer and PM.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest {

    /** Phase 301 finished, with the given reviews (JSON array text). */
    private static String reviews(String reviews) {
        return """
                {"user_app.UserAppGetReview": {"rpt_msg_phase_review": [{"msg_phase": {"ui_phase_id": 301, "ui_status": 3,
                   "str_phase_name": "开工"}, "rpt_msg_review": %s,
                   "rpt_msg_review_object": [{"ui_object_type_id": 1, "str_review_object_name": "张设计"},
                                             {"ui_object_type_id": 2, "str_review_object_name": "测试管家"}]}]}}
                """.formatted(reviews);
    }

    @After
    public void tearDown() {
        Pages.closeAll();
    }

    /**
     * The phase page is a child fragment added after loading, so this waits until the child
     * manager holds one and returns the first.
     */
    private static Fragment shownPhase(EvaluateFragment page) {
        Pages.await("phase shown", () -> !page.getChildFragmentManager().getFragments().isEmpty());
        return page.getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void pmReadsTheReviewsOfAFinishedPhase() {
        Pages.start(reviews("""
                [{"str_reviewer_name": "王先生", "ui_create_time": 1700000000, "str_opinion": "很满意",
                  "ui_object_type_id": 1, "ui_star": 5, "str_impression": "专业"},
                 {"str_reviewer_name": "王先生", "ui_create_time": 1700000000, "str_opinion": "很满意", "ui_object_type_id": 2, "ui_star": 4,
                  "str_impression": "负责"}]"""));
        Pages.hubTile(308);
        EvaluateFragment page = Pages.followPage(Pages.lastHost(), EvaluateFragment.class);
        Fragment phase = shownPhase(page);
        assertTrue(phase instanceof EvaluateDetailFragment);
        // Each star bar takes the stars of the review whose ui_object_type_id matches: 5 for type
        // 1 and 4 for type 2.
        assertEquals("张设计", Pages.text(phase, R.id.designer_name));
        assertEquals(5f, ((StarBar) phase.getView().findViewById(R.id.star_bar_designer)).getRating(), 0f);
        assertEquals(4f, ((StarBar) phase.getView().findViewById(R.id.star_bar_pm)).getRating(), 0f);
    }

    @Test
    public void customerRatesDesignerThenPmBeforeConfirming() {
        Pages.start(reviews("[]"));
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        args.putInt("evaluateType", EvaluateFragment.TYPE_USER);
        // Opened directly rather than from the hub, with the user type and an empty review list.
        EvaluateFragment evaluate = Pages.open(EvaluateFragment.class, args);
        Fragment phase = shownPhase(evaluate);
        assertTrue(phase instanceof AbleEvaluateFragment);
        Pages.click(phase, R.id.evaluate_btn);

        CommitEvaluateFragment page = Pages.followPosted(CommitEvaluateFragment.class);
        // The checks run in order, designer first and then PM, so the test fills one rating at a
        // time to reach each message.
        Pages.click(page, R.id.submit_btn);
        assertEquals(Pages.string(R.string.rate_designer_tip), Pages.toast());
        ((StarBar) page.getView().findViewById(R.id.designer_star_bar)).setRating(5);
        Pages.click(page, R.id.submit_btn);
        assertEquals(Pages.string(R.string.rate_pm_tip), Pages.toast());
        ((StarBar) page.getView().findViewById(R.id.pm_star_bar)).setRating(3);
        Pages.click(page, R.id.submit_btn);

        // With both ratings set, the submit shows a dialog whose message begins with the two
        // ratings, one per line.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertTrue(((TextView) confirm.findViewById(R.id.dialog_message)).getText().toString().startsWith("设计师：5星\n项目经理：3星"));
    }
}
