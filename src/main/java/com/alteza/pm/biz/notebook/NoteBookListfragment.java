/*
 * Shows the signed-in user's notebook entries in a two-column pull-to-refresh grid, backed by a
 * local database table. A pull-down resets paging. If needSync is set, it first uploads every
 * locally failed entry as a create or update request, and the reply to the last upload starts the
 * query; otherwise it queries at once. A first-page query reply rebuilds the database from the
 * server page and shows saved rows followed by failed ones, while later pages are saved and
 * appended. A query error on the first page falls back to the cached rows, and an EmptyHolder
 * event sets needSync again so the next pull-down re-uploads.
 */
package com.alteza.pm.biz.notebook;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.BackgroundExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.storage.db.DaoFactory;
import com.alteza.common.module.storage.db.NoteBookDb;
import com.alteza.common.module.user.PMUserInfo;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.data.JsonUtils;
import com.alteza.pm.biz.notebook.adapter.NoteBookListAdapter;
import com.alteza.pm.biz.notebook.model.NoteBook;
import com.alteza.pm.biz.notebook.model.NoteBookContent;
import com.alteza.pm.biz.parcel.EmptyHolder;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.pm_app.pm_app_api.PmAppQueryNotepadRsp;
import gjj.pm_app.pm_app_comm.Notepad;

import java.util.ArrayList;
import java.util.List;

/**
 * Every reply, both queries and the sync uploads sent from syncDataFromDb, comes back through
 * onRequestFinished or onRequestError, which tell them apart by request type.
 */
