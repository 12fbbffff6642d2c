/*
 * Collects a feedback or complaint text with optional photos and submits it. Photos chosen in the
 * image picker go into the photo adapter, and their local paths go into mUploadOtherList; the
 * adapter's count callback rebuilds that list from the adapter's contents. On commit, empty text
 * only shows a prompt. When paths are queued, UploadTask runs first, and its uploadFinished
 * callback fills mUploadUrlList and then calls commit; otherwise commit runs at once with an empty
 * URL list. The request's success callback closes the page, and its error callback turns the error
 * code into a toast.
 */
package com.alteza.gjjmiddleware.biz.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.upload.UploadListener;
import com.alteza.common.lib.util.upload.UploadTask;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.R2;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;
import com.alteza.picker.ImagePicker;
import com.alteza.picker.bean.ImageItem;
import com.alteza.picker.ui.ImageGridActivity;
import com.alteza.workplan.node.NodePhotoAdapter;

import gjj.common.Header;

import java.util.ArrayList;

public class AppFeedback2Fragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener,UploadListener, NodePhotoAdapter.OnCountChangeListener {
	@BindView(R2.id.feedback_et) EditText feedbackEt;
	@BindView(R2.id.feedback_btn_commit) Button btnCommit;
	@BindView(R2.id.grid_view) UnScrollableGridView mGridView;

