/*
 * Shows the demining check detail for one site as a pull-to-refresh list of projects, groups and
 * categories, and lets the user go on to the handling page. The arguments give the site and
 * demining ids. A refresh calls the presenter, which reports back through setData, showEmpty or
 * showError. setData fills in any missing ids from the first project and decides whether the
 * upload button shows. Category edits arrive as CheckThunderParcel events and are swapped into the
 * same list that the completion check reads on upload, so edits count only while the receiver is
 * registered.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alteza.common.biz.ui.ActionCallback;
import com.alteza.common.biz.widget.DividerItemDecoration;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.model.BackPressEvent;
import com.alteza.gjjmiddleware.biz.model.CheckThunderParcel;
import com.alteza.gjjmiddleware.biz.util.AppChecker;
import com.alteza.gjjmiddleware.biz.project.checkthunder.adapter.CheckThunderAdapter;
import com.alteza.gjjmiddleware.biz.project.checkthunder.callbacks.DeminingInfoPresenter;
import com.alteza.gjjmiddleware.biz.project.checkthunder.model.CheckCategory;
import com.alteza.gjjmiddleware.biz.project.checkthunder.model.CheckGroup;
import com.alteza.gjjmiddleware.biz.project.checkthunder.model.CheckProject;
import com.alteza.gjjmiddleware.biz.project.checkthunder.view.CheckContract;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 排雷详情展示页面
 */

public class CheckThunderDetailFragment extends BaseRequestFragment implements CheckContract.CheckView{


    PullToRefreshRecyclerView volumeInfoList;
    Button fgEditVolumeRoomBtnUpload;//上传按钮
    CheckThunderAdapter mCheckThunderDetailAdapter;//数据展示适配器
    DeminingInfoPresenter mPresenter;//排雷的操作

    /**
     * Stays 0 when the arguments carry no id; setData then fills it from the first project.
     */
    int demining_id = 0;///排雷ID
    private String pid;//工地ID
    /**
     * Only ever set to true, in setData, so once it is true the button and divider stay visible on
     * later refreshes.
     */
    private Boolean isApproval = false ;//是否审批
    private View line;//分割线

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //5.view的绑定
        mRootView = inflater.inflate(R.layout.fragment_check_thunder_detail,container,false);
        // initView reads the arguments and wires the listeners, but the presenter is built only
        // after it returns, so no listener set there may fire a request before the next line runs.
        initView();

        //6.presenter的绑定
        mPresenter = new DeminingInfoPresenter(getContext(),this);

