/*
 * Drives a screen for creating or editing a notebook entry made of a title, a description and a
 * list of materials, each of which carries spec and unit attributes. initView fills the inputs
 * from a "notebook" argument or starts a new NoteBook. Edits from the list adapter come back
 * through the listener callbacks, which change mMaterialDataList in place and set mIsEdit. Once
 * the view exists, the fragment requests projects in the constructing state, whose names become
 * title choices, and the basic material names, whose response replaces the locally stored copy.
 * Saving either sends a create or update request or, when no user is logged in, stores the entry
 * locally. The request callbacks then save by server id and open the query page.
 */
package com.alteza.pm.biz.notebook;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.biz.widget.ConfirmDialog;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.storage.db.BasicMaterialDao;
import com.alteza.common.module.storage.db.DaoFactory;
import com.alteza.common.module.storage.db.NoteBookDb;
import com.alteza.common.module.user.PMUserInfo;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.data.JsonUtils;
import com.alteza.pm.biz.notebook.adapter.MaterialRecycerViewAdapter;
import com.alteza.pm.biz.notebook.model.DBMaterialData;
import com.alteza.pm.biz.notebook.model.MaterialAttribute;
import com.alteza.pm.biz.notebook.model.MaterialData;
import com.alteza.pm.biz.notebook.model.NoteBook;
import com.alteza.pm.biz.parcel.EmptyHolder;
import com.alteza.pm.biz.parcel.MaterialListHolder;
import com.alteza.pm.biz.request.PmRequestFactory;

import gjj.pm_app.pm_app_api.PmAppCreateNotepadRsp;
import gjj.pm_app.pm_app_api.PmAppGetBasicMaterialNameRsp;
import gjj.pm_app.pm_app_api.PmAppGetProjectListByStateRsp;
import gjj.pm_app.pm_app_api.PmAppProjectInfo;
import gjj.pm_app.pm_app_api.PmAppProjectState;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TextWatcher so that typing marks the page as edited, and RequestListener so that
 * every request this fragment sends returns to onRequestFinished or onRequestError, where the
 * request type string tells them apart.
 */