	/**
	 * Set from the key_is_complain argument: 1 switches the empty-text prompt and the input hint
	 * to the complaint wording, and any other value keeps the general wording.
	 */
	private int isComplain = 0;
	private NodePhotoAdapter mAlbumsAdapter;
	private ArrayList<ImageItem> otherPhotoData = new ArrayList<>();
	/**
	 * Local paths of chosen photos still to be uploaded; when this list is non-empty, a commit has
	 * to go through uploadPhotos first.
	 */
	private ArrayList<String> mUploadOtherList = new ArrayList<>();
	/**
	 * URLs sent with the feedback; refilled from the upload result, or cleared when there is
	 * nothing to upload.
	 */
	private ArrayList<String> mUploadUrlList = new ArrayList<>();
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mRootView = inflater.inflate(R.layout.fragment_app_feedback2, container, false);
		ButterKnife.bind(this,mRootView);
		// getArguments() must be non-null here, because getInt on a missing Bundle throws a
		// NullPointerException; a missing key reads as 0.
		isComplain = getArguments().getInt("key_is_complain");
		mAlbumsAdapter = new NodePhotoAdapter(getActivity(),otherPhotoData, 1);
		// Registering this fragment as the count listener lets change() rebuild the upload queue
		// whenever the adapter reports a new count.
		mAlbumsAdapter.setCountChangeListener(this);
		mGridView.setAdapter(mAlbumsAdapter);
		mAlbumsAdapter.setAddClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				swicthToSelectPhoto();
			}
		});
		btnCommit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The check uses trimmed text, so input made only of spaces counts as empty and
				// nothing is sent.
				if (TextUtils.isEmpty(feedbackEt.getText().toString().trim())) {
					if (isComplain == 1) {
						showToast("请输入投诉举报内容");
					} else {
						showToast("请输入相关问题描述");
					}
				} else {
					// With photos, commit happens only from uploadFinished. Without photos, the
					// request goes out with no photo URLs.
					if (mUploadOtherList != null && mUploadOtherList.size() > 0) {
						uploadPhotos();
					} else {
						// Clearing drops URLs left over from an earlier upload, so a later commit
						// without photos does not resend them.
						mUploadUrlList.clear();
						commit();
					}
				}
			}
		});
		if (isComplain == 1) {
			feedbackEt.setHint("请输入投诉举报内容");
		}
		// Returns whatever the base class's onCreateView yields, after mRootView has been inflated
		// and bound.
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	private void uploadPhotos() {
		// All queued paths go into one task, whose result arrives in uploadFinished or uploadError
		// on this fragment.
		UploadTask uploadTask = new UploadTask(mUploadOtherList, "0", getActivity(),"");
		uploadTask.setListener(this);
		uploadTask.startUpload();
	}

	@Override
	public void uploadCancel() {

	}

	/**
	 * 上传成功，保存图片地址并提交反馈
	 * @param saveUrlList
	 */
	@Override
	public void uploadFinished(ArrayList<String> saveUrlList) {
		// If the fragment is no longer attached when the upload ends, nothing is committed.
		if (getActivity()!=null){
			// Replaces the list rather than appending to it, so URLs from an earlier upload are
			// not sent twice.
			mUploadUrlList.clear();
			mUploadUrlList.addAll(saveUrlList);
			commit();
		}
	}

	@Override
	public void uploadError(Bundle rspData) {
		Header header = (Header) rspData.getSerializable("rsp.header");
		// A server prompt in the response header takes precedence over the generic upload-failure
		// text.
		if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
			this.showToast(header.str_prompt);
		} else {
			this.showToast(R.string.upload_fail);
		}
	}

	private void commit()
	{
		showLoadingDialog(R.string.submit,false);

		final String bulidingModel =  AppHelper.getNetHandler().getDeviceInfo().buildModel;
		// Sends the untrimmed text together with the device build model and the photo URLs, even
		// though the empty check used the trimmed text.
		DataRequest request = AppApiRequests.addFeedback(feedbackEt.getText().toString(), bulidingModel, mUploadUrlList,null);
		RequestManager.getInstance().execute(request, this);
	}

	@Override
	public void onRequestFinished(DataRequest request, Bundle requestData) {
		// Closes the dialog, confirms and leaves the page only while still attached; a reply that
		// arrives after detaching is ignored.
		if(getActivity() != null)
		{
			dismissLoadingDialog();
			showToast(R.string.submit_success);
			onBackPressed();
		}
	}

	@Override
	public void onRequestError(DataRequest request, Bundle requestData,int errorCode, int errorMsgType) {
		if(getActivity() != null){
			dismissLoadingDialog();
			// Known transport errors get fixed messages first; any other code looks for a server
			// prompt in the header, and falls back to a generic failure text if there is none.
			if(errorCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()){
				this.showToast(getString(R.string.network_unavailable));
			}else if(errorCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()){
				this.showToast(getString(R.string.request_time_out));
			}else if(errorCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()){
				this.showToast(getString(R.string.parse_response_fail));
			}else{
				Header header = (Header) requestData.getSerializable("rsp.header");
				if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
					this.showToast(header.str_prompt);
				}else{
					this.showToast("提交失败");
				}
			}
		}
	}

	private void swicthToSelectPhoto() {
		ImagePicker imagePicker = ImagePicker.getInstance();
		imagePicker.setShowCamera(false);
		imagePicker.setPreviewEnabled(true);
		//不多选
		imagePicker.setMultiMode(false);
		//裁剪
		imagePicker.setCrop(true);
		//设置最多选择的张数
		imagePicker.setSelectLimit(30);

		// The picker is started from the host activity with request code 200, the same code that
		// onActivityResult checks.
		Intent intent = new Intent(getActivity(), ImageGridActivity.class);
		getActivity().startActivityForResult(intent, 200);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent imgData) {
		super.onActivityResult(requestCode, resultCode, imgData);
		// A result with no data or with another request code is ignored.
		if (imgData != null && requestCode == 200) {
			ArrayList<ImageItem> result = (ArrayList<ImageItem>) imgData.getSerializableExtra("extra_result_items");
			if (!CommonUtils.isEmpty(result)) {
				updateOtherPic(result);

			}
		}
	}


	/**
	 * Each picked item is marked as new and its path queued for upload before the items are added
	 * to the adapter.
	 */
	private void updateOtherPic(ArrayList<ImageItem> result) {
		for (ImageItem imageItem:
			 result) {
			imageItem.isNew = true;
			mUploadOtherList.add(imageItem.path);
		}
		mAlbumsAdapter.addPhotos(result);
	}

	@Override
	public void change(int count) {
		// Rebuilds the queue from the adapter's current photos without using count, so the list
		// always mirrors what the adapter holds.
		mUploadOtherList.clear();
		if (mAlbumsAdapter.getPhotos() != null && mAlbumsAdapter.getPhotos().size() > 0) {
			for (ImageItem imageItem:
				 mAlbumsAdapter.getPhotos()) {
				mUploadOtherList.add(imageItem.path);
			}
		}
	}
}
