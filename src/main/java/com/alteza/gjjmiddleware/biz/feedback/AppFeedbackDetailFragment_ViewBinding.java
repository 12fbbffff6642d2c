/*
 * Connects the feedback detail fragment's view fields to the views of an inflated layout, and
 * disconnects them again. The constructor looks up thirteen views by id in the source view and
 * writes each one into a field on the target. unbind then nulls those same fields and drops the
 * target. A binding is therefore used once: the constructor first, unbind after.
 */
package com.alteza.gjjmiddleware.biz.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.GjjTitleView;
import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.gjjmiddleware.R;

public class AppFeedbackDetailFragment_ViewBinding<T extends AppFeedbackDetailFragment> implements Unbinder {
  /**
   * Held so that unbind can reach the fragment's fields. It is null after unbind, which is how a
   * second unbind is detected.
   */
  protected T target;

  /**
   * Every lookup is required. ButterKnife's findRequiredViewAsType throws if the id is absent from
   * source or the view is not of the given class, and the quoted field name appears in that error.
   * A layout that lacks any of these views fails here rather than later, when the field is used.
   */
  @UiThread
  public AppFeedbackDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.feedbackDetailContentLilyt = Utils.findRequiredViewAsType(source, R.id.feedback_detail_content_lilyt, "field 'feedbackDetailContentLilyt'", LinearLayout.class);
    target.feedbackDetailContentDescription = Utils.findRequiredViewAsType(source, R.id.feedback_detail_content_description, "field 'feedbackDetailContentDescription'", TextView.class);
    target.feedbackDetailCheckHouseLilyt = Utils.findRequiredViewAsType(source, R.id.feedback_detail_check_house_lilyt, "field 'feedbackDetailCheckHouseLilyt'", LinearLayout.class);
    target.feedbackDetailCheckHouse = Utils.findRequiredViewAsType(source, R.id.feedback_detail_check_house, "field 'feedbackDetailCheckHouse'", GjjTitleView.class);
    target.feedbackDetailAlbumsGrid = Utils.findRequiredViewAsType(source, R.id.feedback_detail_albums_grid, "field 'feedbackDetailAlbumsGrid'", UnScrollableGridView.class);
    target.feedbackDetailStatu = Utils.findRequiredViewAsType(source, R.id.feedback_detail_statu, "field 'feedbackDetailStatu'", GjjTitleView.class);
    target.feedbackDetailHandler = Utils.findRequiredViewAsType(source, R.id.feedback_detail_handler, "field 'feedbackDetailHandler'", GjjTitleView.class);
    target.feedbackDetailProcessingConclusions = Utils.findRequiredViewAsType(source, R.id.feedback_detail_processing_conclusions, "field 'feedbackDetailProcessingConclusions'", TextView.class);
    target.feedbackDetailProcessingLilyt = Utils.findRequiredViewAsType(source, R.id.feedback_detail_processing_lilyt, "field 'feedbackDetailProcessingLilyt'", LinearLayout.class);
    target.feedbackDetailProcessingConclusionsLilyt = Utils.findRequiredViewAsType(source, R.id.feedback_detail_processing_conclusions_lilyt, "field 'feedbackDetailProcessingConclusionsLilyt'", LinearLayout.class);
    target.feedbackDetailContacts = Utils.findRequiredViewAsType(source, R.id.feedback_detail_contacts, "field 'feedbackDetailContacts'", UnScrollableListView.class);
    target.feedbackDetailProcessingScheme = Utils.findRequiredViewAsType(source, R.id.feedback_detail_processing_scheme, "field 'feedbackDetailProcessingScheme'", EditText.class);
    target.feedbackDetailProcessingSchemeLilyt = Utils.findRequiredViewAsType(source, R.id.feedback_detail_processing_scheme_lilyt, "field 'feedbackDetailProcessingSchemeLilyt'", LinearLayout.class);
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind must call it; otherwise the fields below
   * keep pointing at the old views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.feedbackDetailContentLilyt = null;
    target.feedbackDetailContentDescription = null;
    target.feedbackDetailCheckHouseLilyt = null;
    target.feedbackDetailCheckHouse = null;
    target.feedbackDetailAlbumsGrid = null;
    target.feedbackDetailStatu = null;
    target.feedbackDetailHandler = null;
    target.feedbackDetailProcessingConclusions = null;
    target.feedbackDetailProcessingLilyt = null;
    target.feedbackDetailProcessingConclusionsLilyt = null;
    target.feedbackDetailContacts = null;
    target.feedbackDetailProcessingScheme = null;
    target.feedbackDetailProcessingSchemeLilyt = null;

    // Dropping the reference releases the fragment from this binding and makes the null check
    // above reject any later call.
    this.target = null;
  }
}
