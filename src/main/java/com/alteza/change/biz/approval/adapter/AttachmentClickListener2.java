/*
 * Opens the attachment of an ApprovalSubmission when its row in ApprovalRecordAdapter is tapped.
 * The path is read from the project notes at click time and routed by suffix. Images go to a
 * full-screen photo activity, ".dwg" files go to FileUtils, and anything else goes to FileOpener
 * with the project area as the name.
 */
package com.alteza.change.biz.approval.adapter;

import android.content.Intent;
import android.view.View;

import com.alteza.change.biz.approval.model.ApprovalSubmission;
import com.alteza.common.lib.util.FileUtils;
import com.alteza.common.model.PhotoData;
import com.alteza.gjjmiddleware.biz.photo.BigPhotoViewFactory;
import com.alteza.workplan.FileOpener;

import java.util.ArrayList;

final class AttachmentClickListener2 implements View.OnClickListener {

	private final ApprovalSubmission			item;
	private final ApprovalRecordAdapter.RecordDetailHolder	holder;

	private AttachmentClickListener2(ApprovalSubmission item, ApprovalRecordAdapter.RecordDetailHolder holder) {
		this.item = item;
		this.holder = holder;
	}

	/**
	 * Static factory that keeps the item and holder for use when the click arrives.
	 */
	public static View.OnClickListener create(ApprovalSubmission item, ApprovalRecordAdapter.RecordDetailHolder holder) {
		return new AttachmentClickListener2(item, holder);
	}

	@Override
	public void onClick(final View v) {
		String url = item.getProject().getNotes();
		String name = item.getProject().getArea();
		// images open in the photo viewer, drawings and other files are handed off
		if (url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".jpeg")) {
			// The suffix test is case-sensitive, so ".PNG" goes to FileOpener; the photo activity
			// receives a one-element list under "photoDataList" and starts at index 0.
			ArrayList<PhotoData> photoDataList = new ArrayList<PhotoData>();
			PhotoData data = new PhotoData();
			data.photoUrl = url;
			photoDataList.add(data);

			// The target activity class is taken from the instance that
			// BigPhotoViewFactory.create(0) returns, and the holder's layout supplies the Context.
			Intent intent = new Intent(holder.attachmentLayout.getContext(), BigPhotoViewFactory.create(0).getClass());
			intent.putParcelableArrayListExtra("photoDataList", photoDataList);
			intent.putExtra("index", 0);
			holder.attachmentLayout.getContext().startActivity(intent);
		} else if (url.endsWith(".dwg")) {
			FileUtils.openDwgFile(url);
		} else {
			FileOpener.openFile(url, name);
		}
	}
}