        // The view handed back comes from the base class call, made after mRootView has been set
        // above.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A retry from the error page switches back to the list and starts a refresh, which
        // reaches doRequest through the refresh listener set in initView.
        setErrorPageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showContentView();//显示数据页面
                volumeInfoList.setRefreshing();
            }
        });

    }

    /**
     * Starts empty so that the completion check and the event receiver loop over nothing until the
     * first setData.
     */
    List<CheckProject> checkThunderDetailItemList = new ArrayList<>();

    private void initView(){

        // getArguments must not be null here; getInt gives 0 when demining_id is absent, and
        // setData treats 0 as unknown.
        pid = getArguments().getString("project_id");
        demining_id = getArguments().getInt("demining_id");//过去跳转页面传递的ID


        fgEditVolumeRoomBtnUpload = (Button) mRootView.findViewById(R.id.fg_edit_volume_room_btn_upload);//上传按钮
        volumeInfoList = (PullToRefreshRecyclerView) mRootView.findViewById(R.id.volume_info_list);

        volumeInfoList.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        volumeInfoList.getRefreshableView().addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL,getResources().getDrawable(R.drawable.list_divider)));


        //添加刷新初始化监听
        volumeInfoList.setOnPreparedListener(() -> volumeInfoList.setRefreshing());

        //上传按钮的点击事件
        fgEditVolumeRoomBtnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Only in the PM app must every category pass checkAllOptionFinsh first; otherwise
               // the same launch info is posted at once. Both branches send the ids as they stand
               // at click time, so ids that setData filled in are included.
               if(AppChecker.isPmApp()) {
                   if (checkAllOptionFinsh()) {
                       Bundle extras = new Bundle();
                       extras.putString("back_title",getString(R.string.check_thunder_detail));//返回键显示的文字
                       extras.putString("top_title",getString(R.string.handle_check_thunder));//标题显示的文字
                       extras.putString("project_id",pid);
                       extras.putInt("demining_id",demining_id);
                       FragmentLaunchInfo info = new FragmentLaunchInfo(extras, HandleCheckThunderFragment.class.getName());
                       //跳转到排雷整改页面
                       EventManager.getInstance().post(info);
                   } else {
                       AppHelper.showToast("请完成所有排雷项填写！");
                   }
               }else{
                   Bundle extras = new Bundle();
                   extras.putString("back_title",getString(R.string.check_thunder_detail));//返回键显示的文字
                   extras.putString("top_title",getString(R.string.handle_check_thunder));//标题显示的文字
                   extras.putString("project_id",pid);
                   extras.putInt("demining_id",demining_id);
                   FragmentLaunchInfo info = new FragmentLaunchInfo(extras, HandleCheckThunderFragment.class.getName());
                   //跳转到排雷整改页面
                   EventManager.getInstance().post(info);
               }
            }
        });

        line = mRootView.findViewById(R.id.line);

        //初始化刷新监听
        volumeInfoList.setOnRefreshListener(refreshView -> {
                    // mMarkResponseFromServer is inherited state: type 3 is passed once it is true
                    // and 4 before that, though doRequest here makes the same presenter call
                    // either way.
                    if(mMarkResponseFromServer){
                        doRequest(3);
                    }else{
                        doRequest(4);
                    }
        });

    }

    /**
     * 判断是否排雷是否都填写完整
     */
    private boolean checkAllOptionFinsh(){
        // Returns false at the first category whose getMaxCount() is 1 and breaks out of all three
        // loops; for example, counts 2 then 1 in any group stop at the second category. An empty
        // list, null projects and empty groups give true.
        boolean result = true;
        for(CheckProject parentItem:checkThunderDetailItemList){
            if(parentItem!=null && parentItem.getGroups()!=null && parentItem.getGroups().size()>0){
                for(CheckGroup itemChild:parentItem.getGroups()){
                    if(itemChild.getCategories()!=null && itemChild.getCategories().size()>0) {
                        for (int i = 0; i < itemChild.getCategories().size(); i++) {
                            if (itemChild.getCategories().get(i).getMaxCount() == 1) {
                                result = false;
                                break;
                            }
                        }
                    }
                    if(!result){
                        break;
                    }
                }
            }
            if(!result){
                break;
            }
        }
        return result;
    }

    @Override
    public void doRequest(int requestType) {
        super.doRequest(requestType);
        // The presenter gets the current ids whatever the request type; its results come back
        // through setData, showEmpty or showError.
        mPresenter.submitCheck(demining_id,pid);

    }

    @Override
    public void showDialog() {
        showLoadingDialog(R.string.loading, true);
    }

    @Override
    public void dissmissDialog() {
        dismissLoadingDialog();
    }

    /**
     * 获取到数据后,刷新UI显示
     */

    @Override
    public void setData(List<CheckProject> data) {
        // The list is stored on the calling thread, while all view work is posted to the UI thread
        // so this callback need not run there.
        this.checkThunderDetailItemList = data;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                volumeInfoList.onRefreshComplete();
                showContentView();

                if(checkThunderDetailItemList!=null){
                    // A new adapter is built on every load, so mCheckThunderDetailAdapter always
                    // belongs to the list being shown.
                    mCheckThunderDetailAdapter = new CheckThunderAdapter(checkThunderDetailItemList,pid,getActivity());
                    volumeInfoList.getRefreshableView().setAdapter(mCheckThunderDetailAdapter);

                    // Ids missing from the arguments are taken from the first project: demining_id
                    // from getProjectId and pid from getProjectName. This reads element 0, so a
                    // non-null list is expected to hold at least one project.
                    if(demining_id == 0){
                        demining_id = checkThunderDetailItemList.get(0).getProjectId();//排雷的id
                    }
                    if(pid == null || pid.length() == 0){
                        pid = checkThunderDetailItemList.get(0).getProjectName();//工地的id
                    }
                    if(checkThunderDetailItemList.get(0).isFinished()){
                        isApproval = true;
                    }


                }
                // Visibility follows isApproval, which keeps its earlier value even when the new
                // list is null.
                if(isApproval){
                    line.setVisibility(View.VISIBLE);
                    fgEditVolumeRoomBtnUpload.setVisibility(View.VISIBLE);
                }else{
                    line.setVisibility(View.GONE);
                    fgEditVolumeRoomBtnUpload.setVisibility(View.GONE);

                }
            }
        });
    }

    @Override
    public void setPresenter(ActionCallback presenter) {

    }

    @Override
    public void showEmpty() {
        // Ending the refresh state first keeps the list from staying in refreshing mode behind the
        // empty page.
        volumeInfoList.onRefreshComplete();
        showEmptyView();
    }

    @Override
    public void showError(String err) {
        volumeInfoList.onRefreshComplete();
        showErrorView(err);

    }

    @Override
    public void submitSuccess() {

    }

    @Override
    public void submitFail() {

    }

    /**
     * A receiver object whose onEventMainThread methods take events by parameter type; it gets
     * events only between registerMessage and unRegisterMessage.
     */
    private Object mEventReceiver = new Object() {

        public void onEventMainThread(CheckThunderParcel deminingDetailParcel){
            // Events that arrive after the fragment has left its activity are dropped.
            if(getActivity()==null){
                return;
            }
            CheckCategory checkThunderDetailItem = deminingDetailParcel.checkThunderType;
            for(CheckProject parentItem:checkThunderDetailItemList){
                if(parentItem!=null && parentItem.getGroups()!=null && parentItem.getGroups().size()>0){
                    for(CheckGroup itemChild:parentItem.getGroups()){
                        if(itemChild.getCategories()!=null && itemChild.getCategories().size()>0){
                            for(int i=0;i<itemChild.getCategories().size();i++){
                                // The title is the match key: every category with an equal title
                                // in any project or group is replaced, so duplicate titles all
                                // take the new value. Each stored category needs a non-null title
                                // here.
                                if(itemChild.getCategories().get(i).getTitle().equals(checkThunderDetailItem.getTitle())){
                                    itemChild.getCategories().set(i,checkThunderDetailItem);
                                }
                            }
                        }
                    }
                }
            }
            // mCheckThunderDetailAdapter is set only in setData, so this needs a load to have
            // finished first.
            mCheckThunderDetailAdapter.notifyDataSetChanged();
        }

        public void onEventMainThread(BackPressEvent backPressEvent){
            if(getActivity()==null){
                return;
            }
            // Hands the app-wide back event to this fragment's own back handling.
            onBackPressed();
        }
    };

    @Override
    protected void registerMessage() {
        EventManager.getInstance().register(mEventReceiver);
    }

    @Override
    protected void unRegisterMessage() {
        EventManager.getInstance().unsubscribe(mEventReceiver);
    }

    /**
     * Starts the first load once the list is laid out (DetailInitCallback).
     */
    static void refreshOnPrepare(CheckThunderDetailFragment fragment) {
        // Has the same effect as the prepared listener in initView: it starts a refresh that ends
        // in doRequest.
        fragment.volumeInfoList.setRefreshing();
    }

    /**
     * Pull-to-refresh (DetailRefreshListener): mode 3 once a server response has been seen,
     * otherwise 4.
     */
    static void onPullRefresh(CheckThunderDetailFragment fragment, com.handmark.pulltorefresh.library.PullToRefreshBase refreshView) {
        if (fragment.mMarkResponseFromServer) {
            // Makes the same 3-or-4 choice as the refresh lambda in initView.
            fragment.doRequest(3);
        } else {
            fragment.doRequest(4);
        }
    }

    /**
     * Redraws the page from the pages loaded last (SetDataRunnable).
     */
    static void redrawLoadedData(CheckThunderDetailFragment fragment) {
        // Re-runs setData with the stored list, so the ids and button visibility are recomputed
        // and a fresh adapter is built.
        fragment.setData(fragment.checkThunderDetailItemList);
    }
}
