/*
 * Wires an AlbumsSubmitFragment to its layout. The constructor looks up each required view by id
 * in the source hierarchy, casts it and stores it into the fragment's fields. It also attaches
 * debouncing click listeners to four of those views, and each listener calls back into the
 * fragment. References to those four clickable views are kept so that unbind can later detach
 * their listeners. unbind reverses all of this and drops the target, so it can run only once per
 * binding and a second call throws.
 */
package com.alteza.pm.biz.albums;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.NestRadioGroup;
import com.alteza.pm.R;

public class AlbumsSubmitFragment_ViewBinding<T extends AlbumsSubmitFragment> implements Unbinder {
    protected T target;
    /**
     * These clickable views are held only so unbind can remove their listeners after the matching
     * fragment fields have been nulled.
     */
    private View hintView;
    private View historyLayoutView;
    private View categoryView;
    private View uploadView;

    /**
     * Must run on the UI thread. Each findRequiredView or findRequiredViewAsType call throws an
     * exception quoting its description string when the id is absent or the view has another type,
     * so the layout must contain every id listed here.
     */
    @UiThread
    public AlbumsSubmitFragment_ViewBinding(T target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the mTextViewHint field and the onClickPhoto trigger, so the same
        // view is cast, stored for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.textViewHint, "field 'mTextViewHint' and method 'onClickPhoto'");
        target.mTextViewHint = Utils.castView(view, R.id.textViewHint, "field 'mTextViewHint'", TextView.class);
        hintView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread has run the
        // re-enable it posts after a click, so a rapid double tap calls onClickPhoto only once.
        hintView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPhoto();
            }
        });
        target.mNodeTipTextView = Utils.findRequiredViewAsType(source, R.id.node_tip_tx, "field 'mNodeTipTextView'", TextView.class);
        target.mUploadTipTextView = Utils.findRequiredViewAsType(source, R.id.upload_tip_tx, "field 'mUploadTipTextView'", TextView.class);
        target.mNeedUploadPhotoTv = Utils.findRequiredViewAsType(source, R.id.need_upload_photo_tv, "field 'mNeedUploadPhotoTv'", TextView.class);
        target.mNeedUploadHaveGold = Utils.findRequiredViewAsType(source, R.id.need_upload_have_gold, "field 'mNeedUploadHaveGold'", TextView.class);
        view = Utils.findRequiredView(source, R.id.photo_history_layout, "field 'mPhotoHistoryLayout' and method 'onClickHistory'");
        target.mPhotoHistoryLayout = Utils.castView(view, R.id.photo_history_layout, "field 'mPhotoHistoryLayout'", RelativeLayout.class);
        historyLayoutView = view;
        historyLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickHistory();
            }
        });
        // The arrow image is only bound as a field; only the category_select layout below receives
        // onCategoryClick.
        target.mCategoryRightIm = Utils.findRequiredViewAsType(source, R.id.category_right_im, "field 'mCategoryRightIm'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.category_select, "field 'mCategorySelect' and method 'onCategoryClick'");
        target.mCategorySelect = Utils.castView(view, R.id.category_select, "field 'mCategorySelect'", RelativeLayout.class);
        categoryView = view;
        categoryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCategoryClick();
            }
        });
        target.mAlbumsGridView = Utils.findRequiredViewAsType(source, R.id.albums_grid, "field 'mAlbumsGridView'", GridView.class);
        // The Button stored in mUploadBtn is the same view that gets the onUpload listener.
        view = Utils.findRequiredView(source, R.id.upload_sure_btn, "field 'mUploadBtn' and method 'onUpload'");
        target.mUploadBtn = Utils.castView(view, R.id.upload_sure_btn, "field 'mUploadBtn'", Button.class);
        uploadView = view;
        uploadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUpload();
            }
        });
        target.mCategorySpinner = Utils.findRequiredViewAsType(source, R.id.category_spinner, "field 'mCategorySpinner'", TextView.class);
        target.mDescEditText = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescEditText'", EditText.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'mScrollView'", ScrollView.class);
        // node_btn_yes and node_btn_no are bound as separate fields rather than reached through
        // the NestRadioGroup.
        target.mNodeSelectGroup = Utils.findRequiredViewAsType(source, R.id.node_select_group, "field 'mNodeSelectGroup'", NestRadioGroup.class);
        target.mNode_btn_yes = Utils.findRequiredViewAsType(source, R.id.node_btn_yes, "field 'mNode_btn_yes'", RadioButton.class);
        target.mNode_btn_no = Utils.findRequiredViewAsType(source, R.id.node_btn_no, "field 'mNode_btn_no'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Checking a local copy of target first makes a repeated unbind fail fast with
        // IllegalStateException instead of touching views that were already cleared.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTextViewHint = null;
        target.mNodeTipTextView = null;
        target.mUploadTipTextView = null;
        target.mNeedUploadPhotoTv = null;
        target.mNeedUploadHaveGold = null;
        target.mPhotoHistoryLayout = null;
        target.mCategoryRightIm = null;
        target.mCategorySelect = null;
        target.mAlbumsGridView = null;
        target.mUploadBtn = null;
        target.mCategorySpinner = null;
        target.mDescEditText = null;
        target.mScrollView = null;
        target.mNodeSelectGroup = null;
        target.mNode_btn_yes = null;
        target.mNode_btn_no = null;

        // Listeners are removed through the held references because the fragment fields were
        // nulled just above. Removing them also releases the anonymous listeners, which capture
        // the target.
        hintView.setOnClickListener(null);
        hintView = null;
        historyLayoutView.setOnClickListener(null);
        historyLayoutView = null;
        categoryView.setOnClickListener(null);
        categoryView = null;
        uploadView.setOnClickListener(null);
        uploadView = null;

        // Clearing target last is what makes the null check above reject a second call.
        this.target = null;
    }
}
