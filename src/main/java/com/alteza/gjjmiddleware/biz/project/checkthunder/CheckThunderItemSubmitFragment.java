/*
 * Shows one check category of a check-thunder inspection (its conclusion options, estimated cost,
 * remark and photos) and sends the filled-in item to the server. initRootView binds the views,
 * reads the project id and the CheckCategory from the arguments, and setData fills the screen as
 * editable when the category is required and read-only otherwise. Picked photos come back through
 * onActivityResult into updateOtherPic, which queues local files for upload. doSubmit uploads that
 * queue first when it is non-empty, and uploadFinished then calls submitCheckItem. submitCheckItem
 * builds the request from checkChildItem, which is mutated in place and posted to listeners once
 * the update succeeds.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.upload.UploadListener;
import com.alteza.common.lib.util.upload.UploadTask;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseSubmitFragment;
import com.alteza.common.lib.event.EventManager;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.model.CheckThunderParcel;
import com.alteza.gjjmiddleware.biz.project.checkthunder.adapter.CheckItemAdapter;
import com.alteza.gjjmiddleware.biz.project.checkthunder.model.CheckCategory;
import com.alteza.gjjmiddleware.biz.project.checkthunder.model.CheckItem;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;
import com.alteza.picker.ImagePicker;
import com.alteza.picker.bean.ImageItem;
import com.alteza.picker.ui.ImageGridActivity;
import com.alteza.workplan.node.NodePhotoAdapter;

import gjj.pm_app.pm_app_api.DeminingCheckItem;
import gjj.pm_app.pm_app_api.DeminingCheckItemOption;
import gjj.pm_app.pm_app_api.DeminingCheckItemStatus;

import java.util.ArrayList;
import java.util.List;

public class CheckThunderItemSubmitFragment extends BaseSubmitFragment implements UploadListener {
    /**
     * Argument key under which the CheckCategory arrives in the fragment's arguments as a
     * Serializable.
     */
    public static String KEY_CHECK_THUNDER = "key_check_thunder";
    @BindView(R.id.tv_check_thunder_check_item)
    TextView tvCheckThunderCheckItem;
    @BindView(R.id.tv_check_thunder_conclusion)
    TextView tvCheckThunderConclusion;
    @BindView(R.id.check_thunder_conclusion_list)
    UnScrollableListView checkThunderConclusionList;
    @BindView(R.id.et_check_thunder_estimated_cost)
    EditText etCheckThunderEstimatedCost;
    @BindView(R.id.tv_check_thunder_estimated_cost)
    TextView tvCheckThunderEstimatedCost;
    @BindView(R.id.et_check_thunder_check_remark)
    EditText etCheckThunderCheckRemark;
    @BindView(R.id.check_thunder_albums_grid)
    UnScrollableGridView checkThunderAlbumsGrid;
    private NodePhotoAdapter otherAdapter;
    private ArrayList<ImageItem> otherPhotoData = new ArrayList<>();
    /**
     * Local file paths still to be uploaded; rebuilt from the whole photo grid by updateOtherPic
     * and consumed by doSubmit.
     */
    private ArrayList<String> mUploadOtherList = new ArrayList<>();
    private Boolean isEditable = false;
    String mProjectId;
    Unbinder unbinder;

    @Override
    protected View initRootView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_check_thunder_item_submit, null, false);
        // Binding must precede setData, which writes to the bound views; the Unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        mFgSubmitBaseBtn.setText(R.string.submit);
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments bundle.
        mProjectId = getArguments().getString("project_id");
        checkChildItem = (CheckCategory) getArguments().getSerializable(KEY_CHECK_THUNDER);
        setData();
        return view;
    }

    private void setData() {
        // With no category every view keeps its layout defaults and the submit button its current
        // visibility.
        if (checkChildItem != null) {
            tvCheckThunderCheckItem.setText(checkChildItem.getTitle());
            if (checkChildItem.isRequired()) {
                isEditable = true;
            } else {
                isEditable = false;
            }

            if (isEditable) {
                mFgSubmitBaseBtn.setVisibility(View.VISIBLE);
                tvCheckThunderConclusion.setVisibility(View.GONE);
                checkThunderConclusionList.setVisibility(View.VISIBLE);

                final List<CheckItem> items = checkChildItem.getItems();
                Boolean isNotSelected = true;
                for (CheckItem item: items) {
                    if (item.isSelected()) {
                        isNotSelected = false;
                        break;
                    }
                }
                // 未选择 已经发现 自动选中
                for (CheckItem item : items) {
                    // Runs only while nothing is selected: the first option marked done becomes
                    // selected, e.g. options A, B(done), C(done) with none selected selects B.
                    if (item.isDone() && isNotSelected) {
                        item.setSelected(true);
                        break;
                    }
                }

                final CheckItemAdapter adapter = new CheckItemAdapter(getContext(), items, true);
                checkThunderConclusionList.setAdapter(adapter);

                // Makes the list single-choice: every option is cleared and only the tapped one,
                // indexed into the same list the adapter shows, is selected before the list
                // redraws.
                checkThunderConclusionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        for (CheckItem item : items) {
                            item.setSelected(false);
                        }
                        items.get(position).setSelected(true);
                        adapter.notifyDataSetChanged();
                    }
                });

                tvCheckThunderEstimatedCost.setVisibility(View.GONE);
                etCheckThunderEstimatedCost.setVisibility(View.VISIBLE);
                // A zero cost leaves the field empty rather than showing 0, so checkCompleteInfo
                // treats it as missing unless the chosen option is done.
                if (checkChildItem.getWeight() != 0) {
                    etCheckThunderEstimatedCost.setText("" + CommonUtils.formatNumber(checkChildItem.getWeight()));
                }

                etCheckThunderCheckRemark.setCursorVisible(true);
                etCheckThunderCheckRemark.setFocusable(true);
                etCheckThunderCheckRemark.setFocusableInTouchMode(true);
                etCheckThunderCheckRemark.setText(checkChildItem.getRemark());

                otherPhotoData = new ArrayList<>();
                // getTags() is read without a null check, so a required category must carry a tag
                // list; each stored photo string is wrapped as an ImageItem.
                if (checkChildItem.getTags().size() > 0) {
                    for (String str : checkChildItem.getTags()) {
                        ImageItem item = new ImageItem();
                        item.path = str;
                        otherPhotoData.add(item);
                    }
                }
                otherAdapter = new NodePhotoAdapter(getActivity(), otherPhotoData, 1);
                checkThunderAlbumsGrid.setAdapter(otherAdapter);

                // The grid's add tile opens the image picker.
                otherAdapter.setAddClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        swicthToSelectPhoto();
                    }
                });
            } else {
                mFgSubmitBaseBtn.setVisibility(View.GONE);
                checkThunderConclusionList.setVisibility(View.GONE);
                tvCheckThunderConclusion.setVisibility(View.VISIBLE);
                // Read-only mode shows the name of the first selected option; with none selected
                // the conclusion text is left as it was.
                for (CheckItem item: checkChildItem.getItems()) {
                    if (item.isSelected()) {
                        tvCheckThunderConclusion.setText(item.getName());
                        break;
                    }
                }

                tvCheckThunderEstimatedCost.setVisibility(View.VISIBLE);
                // The read-only cost is always shown, including a formatted zero.
                tvCheckThunderEstimatedCost.setText("" + CommonUtils.formatNumber(checkChildItem.getWeight()));
                etCheckThunderEstimatedCost.setVisibility(View.GONE);

                // Turning off cursor and focus keeps the remark visible but uneditable.
                etCheckThunderCheckRemark.setCursorVisible(false);
                etCheckThunderCheckRemark.setFocusable(false);
                etCheckThunderCheckRemark.setFocusableInTouchMode(false);
                etCheckThunderCheckRemark.setText(checkChildItem.getRemark());

                otherPhotoData = new ArrayList<>();
                for (String str : checkChildItem.getTags()) {
                    ImageItem item = new ImageItem();
                    item.path = str;
                    otherPhotoData.add(item);
                }
                otherAdapter = new NodePhotoAdapter(getActivity(), otherPhotoData, 0);
                checkThunderAlbumsGrid.setAdapter(otherAdapter);
            }

        }
    }

    private void swicthToSelectPhoto() {

        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(true);
        imagePicker.setShowCamera(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(30);


        // Photos already in the grid are passed as "IMAGES" only when there is at least one.
        Intent intent = new Intent(getActivity(), ImageGridActivity.class);
        ArrayList<ImageItem> images = otherAdapter.getPhotos();
        if (images != null && images.size() > 0) {
            intent.putExtra("IMAGES", images);
        }
        // Started through the host activity rather than the fragment, so request code 200 reaches
        // the activity unchanged and onActivityResult here receives it only when the activity
        // passes the result on.
        getActivity().startActivityForResult(intent, 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; only request 200 yields images, and any other code leaves
        // images null so nothing changes.
        if (data != null) {
            ArrayList<ImageItem> images = null;
            switch (requestCode) {
                case 200:
                    images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    break;
            }
            if (!CommonUtils.isEmpty(images)) {
                updateOtherPic(images);
            }
        }
    }

    /**
     * Adds only picked images not already in the grid, by ImageItem equality, then rebuilds the
     * upload queue from every photo in the grid: a path containing "http" counts as already
     * uploaded and is skipped, while a local file path is queued.
     */
    private void updateOtherPic(ArrayList<ImageItem> images) {
        ArrayList<ImageItem> adapterImgs = otherAdapter.getPhotos();
        ArrayList<ImageItem> newImgs = new ArrayList<>();
        if (!CommonUtils.isEmpty(images)) {
            for (ImageItem item : images) {
                if (!adapterImgs.contains(item)) {
                    newImgs.add(item);
                }
            }
        }
        otherAdapter.addPhotos(newImgs);

        mUploadOtherList.clear();
        for (ImageItem imageItem : otherAdapter.getPhotos()) {
            imageItem.selected = true;
            if (!imageItem.path.contains("http")) {
                mUploadOtherList.add(imageItem.path);
            }
        }
    }

    @Override
    protected boolean checkCompleteInfo() {
        boolean haveAllFilled = true;
        boolean isSelected = false;
        boolean selectedIsDone = false;
        // Only the first selected option decides; a done option needs no remark or cost
        for (CheckItem item : checkChildItem.getItems()) {
            if (item.isSelected()) {
                isSelected = true;
                if (item.isDone()) {
                    selectedIsDone = true;
                }
                break;
            }
        }
        if (selectedIsDone)
            haveAllFilled = true;
        else {
            // The cost text is only checked for emptiness here; submitCheckItem turns text that
            // does not parse into 0.
            haveAllFilled = isSelected && !TextUtils.isEmpty(etCheckThunderCheckRemark.getText().toString())
                    && !TextUtils.isEmpty(etCheckThunderEstimatedCost.getText().toString());
        }
        return haveAllFilled;
    }

    @Override
    protected boolean checkHasFilled() {
        return false;
    }

    @Override
    public void uploadFinished(ArrayList<String> mMResultPhotoUrlList) {
        Logger.info("mMResultPhotoUrlList = " + mMResultPhotoUrlList);
        // With a null tag list the uploaded URLs are not stored and the item is still submitted.
        if (checkChildItem.getTags() != null) {
            if (checkChildItem.getTags().size() > 0) {
                mMResultPhotoUrlList.addAll(checkChildItem.getTags());
            }
            checkChildItem.setTags(mMResultPhotoUrlList);
        }

        submitCheckItem();
    }


    @Override
    public void uploadError(Bundle extras) {

    }

    @Override
    public void uploadCancel() {

    }

    @Override
    protected void onSubmitFinish(String action, Bundle extras) {
        // Success is recognised by the action of the demining-item update request; the posted
        // parcel carries the category as changed by submitCheckItem, then the screen closes.
        if ("pm_app.PmAppUpdateDeminingCheckItem".equals(action)) {
            CheckThunderParcel checkThunderParcel = new CheckThunderParcel(checkChildItem);
            EventManager.getInstance().post(checkThunderParcel);
            mIsGiveUp = true;
            onBackPressed();
        } else {
            showToast(R.string.submit_failed);
        }
    }

    @Override
    protected void doSubmit() {
        // Local photos are uploaded first and submission continues in uploadFinished; with no
        // local photos the item is submitted at once.
        if (!CommonUtils.isEmpty(mUploadOtherList)) {
            UploadTask mCaseTaskOther = new UploadTask(mUploadOtherList, mProjectId, getActivity(), "");
            mCaseTaskOther.setListener(this);
            mCaseTaskOther.startUpload();
        } else {
            submitCheckItem();
        }
    }

    private void submitCheckItem() {
        showLoadingDialog(R.string.submitting, false);
        DeminingCheckItem.Builder builder = new DeminingCheckItem.Builder();
        builder.ui_id = checkChildItem.getScore();
        builder.ui_demining_id = checkChildItem.getSortOrder();
        builder.str_name = checkChildItem.getTitle();
        // Cost is parsed leniently: empty or unparsable text becomes 0, e.g. "12.5" gives 12.5 and
        // "abc" gives 0.
        String weightStr = etCheckThunderEstimatedCost.getText().toString();
        double weight = 0;
        try {
            if (!TextUtils.isEmpty(weightStr))
                weight = Double.parseDouble(weightStr);
        } catch (Exception e) {
        }
        // Cost and remark are written back into the category so the parcel posted in
        // onSubmitFinish reflects what was sent.
        checkChildItem.setWeight(weight);
        builder.d_estimated_cost = checkChildItem.getWeight();
        checkChildItem.setRemark(etCheckThunderCheckRemark.getText().toString());
        builder.str_comment = checkChildItem.getRemark();
        builder.rpt_str_urls = checkChildItem.getTags();

        List<DeminingCheckItemOption> options = new ArrayList<>();
        // Every option is sent with its name, id and its selected and done flags, not just the
        // chosen one.
        for (CheckItem item : checkChildItem.getItems()) {
            options.add(new DeminingCheckItemOption(item.getName(), item.getItemId(), item.isSelected(), item.isDone()));
        }
        builder.rpt_msg_options = options;
        // The item is always sent with the finish status.
        builder.e_status = DeminingCheckItemStatus.DEMINING_CHECK_ITEM_STATUS_FINISH;

        checkChildItem.setMaxCount(2);
        check_item = builder.build();

        DataRequest request = AppApiRequests.updatePmDeminingCheckItem(check_item);
        RequestManager.getInstance().execute(request, this);
    }

    DeminingCheckItem check_item;
    CheckCategory checkChildItem;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the base class has torn down its views.
        unbinder.unbind();
    }
}
