/*
 * Lists the files passed in through the fragment's arguments and opens the one the user taps.
 * initView reads the parallel name and URL lists, fills FileListAdapter, and registers the
 * fragment as its click listener. onItemClick sends image URLs to a full-screen photo viewer and
 * everything else to LoadFile. LoadFile opens a local path directly, reuses a copy already in the
 * download directory, or downloads into that directory first. Files ending in .dwg go to an
 * external app through openFile, and the tapped name is kept in fileName so the open step can show
 * it.
 */
package com.alteza.gjjmiddleware.biz.project.design;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.util.FileUtils;
import com.alteza.common.model.PhotoData;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.notification.DownloadManager;
import com.alteza.common.module.notification.StatusCallback;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.photo.BigPhotoViewFactory;
import com.alteza.gjjmiddleware.biz.widget.OnItemClickListener;
import com.alteza.gjjwebview.WebViewRouteTab;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileListFragment extends BaseRequestFragment
        implements OnItemClickListener {

    PullToRefreshRecyclerView mRecyclerView;
    List<String> filelist_name = new ArrayList<>();
    List<String> filelist_url = new ArrayList<>();
    /**
     * Set on each tap in onItemClick, then read by LoadFile and its download callback as the title
     * for the opened file.
     */
    String fileName = "";
    private FileListAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root view is inflated before initView runs, because initView looks up the list view
        // by id.
        mRootView = inflater.inflate(R.layout.fragment_file_list, container, false);

        initView();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initView() {

        mRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.file_list);
        mRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new FileListAdapter(getActivity());
        mRecyclerView.getRefreshableView().setAdapter(mAdapter);

        Bundle bundle = getArguments();
        filelist_name = bundle.getStringArrayList("key_filelist_name");

        filelist_url = bundle.getStringArrayList("key_filelist_url");

        // The adapter only gets data when both lists are non-null and non-empty. Otherwise the
        // empty view is shown and the adapter keeps zero rows.
        if (filelist_name != null && filelist_name.size() > 0 &
                filelist_url != null && filelist_url.size() > 0) {
            mAdapter.setData(filelist_name, filelist_url);
        } else {
            showEmptyView();
        }
        mAdapter.setItemClickListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {

        // The position is checked against the URL list only; the name list is read at the same
        // index, so it must be at least as long.
        if (filelist_url == null || filelist_url.size() <= position) {
            return;
        }

        fileName = filelist_name.get(position);
        String url = filelist_url.get(position);

        // A URL with no dot has no extension to route on, so the user is told the file can't be
        // fetched.
        if (url.isEmpty() || !url.contains(".")) {
            showToast("获取不到文件");
            return;
        }

        // Image URLs skip the download and open the photo viewer with a one-item list starting at
        // index 0.
        if (url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".jpeg")) {

            ArrayList<PhotoData> photoList = new ArrayList<>();

            PhotoData photo = new PhotoData();
            photo.photoUrl = url;
            photoList.add(photo);

            Intent intent = new Intent(getActivity(), BigPhotoViewFactory.create(0).getClass());
            intent.putParcelableArrayListExtra("photoDataList", photoList);
            intent.putExtra("index", 0);
            getActivity().startActivity(intent);
        } else {
            LoadFile(url);
        }

    }

    private boolean fileIsAlready(String name) {
        boolean bool;
        try {
            File file = new File(FileUtils.getDownloadDir(getActivity()), name);
            bool = file.exists();
        } catch (Exception e) {
            bool = false;
        }
        return bool;
    }

    public void LoadFile(String url) {

        // The substring starts at the slash itself, so the name keeps it: "docs/plan.dwg" gives
        // "/plan.dwg". With no slash, Math.max turns -1 into 0 and the whole URL is used.
        String name = url.substring(Math.max(0, url.lastIndexOf("/", url.length())));
        File file = new File(url);
        // A URL that is already an existing local path is opened in place, without touching the
        // download directory.
        if (file.exists()) {
            WebViewRouteTab.goOpenFile(AppHelper.getContext(), url, fileName);
        } else if (fileIsAlready(name)) {
            if (name.endsWith(".dwg")) {
                openFile(name);
            } else {
                file = new File(FileUtils.getDownloadDir(getActivity()), name);
                String path = file.getAbsolutePath();
                WebViewRouteTab.goOpenFile(getContext(), path, fileName);
            }
        } else {
            try {
                file = new File(FileUtils.getDownloadDir(getActivity()), name);
                showLoadingDialog(R.string.loading_file, false);
                // The download writes to the same download-directory path that fileIsAlready
                // checks. A later tap on the same URL therefore finds the file there and skips the
                // download.
                DownloadManager.getInstance().download(new StatusCallback() {

                    @Override
                    public void onProgress(long progress, long total) {

                    }

                    @Override
                    public void onError(final String url, int rspcode) {
                        // Both callbacks move to the UI thread before dismissing the dialog or
                        // changing views.
                        DelayUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                showErrorView(getStringSafe(R.string.download_file_failed));
                            }
                        });
                    }

                    @Override
                    public void onResult(final String downloadUrl, final String fileLocalPath) {
                        DelayUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                if (name.endsWith(".dwg")) {
                                    openFile(name);
                                } else {
                                    WebViewRouteTab.goOpenFile(getContext(), fileLocalPath, fileName);
                                }
                            }
                        });
                    }
                }, url, file.getAbsolutePath());
            } catch (Exception e) {
                Logger.error(e);
                showErrorView(getStringSafe(R.string.download_file_error));
            }
        }
    }

    // Opens a file from the download directory in an external app, choosing the MIME type by its extension.
    final void openFile(String name) {
        if (name.isEmpty() || !name.contains(".")) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(new File(FileUtils.getDownloadDir(getActivity()), name));
        // The MIME type is built from the extension, so "plan.dwg" gives "application/dwg".
        String type = "application/" + name.substring(name.lastIndexOf(".") + 1, name.length());
        intent.setDataAndType(uri, type);
        try {
            // If no installed app handles the intent, starting it throws and the error view is
            // shown instead.
            getActivity().startActivity(intent);
        } catch (Exception e) {
            showErrorView(getStringSafe(R.string.no_app_to_open_file));
        }
    }

}