public class NoteBookListfragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {
    @BindView(R.id.ptr_recycler_view)
    PullToRefreshRecyclerView mRecyclerView;
    private NoteBookListAdapter mNoteBookListAdapter;
    /**
     * Holds only the current user's uid and is sent as the query's user filter; it stays empty
     * when no user info is available.
     */
    private ArrayList<String> pm_uids;
    /**
     * Set by each pull direction, but replies are classified by the request's start value instead
     * of this flag.
     */
    private boolean isRefresh = true;
    /**
     * Number of server items already shown. Example: a refresh returns 20 of ui_total 45, so
     * offset is 20; two more pages of 20 and 5 bring it to 45, and setHasMore() then gets 45 > 45,
     * which is false.
     */
    private int offset = 0;
    /**
     * Page size passed as the limit of every query.
     */
    private final int SIZE = 20;
    /**
     * Created empty in onCreateView and passed unchanged to every query.
     */
    private ArrayList<Integer> notepad_ids;
    /**
     * User id that both local database lookups filter on; null when no user info was available at
     * creation.
     */
    public String uid;
    /**
     * Number of uploads in the current sync. The reply, success or error, whose payload_order
     * equals syncSize - 1 starts the query.
     */
    private int syncSize = 0;
    /**
     * Starts true, so the first pull-down uploads failed entries. syncDataFromDb clears it, and
     * only an EmptyHolder event sets it again.
     */
    public boolean needSync = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_notebook_list, container, false);
        // Binding must happen before initRecyclerView, which dereferences mRecyclerView.
        ButterKnife.bind(this, mRootView);
        Logger.debug("onCreateView()");

        pm_uids = new ArrayList<>();
        notepad_ids = new ArrayList<>();
        // User info can be null; then pm_uids stays empty and uid stays null.
        PMUserInfo pmUserInfo = (PMUserInfo) AppHelper.getNetHandler().getUserInfo();
        if (pmUserInfo != null) {
            pm_uids.add(pmUserInfo.uid);
            uid = pmUserInfo.uid;
        }
        initRecyclerView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void initRecyclerView() {
        PullToRefreshRecyclerView ptrRecyclerView = mRecyclerView;
        // BOTH lets a pull-down start a refresh from the first page and a pull-up fetch the next
        // page.
        ptrRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        ptrRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                isRefresh = true;
                // Resetting offset makes the next query begin at the first page, which the reply
                // handler treats as a refresh.
                offset = 0;
                if (needSync) {
                    syncDataFromDb();
                } else {
                    doRequest(2);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                isRefresh = false;
                // Offset is kept, so the query continues after the rows already shown.
                doRequest(2);
            }
        });
        // Starts a refresh once the view is ready, so the list loads without a manual pull.
        ptrRecyclerView.setOnPreparedListener(() -> mRecyclerView.setRefreshing());
        RecyclerView recyclerView = ptrRecyclerView.getRefreshableView();

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // adapter
        mNoteBookListAdapter = new NoteBookListAdapter(getActivity(), new ArrayList<NoteBook>());
        // With no animator, replacing the whole list through setNotes shows no item animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(mNoteBookListAdapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.debug("onHiddenChanged hidden = " + hidden);
        if (!hidden) {
            // Each time the fragment is shown again, a refresh is started.
            mRecyclerView.setRefreshing();
        }
    }

    @Override
    public void doRequest(int type) {
        Logger.debug("doRequest # GjjRequestFactory.getPmQueryNotepadQuest");
        // offset and SIZE select the page, and pm_uids limits it to the current user.
        DataRequest dataRequest = PmRequestFactory.newQueryNotepadRequest(type, pm_uids, notepad_ids, true, offset, SIZE);
        RequestManager.getInstance().execute(dataRequest, this);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        // A reply arriving after the fragment has left its activity is dropped.
        if (getActivity() == null) {
            return;
        }
        String requestType = request.getRequestType();
        Logger.debug("requestType = " + requestType);
        dismissLoadingDialog();
        if ("pm_app.PmAppQueryNotepad".equals(requestType)) {
            PmAppQueryNotepadRsp result = (PmAppQueryNotepadRsp) resultData.getSerializable("rsp.body");
            Logger.debug("rsp = " + result);
            // A missing or empty body only stops the spinner; the list, offset and hasMore stay as
            // they were.
            if (result == null || CommonUtils.isEmpty(result.rpt_msg_notepad)) {
                runOnUiThread(() -> mRecyclerView.onRefreshComplete());
            } else {
                final boolean refreshReply = request.getInt("start") == 0;
                BackgroundExecutor.execute(() -> {
                    // The kind of reply is taken from the request's start (0 for a refresh), so a pull
                    // in the other direction before the reply arrives does not change how it is
                    // handled.
                    if (refreshReply) {
                        // 按照网络请求的数据KEY值更新本地对应的数据库
                        ArrayList<NoteBook> noteBooks = transformDataModel(result.rpt_msg_notepad);
                        Logger.debug("noteBooks = " + noteBooks);
                        // Local rows are cleared and rebuilt from this first page, so rows from
                        // pages beyond it return only through later pull-ups. The deleted count is
                        // only logged.
                        int rowNumber = DaoFactory.getDao(NoteBookDb.class).deleteAll();
                        Logger.debug("result = " + rowNumber);
                        for (NoteBook n : noteBooks) {
                            DaoFactory.getDao(NoteBookDb.class).saveByServerId(n);
                        }

                        // What is shown is read back from the database for uid, not taken from
                        // noteBooks, and failed entries are appended after it.
                        ArrayList<NoteBook> successNotebookDb = (ArrayList<NoteBook>) loadSuccessNotebookDb();
                        Logger.debug("successNotebookDb = " + successNotebookDb);
                        ArrayList<NoteBook> failedNotebookDb = (ArrayList<NoteBook>) loadFailedNotebookDb();
                        runOnUiThread(() -> {
                            mRecyclerView.onRefreshComplete();
                            mNoteBookListAdapter.setNotes(successNotebookDb);
                            mNoteBookListAdapter.addNotes(failedNotebookDb);
                            // Example: 20 rows returned with ui_total 45 gives true, so pull-up
                            // stays available.
                            mRecyclerView.setHasMore(result.ui_total > result.rpt_msg_notepad.size());
                            offset = result.rpt_msg_notepad.size();
                        });
                    } else {// 加载更多--直接存入即可
                        // Later pages are saved without clearing and appended straight from the
                        // converted list.
                        ArrayList<NoteBook> noteBooks = transformDataModel(result.rpt_msg_notepad);
                        for (NoteBook n : noteBooks) {
                            DaoFactory.getDao(NoteBookDb.class).saveByServerId(n);
                        }
                        runOnUiThread(() -> {
                            mRecyclerView.onRefreshComplete();
                            mNoteBookListAdapter.addNotes(noteBooks);
                            // offset grows before the comparison, so the flag given to setHasMore()
                            // counts this page too.
                            offset += result.rpt_msg_notepad.size();
                            mRecyclerView.setHasMore(result.ui_total > offset);
                        });
                    }
                });
            }
        } else if ("pm_app.PmAppCreateNotepad".equals(requestType)
                || "pm_app.PmAppUpdateNotepad".equals(requestType)) {
            // The payload is the NoteBook attached in syncDataFromDb. Its local row is deleted and
            // saved again through saveByServerId.
            NoteBook noteBook = (NoteBook) request.getObject("payload");
            if (noteBook != null) {
                DaoFactory.getDao(NoteBookDb.class).deleteByDbId(noteBook);
                DaoFactory.getDao(NoteBookDb.class).saveByServerId(noteBook);
            }
            int currentOrder = request.getInt("payload_order");
            Logger.debug("noteBook = " + noteBook + ",currentOrder = " + currentOrder);
            // Example: three uploads carry orders 0, 1 and 2, so only the reply for order 2 starts
            // the query.
            if (currentOrder == syncSize - 1) {
                doRequest(2);
            }
            runOnUiThread(() -> mRecyclerView.onRefreshComplete());
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int httpStatus, int requestType) {
        if (getActivity() == null) {
            return;
        }
        dismissLoadingDialog();
        String requestType2 = request.getRequestType();
        Logger.debug("requestType = " + requestType2);
        if ("pm_app.PmAppQueryNotepad".equals(requestType2)) {
            // Any failed query stops the spinner, whichever direction was pulled.
            mRecyclerView.onRefreshComplete();

            //没数据 显示本地缓存
            if (request.getInt("start") == 0) {
                ArrayList<NoteBook> successNotebookDb = (ArrayList<NoteBook>) loadSuccessNotebookDb();
                ArrayList<NoteBook> failedNotebookDb = (ArrayList<NoteBook>) loadFailedNotebookDb();
                runOnUiThread(() -> {
                    mNoteBookListAdapter.setNotes(successNotebookDb);
                    mNoteBookListAdapter.addNotes(failedNotebookDb);
                    // The cached list is not paged, so pull-up is disabled.
                    mRecyclerView.setHasMore(false);
                });
            }
        } else if ("pm_app.PmAppCreateNotepad".equals(requestType2)
                || "pm_app.PmAppUpdateNotepad".equals(requestType2)) {
            int currentOrder = request.getInt("payload_order");
            Logger.debug("currentOrder = " + currentOrder);
            // A failed upload still counts toward the last-order check, so the query runs even
            // when the final upload fails.
            if (currentOrder == syncSize - 1) {
                doRequest(2);
            }
        }
    }

    /**
     * Maps each server Notepad to a NoteBook, parsing its JSON content. Unparseable content
     * becomes an empty content with time 0, and an item that throws is skipped, so the result can
     * be shorter than the input.
     */
    public ArrayList<NoteBook> transformDataModel(List<Notepad> notePad) {
        ArrayList<NoteBook> tmp = new ArrayList<>();

        NoteBook noteBook;
        for (Notepad notepad : notePad) {
            try {
                noteBook = new NoteBook();
                noteBook.serverid = notepad.ui_notepad_id;
                noteBook.uid = notepad.str_pm_uid;
                NoteBookContent noteBookContent = (NoteBookContent) JsonUtils.fromJson(notepad.str_notepad_content, NoteBookContent.class);
                if (noteBookContent == null) {
                    noteBookContent = new NoteBookContent();
                    noteBookContent.time = 0;
                }
                noteBook.content = noteBookContent;

                tmp.add(noteBook);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return tmp;
    }

    @Override
    protected void registerMessage() {
        super.registerMessage();
        // Pairs with unRegisterMessage so that mEventReceiver only gets EmptyHolder events while
        // registered.
        EventManager.getInstance().register(mEventReceiver);
    }

    @Override
    protected void unRegisterMessage() {
        super.unRegisterMessage();
        EventManager.getInstance().unsubscribe(mEventReceiver);
    }

    /**
     * The event bus calls onEventMainThread on the main thread; it sets needSync, and the sync
     * itself waits for the next pull-down.
     */
    private Object mEventReceiver = new Object() {

        public void onEventMainThread(EmptyHolder event) {
            needSync = true;
        }

    };


    @OnClick(R.id.layout_add_notebook)
    void startAddNotebook() {
        // Opens the add page with a back icon, the add title and a save button, passing no
        // arguments.
        PageNavigator.startPageWithBackIcon(getActivity(), AddNoteBookfragment.class, null, "", R.drawable.back_btn, getString(R.string.notebook_add_notebook_top_title), getString(R.string.save));
    }

    /**
     * Runs in the background. With no failed entries it queries directly; otherwise it sends one
     * upload per entry and lets the last reply start the query.
     */
    public void syncDataFromDb() {
        BackgroundExecutor.execute(() -> {
            List<NoteBook> dbNoteBook = loadFailedNotebookDb();
            Logger.debug("syncDataFromDb#dbNoteBook = " + dbNoteBook);
            if (!CommonUtils.isEmpty(dbNoteBook)) {
                // When failed entries exist but user info is null, nothing is sent from here.
                PMUserInfo pmUserInfo = (PMUserInfo) AppHelper.getNetHandler().getUserInfo();
                if (pmUserInfo != null) {
                    syncSize = dbNoteBook.size();
                    Logger.debug("syncSize = " + syncSize);
                    int tmp = 0;
                    for (NoteBook noteBook : dbNoteBook) {
                        // Entries saved without a uid are assigned the current user's uid before
                        // upload.
                        if (noteBook.uid == null)
                            noteBook.uid = pmUserInfo.uid;
                        DataRequest dataRequest;
                        String content = JsonUtils.toJson(noteBook.content);
                        Logger.debug("content = " + content);
                        // An entry that already has a positive server id is updated; otherwise it
                        // is created.
                        if (noteBook.serverid > 0) {
                            dataRequest = PmRequestFactory.newUpdateNotepadRequest(pmUserInfo.uid, noteBook.serverid, content);
                        } else
                            dataRequest = PmRequestFactory.newCreateNotepadRequest(pmUserInfo.uid, content);
                        dataRequest.putObject("payload", noteBook);
                        // Orders run from 0 to syncSize - 1 in list order, matching the check in
                        // both reply callbacks.
                        dataRequest.put("payload_order", tmp++);
                        // Inside the lambda, this is the fragment, so the upload replies reach its
                        // callbacks.
                        RequestManager.getInstance().execute(dataRequest, this);
                    }

                }
            } else {
                doRequest(3);
            }
        });
        // Cleared right after scheduling, before the background work runs, so a second pull-down
        // meanwhile queries without uploading.
        needSync = false;
    }

    private List<NoteBook> loadFailedNotebookDb() {
        // Entries whose upload failed, for uid; they are shown after the saved ones and re-sent on
        // the next sync.
        return DaoFactory.getDao(NoteBookDb.class).queryFailedByUid(uid);
    }

    private List<NoteBook> loadSuccessNotebookDb() {
        // Saved entries for uid, used as the main list after a refresh or a first-page error.
        return DaoFactory.getDao(NoteBookDb.class).queryByUid(uid);
    }
}
