/*
 * A DetailPhotoActivity whose download action and edit flow both hand a photo's local path onward.
 * They post a PhotoSelectEvent holding a one-element path list through EventManager and then
 * close. Editing goes through EditPhotoViewActivity started for a result, and only its
 * RESULT_FIRST_USER answer posts the edited path. The resume and pause hooks report the session to
 * the Umeng analytics agent.
 */
package com.alteza.gjjmiddleware.biz.photo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.biz.widget.bigphoto.DetailPhotoActivity;
import com.alteza.common.biz.widget.bigphoto.EditPhotoViewActivity;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.model.PhotoData;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.report.StatReporter;
import com.alteza.workplan.event.PhotoSelectEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class EditBigPhotoViewActivity extends DetailPhotoActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDownloadClick() {
        // finish only schedules the close, so the rest of this method still runs. An empty or null
        // local path closes the viewer without posting anything.
        finish();
        if (!TextUtils.isEmpty(photoList.get(viewPager.getCurrentItem()).localPath)) {
            PhotoSelectEvent event = new PhotoSelectEvent();
            ArrayList<String> list = new ArrayList<>();
            list.add(photoList.get(viewPager.getCurrentItem()).localPath);
            Logger.log("@@@@" + photoList.get(viewPager.getCurrentItem()).localPath);
            event.paths = list;
            EventManager.getInstance().post(event);
            // Exactly one statistic is recorded: the completion-drawing check wins over the
            // construction-photo check, and neither scene records nothing.
            if(CommonUtils.isCompletionDrawingScene()){
                StatReporter.getInstance().addSimpleClickReport(1916);
            }else if(CommonUtils.isConstructionPhotoScene()){
                StatReporter.getInstance().addSimpleClickReport(609);
            }
        }
    }

    @Override
    protected void onOpenClick() {
        int index = viewPager.getCurrentItem();
        // The bounds check keeps an empty photoList, or a stale pager position, from throwing.
        if (index < photoList.size()) {
            PhotoData data = photoList.get(index);
            Intent intent = new Intent(this, EditPhotoViewActivity.class);
            intent.putExtra("input_path", data.localPath);
            intent.putExtra("input_url", data.photoUrl);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // REQUEST_EDIT_PHOTO must match the case handled in onActivityResult.
            startActivityForResult(intent, EditPhotoViewActivity.REQUEST_EDIT_PHOTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log("requestCode = " + requestCode + ",resultCode = " + resultCode);
        switch (requestCode) {
            case EditPhotoViewActivity.REQUEST_EDIT_PHOTO:
                // Any other result, for example a cancelled edit, leaves this viewer open. An
                // accepted edit posts the edited output path instead of the original and closes.
                if (resultCode == EditPhotoViewActivity.RESULT_FIRST_USER) {
                    String path = data.getStringExtra("out_path");
                    Logger.log("path = " + path);
                    PhotoSelectEvent event = new PhotoSelectEvent();
                    ArrayList<String> list = new ArrayList<>();
                    list.add(path);
                    event.paths = list;
                    EventManager.getInstance().post(event);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent.onResume and onPause must stay paired across these two hooks for the
        // analytics session to be timed.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
