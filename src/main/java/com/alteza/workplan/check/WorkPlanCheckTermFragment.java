/*
 * Renders one acceptance check item and collects the inspector's answer: the description, a photo
 * grid holding the standard photo and any check photo, a comment field and a yes/no radio group.
 * User actions go to the presenter. The submit button sends the first selected photo's path and
 * the comment, and each radio change reports approval. The presenter drives the display back
 * through the view methods, which switch between editable, read-only and single-photo layouts; the
 * photo grid adapter is the state they share. Picker results that arrive through the activity add
 * a new check photo to that grid.
 */
package com.alteza.workplan.check;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alteza.fragment.FragmentHelper;
import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.picker.ImagePicker;
import com.alteza.picker.bean.ImageItem;
import com.alteza.workplan.PhotoGridAdapter;
import com.alteza.workplan.R;

import gjj.erp_app.erp_app_comm.AcceptanceCheckItem;
import gjj.erp_app.erp_app_comm.AcceptanceCheckItemStatus;

import java.util.ArrayList;

public class WorkPlanCheckTermFragment extends BaseRequestFragment implements
        WorkPlanCheckContract.CheckTermView<AcceptanceCheckItem> {

    private TextView mCheckTerm;
    private RadioGroup mCheckResults;
    private RadioButton noButton;
    private RadioButton yesButton;

    private UnScrollableGridView mCheckPhoto;
    private EditText mMessage;
    private RelativeLayout mSubmit;

    private LinearLayout mTopLayout;
    private LinearLayout mMiddleLayout;
    private LinearLayout mBottomLayout;

    private PhotoGridAdapter addMainPhotoAdapter;

    /**
     * Set by the presenter's constructor through setPresenter. initView calls invoke on it, so it
     * must be set before the view is created.
     */
    private WorkPlanCheckContract.TermPresenter mPresenter;

    public static WorkPlanCheckTermFragment newInstance() {
        return new WorkPlanCheckTermFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle extras) {

        // The layout is inflated into mRootView first because initView looks up every widget from
        // it.
        mRootView = inflater.inflate(R.layout.fragment_work_plan_check_term, group, false);

        initView();
        return super.onCreateView(inflater, group, extras);
    }

    @Override
    public void onViewCreated(View view, Bundle extras) {
        super.onViewCreated(view, extras);

        // Retrying from the error page clears it, shows the loading dialog and reloads the item
        // through the presenter.
        setErrorPageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showContentView();
                showLoading(R.string.loading);
                mPresenter.invoke();
            }
        });
    }


    private void initView() {
        mCheckTerm = (TextView) mRootView.findViewById(R.id.check_term);

        mCheckResults = (RadioGroup) mRootView.findViewById(R.id.check_results);
        noButton = (RadioButton) mRootView.findViewById(R.id.no_button);
        yesButton = (RadioButton) mRootView.findViewById(R.id.yes_button);

        mCheckPhoto = (UnScrollableGridView) mRootView.findViewById(R.id.check_photo);
        mMessage = (EditText) mRootView.findViewById(R.id.message);

        mTopLayout = (LinearLayout) mRootView.findViewById(R.id.top_layout);
        mMiddleLayout = (LinearLayout) mRootView.findViewById(R.id.middle_layout);
        mBottomLayout = (LinearLayout) mRootView.findViewById(R.id.bottom_layout);

        mSubmit = (RelativeLayout) mRootView.findViewById(R.id.submit);
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ArrayList<ImageItem> addPhotoList = addMainPhotoAdapter.getSelectedPhotos();

                // An empty path means no photo. Only the first selected photo is sent, so any
                // further photos are ignored.
                String photoPath = "";

                if (!CommonUtils.isEmpty(addPhotoList)) {
                    photoPath = addPhotoList.get(0).path;
                }

                mPresenter.submit(photoPath, mMessage.getText().toString());
            }
        });

        mCheckResults.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int id) {
                // Approval is reported only when the yes button is the checked one; any other id,
                // including none, counts as disapproval.
                mPresenter.setApproved(group.getCheckedRadioButtonId() == R.id.yes_button);
            }
        });

        // Created with an empty list before invoke so that showCheckTerm can add the standard and
        // check photos to it.
        addMainPhotoAdapter = new PhotoGridAdapter(getActivity(), new ArrayList<ImageItem>());
        mCheckPhoto.setAdapter(addMainPhotoAdapter);
        // Loads the item into the widgets above, so it must stay last, after the adapter and the
        // listeners exist.
        mPresenter.invoke();
    }


    @Override
    public void setPresenter(final WorkPlanCheckContract.TermPresenter presenter) {
        mPresenter = FragmentHelper.requireNonNull(presenter);
    }

    @Override
    public void showCheckTerm(AcceptanceCheckItem item) {
        mCheckTerm.setText(item.str_description);

        // Only the first URL of each list is shown, and the standard photo is added before the
        // check photo.
        if (!CommonUtils.isEmpty(item.rpt_str_standard_image_url)) {
            ImageItem image = new ImageItem();
            image.name = getStringSafe(R.string.standard_photo);
            image.path = item.rpt_str_standard_image_url.get(0);
            image.isStandard = true;
            // The standard photo is the grid's fixed item: first, not deletable, not a check photo.
            image.isFixed = true;
            addMainPhotoAdapter.addPhoto(image);
        }

        if (!CommonUtils.isEmpty(item.rpt_str_check_url)) {
            ImageItem image = new ImageItem();
            image.name = getStringSafe(R.string.check_photo);
            image.path = item.rpt_str_check_url.get(0);
            image.isStandard = false;
            addMainPhotoAdapter.addPhoto(image);
        }

        mMessage.setText(item.str_check_comment);

        // Checking a button fires the group's change listener, so the presenter's status is
        // preloaded from the item. For example, a RECTIFYING item checks no and becomes
        // DISAPPROVED. Any other status leaves both buttons unchecked and the status unset.
        if (item.e_status == AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_APPROVED) {
            yesButton.setChecked(true);
        } else if (item.e_status == AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_DISAPPROVED
                || item.e_status == AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_RECTIFYING) {
            noButton.setChecked(true);
        }
    }

    @Override
    public void showLoadingError(String description) {
        showErrorView(description);
    }

    @Override
    public void showLoadingEmpty() {
        showEmptyView(getStringSafe(R.string.empty_check_term));
    }

    @Override
    public void showLoading(final int strId) {
        showLoadingDialog(strId, false);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showCheckResults(boolean isShown) {
        // A true argument hides these sections, and the submit button unless the item is still
        // editable. A false argument shows them.
        mMiddleLayout.setVisibility(isShown ? View.GONE : View.VISIBLE);
        mBottomLayout.setVisibility(isShown ? View.GONE : View.VISIBLE);

        // showAcceptance disables the message field, so on a read-only item a true argument leaves
        // submit hidden.
        mSubmit.setVisibility(!isShown || mMessage.isEnabled() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAcceptance() {
        // Locks the item read-only: submit is hidden, photos can't be deleted, and the comment and
        // every radio button are disabled.
        mSubmit.setVisibility(View.GONE);
        addMainPhotoAdapter.setDeletable(false);

        // When there is no photo, or the first one has a null path, an entry whose path is the
        // no-photo text is added.
        if (CommonUtils.isEmpty(addMainPhotoAdapter.getSelectedPhotos())
                || addMainPhotoAdapter.getSelectedPhotos().get(0).path == null) {
            ImageItem image = new ImageItem();
            image.path = getStringSafe(R.string.no_photo);
            image.isStandard = false;
            addMainPhotoAdapter.addPhoto(image);
        }

        mMessage.setEnabled(false);
        for (int i = 0; i < mCheckResults.getChildCount(); i++) {
            mCheckResults.getChildAt(i).setEnabled(false);
        }
    }

    @Override
    public void showSevenUploadPhoto() {
        // Upload-photo mode hides the top and bottom sections and leaves the middle section
        // visible.
        mTopLayout.setVisibility(View.GONE);
        mBottomLayout.setVisibility(View.GONE);

        // The grid is capped at one photo only when the adapter has no add item.
        if (addMainPhotoAdapter != null
                && addMainPhotoAdapter.getAddItem() == null) {
            addMainPhotoAdapter.setMaxCount(1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择返回的结果
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {

            if (data != null && requestCode == 100) {
                @SuppressWarnings("unchecked")
                ArrayList<ImageItem> images =
                        (ArrayList<ImageItem>) data.getSerializableExtra(
                                "extra_result_items");

                // Only the first picked image is used, and it is relabelled as the check photo
                // before it joins the grid.
                if (!CommonUtils.isEmpty(images)) {
                    ImageItem image = images.get(0);
                    image.isStandard = false;
                    image.name = getStringSafe(R.string.check_photo);
                    addMainPhotoAdapter.addPhoto(image);
                }
            }
        }
    }
}