public class AddNoteBookfragment extends BaseRequestFragment implements TextWatcher, DataRequestCallbacks.RequestListener,
        MaterialRecycerViewAdapter.AttributeListener {

    @BindView(R.id.material_listview)
    RecyclerView mMaterialRecyclerView;
    MaterialRecycerViewAdapter mMaterialListAdapter;
    @BindView(R.id.et_notebook_title)
    EditText et_notebook_title;
    @BindView(R.id.et_notebook_description)
    EditText et_notebook_description;
    @BindView(R.id.tv_notebook_menu1)
    TextView tv_notebook_menu1;
    NoteBook mNoteBook;
    /**
     * The adapter is given this same list instance, and goSave casts it to ArrayList when storing
     * it in the notebook content, so it has to remain an ArrayList.
     */
    List<MaterialData> mMaterialDataList = new ArrayList<MaterialData>();
    /**
     * Set by any text change or list callback and cleared only by quitNow; goBack reads it to
     * decide whether to ask before leaving.
     */
    private boolean mIsEdit = false;
    private ConfirmDialog mConfirmDialog;
    private ArrayList<String> projectNames = new ArrayList<String>();
    /**
     * Version of the basic material data held locally, or 0 when nothing is stored; it is sent
     * with the material name request and replaced by the version in its response.
     */
    private int versionId = 0;

    /**
     * Subscribed in registerMessage and unsubscribed in unRegisterMessage; it appends the
     * materials carried by a MaterialListHolder to the current list and ignores holders whose list
     * is empty.
     */
    private Object mEventReceiver = new Object() {
        public void onEventMainThread(MaterialListHolder holder) {
            if (!CommonUtils.isEmpty(holder.materials)) {
                mMaterialDataList.addAll(holder.materials);
                mMaterialListAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.fragment_add_notebook, container, false);
        // Binding must come before initView, because initView uses the bound views.
        ButterKnife.bind(this, mRootView);
        initView(getArguments());
        Logger.d("onCreateView()");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading dialog shown for the material request is dismissed by whichever request
        // callback runs first while the fragment is attached.
        prepareBasicMaterial();//请求所有的基础材料
        prepareProjectList();//请求所有项目
    }

    /**
     * For example, a notebook whose title is null shows an empty title. The material list is
     * replaced only when the notebook has materials, and with no argument a fresh NoteBook is
     * created so that goSave always has an object to fill.
     */
    private void initView(Bundle bundle) {
        Logger.d("initView bundle = " + bundle);
        if (bundle != null) {
            mNoteBook = bundle.getParcelable("notebook");
        }
        Logger.d("initView mNoteBook = " + mNoteBook);

        if (mNoteBook != null && mNoteBook.content != null) {
            et_notebook_title.setText(!TextUtils.isEmpty(mNoteBook.content.title) ? mNoteBook.content.title : "");
            et_notebook_description.setText(!TextUtils.isEmpty(mNoteBook.content.description) ? mNoteBook.content.description : "");
            if (!CommonUtils.isEmpty(mNoteBook.content.material)) {
                mMaterialDataList.clear();
                mMaterialDataList.addAll(mNoteBook.content.material);
            }
        } else {
            mNoteBook = new NoteBook();
        }

        mMaterialRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mMaterialListAdapter = new MaterialRecycerViewAdapter(getContext(), mMaterialDataList);
        mMaterialListAdapter.setListener(this);
        mMaterialRecyclerView.setAdapter(mMaterialListAdapter);
        // Listeners are attached after the text has been prefilled, so loading an existing
        // notebook does not count as an edit.
        et_notebook_title.addTextChangedListener(this);
        et_notebook_description.addTextChangedListener(this);
    }

    public void prepareProjectList() {
        // Only projects in the constructing state are requested; onRequestFinished turns their
        // names into the choices offered by selectNotebookTitle.
        DataRequest dr = PmRequestFactory.newProjectListByStateRequest(PmAppProjectState.PMAPP_PROJECT_STATE_CONSTRUCTING.getValue(),
                "", 0, 50, DataRequest.CACHE_POLICY_CACHE_THEN_NETWORK);
        RequestManager.getInstance().send(dr, this);
    }

    private void prepareBasicMaterial() {
        List<DBMaterialData> dbMaterialData = DaoFactory.getDao(BasicMaterialDao.class).getAll();
        Logger.d("dbMaterialData = " + dbMaterialData);
        if (!CommonUtils.isEmpty(dbMaterialData)) {
            // Takes the version from the first stored row. onRequestFinished deletes all rows
            // before inserting, so at most one row is kept there.
            versionId = dbMaterialData.get(0).version_id;
        } else {
            versionId = 0;
        }
        DataRequest dr = PmRequestFactory.newBasicMaterialNameRequest(DataRequest.CACHE_POLICY_NETWORK, versionId);
        RequestManager.getInstance().send(dr, this);
        showLoadingDialog(R.string.loading, false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any change to either the title or the description sets the edited flag; the callback
        // does not look at the content.
        mIsEdit = true;
    }

    protected void registerMessage() {
        super.registerMessage();
        EventManager.getInstance().subscribe(mEventReceiver);
    }

    @Override
    protected void unRegisterMessage() {
        super.unRegisterMessage();
        EventManager.getInstance().unsubscribe(mEventReceiver);
    }

    //选择材料
    @OnClick(R.id.tv_add_material)
    void addMaterial() {
        PageNavigator.startPageWithBackIcon(getActivity(), SelectMaterialFragment.class, null, "", R.drawable.back_btn,
                getString(R.string.notebook_select_material_top_title), null);
    }

    //选择本笔记名称
    @OnClick(R.id.tv_notebook_menu1)
    void selectNotebookTitle() {
        Logger.d("selectNotebookTitle");
        // Captures the projectNames instance itself, and onRequestFinished clears and refills that
        // same list, so a later response changes what this popup picks from.
        final ArrayList<String> names = projectNames;
        ItemPopupWindow window = new ItemPopupWindow(getContext(), names);
        window.setOnItemSelectListener(new ItemPopupWindow.ItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                Logger.d("onItemOnclick p = " + position);
                // Ignores a position beyond the current names, which can happen if the list shrank
                // after the popup was built.
                if (position < names.size()) {
                    et_notebook_title.setText(names.get(position));
                }
            }
        });
        window.show();
    }

    /**
     * Removes the whole material at index group. An out-of-range group is ignored, but the page is
     * still marked as edited.
     */
    @Override
    public void closeItem(int group) {
        Logger.d("closeItem group = %s", group);
        mIsEdit = true;
        if (group < mMaterialDataList.size()) {
            mMaterialDataList.remove(group);
            mMaterialListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addAttribute(int group, int child) {
        Logger.d("addAttribute group = %s,child = %s", group, child);
        mIsEdit = true;
        if (group < mMaterialDataList.size()) {
            // Appends a blank attribute to the material; the child argument is not used.
            mMaterialDataList.get(group).param.add(new MaterialAttribute());
        }
    }

    @Override
    public void removeAttribute(int group, int child) {
        Logger.d("removeAttribute group = %s,child = %s", group, child);
        mIsEdit = true;
        if (group < mMaterialDataList.size() && child < mMaterialDataList.get(group).param.size()) {
            mMaterialDataList.get(group).param.remove(child);
            // Refreshes only the affected material row instead of the whole list.
            mMaterialListAdapter.notifyItemChanged(group);
        }
    }

    @Override
    public void updateNameValue(int group, String value) {
        Logger.d("updateNameValue group = %s,value = %s", group, value);
        mIsEdit = true;
        if (group < mMaterialDataList.size()) {
            mMaterialDataList.get(group).name = value;
        }
    }

    @Override
    public void updateSpecValue(int group, int child, String value) {
        Logger.d("updateSpecValue group = %s,child = %s,value = %s", group, child, value);
        mIsEdit = true;
        if (group < mMaterialDataList.size() && child < mMaterialDataList.get(group).param.size()) {
            mMaterialDataList.get(group).param.get(child).spec = value;
        }
    }

    @Override
    public void updateUintValue(int group, int child, String value) {
        Logger.d("updateUintValue group = %s,child = %s,value = %s", group, child, value);
        mIsEdit = true;
        if (group < mMaterialDataList.size() && child < mMaterialDataList.get(group).param.size()) {
            mMaterialDataList.get(group).param.get(child).uint = value;
        }
    }

    /**
     * The reference is dropped only when the dialog is showing; a dialog that is not showing keeps
     * its reference.
     */
    private void dismissConfirmDialog() {
        if (mConfirmDialog != null && mConfirmDialog.isShowing()) {
            mConfirmDialog.dismiss();
            mConfirmDialog = null;
        }
    }

    /**
     * Returns mIsEdit. When it is true, a fresh confirm dialog replaces any dialog that is
     * showing, and confirming clears the flag before calling onBackPressed, so any later goBack
     * returns false.
     */
    @Override
    public boolean goBack(boolean isFromOnBackProc) {
        if (mIsEdit) {
            dismissConfirmDialog();
            ConfirmDialog dialog = mConfirmDialog = new ConfirmDialog(getActivity(), R.style.white_bg_dialog);
            dialog.setConfirmListener(v -> {
                quitNow();
            });
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            // The message is set after show() is called.
            dialog.setMessage(R.string.dialog_content_give_up_submit);
        }
        return mIsEdit;
    }

    private void quitNow() {
        mIsEdit = false;
        onBackPressed();
    }

    @Override
    public void onRightBtnClick() {
        goSave();
    }

    //保存提交
    private void goSave() {
        //先获得控件中的信息
        mNoteBook.content.title = TextUtils.isEmpty(et_notebook_title.getText()) ? "" : et_notebook_title.getText().toString();
        mNoteBook.content.time = System.currentTimeMillis() / 1000;
        mNoteBook.content.description = TextUtils.isEmpty(et_notebook_description.getText()) ? "" : et_notebook_description.getText().toString();
        // The content holds the live list, not a snapshot of it.
        mNoteBook.content.material = (ArrayList<MaterialData>) mMaterialDataList;
        Logger.d("mNoteBook = " + mNoteBook);
        // If the content is empty, only a toast is shown: nothing is sent, nothing is stored and
        // no event is posted.
        if (mNoteBook.content.isEmpty()) {
            //如果笔记内容为空,提示一下
            Logger.d("mNoteBook.content isEmpty,not save");
            showToast(R.string.notebook_empty_tip);
        } else {
            String content = JsonUtils.toJson(mNoteBook.content);
            Logger.d("content = " + content);

            PMUserInfo userInfo = (PMUserInfo) AppHelper.getNetHandler().getUserInfo();
            if (userInfo != null) {//已经登录
                // The uid is filled only when missing, so an existing owner is kept.
                if (mNoteBook.uid == null) {
                    mNoteBook.uid = userInfo.uid;
                }
                // A positive serverid, set from an earlier create response, sends the entry to the
                // update path instead of creating a duplicate.
                if (mNoteBook.serverid > 0) { //已经创建过,更新
                    DataRequest dr = PmRequestFactory.newUpdateNotepadRequest(userInfo.uid, mNoteBook.serverid, content);
                    RequestManager.getInstance().send(dr, this);
                    showLoadingDialog(R.string.m_value_null_str, true);
                } else {//第一次创建
                    DataRequest dr = PmRequestFactory.newCreateNotepadRequest(userInfo.uid, content);
                    RequestManager.getInstance().send(dr, this);
                    showLoadingDialog(R.string.m_value_null_str, true);
                }
            } else {//未登录
                // With no user logged in, the entry is only stored locally; no request is sent, so
                // the query page is not opened from here.
                Logger.d("result = " + DaoFactory.getDao(NoteBookDb.class).save(mNoteBook));
            }
            // Posted in both the logged-in and the local path right after the request is sent,
            // without waiting for its result.
            EmptyHolder holder = new EmptyHolder();
            EventManager.getInstance().post(holder);
        }
    }

    /**
     * If a QueryNoteBookfragment is already in the stack, its page is started through
     * startPageWithInclude with the titles put into the bundle. Otherwise a new page with a back
     * icon is opened.
     */
    private void startQueryNoteBook(NoteBook noteBook) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("notebook", noteBook);
        if (isContainFragment(QueryNoteBookfragment.class)) {
            bundle.putString("back_title", "");
            bundle.putInt("back_res", R.drawable.back_btn);
            bundle.putString("top_right_title", getStringSafe(R.string.notebook_query_notebook_modification));
            bundle.putString("top_title", getString(R.string.notebook_query_notebook_top_title));
            PageNavigator.startPageWithInclude(getActivity(), QueryNoteBookfragment.class, false, bundle);
        } else {
            PageNavigator.startPageWithBackIcon(getActivity(), QueryNoteBookfragment.class, bundle, "", R.drawable.back_btn,
                    getString(R.string.notebook_query_notebook_top_title), getString(R.string.notebook_query_notebook_modification));
        }
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        // Once the fragment is detached, results are dropped without touching the UI or the
        // database.
        if (getActivity() != null) {
            dismissLoadingDialog();
            String requestType = request.getRequestType();
            Logger.d("requestType = " + requestType);
            if ("pm_app.PmAppCreateNotepad".equals(requestType)) {
                PmAppCreateNotepadRsp rsp = (PmAppCreateNotepadRsp) resultData.getSerializable("rsp.body");
                if (rsp != null) {
                    // Keeping the returned id makes the next save take the update path.
                    mNoteBook.serverid = rsp.ui_notepad_id;
                }
                Logger.d("result = " + DaoFactory.getDao(NoteBookDb.class).saveByServerId(mNoteBook));
                startQueryNoteBook(mNoteBook);
            } else if ("pm_app.PmAppUpdateNotepad".equals(requestType)) {
                Logger.d("result = " + DaoFactory.getDao(NoteBookDb.class).saveByServerId(mNoteBook));
                startQueryNoteBook(mNoteBook);
            } else if ("pm_app.PmAppGetProjectListByState".equals(requestType)) {
                PmAppGetProjectListByStateRsp rsp = (PmAppGetProjectListByStateRsp) resultData.getSerializable("rsp.body");
                Logger.d("rsp = " + rsp);
                if (rsp != null && !CommonUtils.isEmpty(rsp.rpt_msg_project_info)) {
                    // The names are cleared only when the response has projects, so an empty
                    // response keeps the earlier names.
                    projectNames.clear();
                    for (PmAppProjectInfo info : rsp.rpt_msg_project_info) {
                        // Projects with no abstract or no name are skipped, so indexes in
                        // projectNames need not match the response order.
                        if (info != null && info.msg_project_abstract != null && info.msg_project_abstract.str_name != null) {
                            projectNames.add(info.msg_project_abstract.str_name);
                        }
                    }
                }
            } else if ("pm_app.PmAppGetBasicMaterialName".equals(requestType)) {
                PmAppGetBasicMaterialNameRsp rsp = (PmAppGetBasicMaterialNameRsp) resultData.getSerializable("rsp.body");
                Logger.d("rsp = " + rsp);
                if (rsp != null) {
                    // Replaces the stored material data with one row holding the new version and
                    // content, which prepareBasicMaterial reads next time.
                    DaoFactory.getDao(BasicMaterialDao.class).deleteAll();
                    DaoFactory.getDao(BasicMaterialDao.class).insert3(new DBMaterialData(rsp.ui_version_id, rsp.str_content));
                    versionId = rsp.ui_version_id;
                }
            }
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errorCode, int errorType) {
        if (getActivity() != null) {
            dismissLoadingDialog();
            String requestType = request.getRequestType();
            Logger.d("requestType = " + requestType);
            // If a create or update fails, the record keyed by server id is removed and the entry
            // is stored locally. The query page still opens with the unsaved server state.
            if ("pm_app.PmAppCreateNotepad".equals(requestType) || "pm_app.PmAppUpdateNotepad".equals(requestType)) {
                DaoFactory.getDao(NoteBookDb.class).deleteByServerId(mNoteBook);
                Logger.d("result = " + DaoFactory.getDao(NoteBookDb.class).save(mNoteBook));
                startQueryNoteBook(mNoteBook);
            } else if ("pm_app.PmAppGetProjectListByState".equals(requestType)) {
            }
        }
    }
}
