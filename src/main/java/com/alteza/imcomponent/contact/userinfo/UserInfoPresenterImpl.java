/*
 * Loads a contact's profile by IM account and user id through UserInfoCache and turns the reply
 * into view calls. Name, phone and avatar are shown first, then one tab per organization tree.
 * Each tab lists the company and alias, then, for each staff entry with positions, an optional
 * department path and the positions, walking nested departments depth first. The path lives in the
 * shared pathBuilder field, and subTreeIds holds the current tree's first-level ids.
 * collectStaffTrees resets both before each tree, so the walk must not run twice at once.
 */
package com.alteza.imcomponent.contact.userinfo;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.alteza.common.toast.AppHelper;
import com.alteza.imcomponent.ResourceIds.StringIds;
import com.alteza.imcomponent.contact.userinfo.UserInfoContract.UserInfoPresenter;
import com.alteza.imcomponent.contact.userinfo.UserInfoContract.UserInfoView;
import com.alteza.imcomponent.contact.userinfo.company.CompanyInfoItem;
import com.alteza.imcomponent.contact.userinfo.company.CompanyPositionFragment;
import com.netease.nim.uikit.business.util.DataUtil;
import com.netease.nim.uikit.net.ImGetUserInfoReq;
import com.netease.nim.uikit.net.ImGetUserInfoRsp;
import com.netease.nim.uikit.net.ImGetUserInfoRsp.UserinfoBean;
import com.netease.nim.uikit.net.ImGetUserInfoRsp.UserinfoBean.StaffinfoBean;
import com.netease.nim.uikit.net.UserInfoCache;

import java.util.ArrayList;
import java.util.List;

public class UserInfoPresenterImpl implements UserInfoPresenter
{
    /**
     * 用户id
     */
    private String uid;
    /**
     * 网易IM id
     */
    private String account;

    private UserInfoView view;
    /**
     * Holds the department path in the form "-A-A1", and the leading dash is dropped when it is
     * shown. The recursion shares it, so each branch has to restore it.
     */
    StringBuilder pathBuilder = new StringBuilder();
    /**
     * Ids of the current tree's first-level departments, refilled for each tree. appendSubTrees
     * uses it to notice when the walk is back at the top level.
     */
    private ArrayList<String> subTreeIds;

    public UserInfoPresenterImpl(UserInfoView view, String account, String uid)
    {
        this.view = view;
        this.account = account;
        this.uid = uid;
        // The view gets its presenter here, so the constructor alone wires both directions.
        view.setPresenter(this);
    }

    @Override
    public void start()
    {
        loadUserInfo();
    }

    @Override
    public void loadUserInfo()
    {
        // Loading is shown before the request and dismissed in both callbacks.
        view.showLoading(StringIds.loading_user_info);
        ImGetUserInfoReq req = new ImGetUserInfoReq();
        // Both ids are sent, and either one may be null if the screen was opened with only the
        // other.
        req.setImuid(account);
        req.setUid(uid);
        // 加载联系人详情
        UserInfoCache.getInstance().getUserInfoFromRemote(req, new UserInfoCache.CallBack()
        {
            @Override
            public void onSuccess(ImGetUserInfoRsp rsp)
            {
                view.dismissLoading();
                renderUserInfo(rsp);
            }

            @Override
            public void onFailure(int code, String msg)
            {
                view.dismissLoading();
                // Only the message is shown; the code is not used.
                view.showLoadingError(msg);
            }
        });
    }

    private void renderUserInfo(ImGetUserInfoRsp rsp)
    {
        // A null reply or missing userinfo is treated as empty data, not as an error.
        if (rsp == null)
        {
            view.showLoadingEmpty();
            return;
        }
        List<StaffinfoBean> treeBeen;
        UserinfoBean userinfo = rsp.getUserinfo();
        if (userinfo == null)
        {
            view.showLoadingEmpty();
            return;
        }
        // 显示头像等信息
        view.showUserInfo(userinfo.getNickname(), userinfo.getMobile(), userinfo.getAvatarUrl());
        // 显示Tabs
        treeBeen = userinfo.getStaffinfo();
        // Without staff info the tabs are hidden and setImAccount is not called, so the view's
        // imAccount keeps its previous value.
        if (treeBeen == null)
        {
            // 隐藏多余视图
            view.hideContent();
            return;
        }
        // The chat account comes from the reply's IM info, not from the account passed into this
        // presenter.
        String imuid = userinfo.getIminfo().getImuid();
        view.setImAccount(imuid);
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        collectStaffTrees(treeBeen, titles, fragments);
        // If every tree is null, no tabs result and the tab area is hidden rather than shown
        // empty.
        if (fragments.size() == 0 || titles.size() == 0)
        {
            view.hideContent();
        }
        else
        {
            view.showTabs(fragments, titles);
        }
    }

    /**
     * 为每个组织树创建一个Tab，并拼出其中各部门的完整路径
     *
     * @param treeBeen  员工所属的组织
     * @param titles    输出的Tab标题
     * @param fragments 输出的Tab页面
     */
    private void collectStaffTrees(List<StaffinfoBean> treeBeen,
                                   ArrayList<String> titles, ArrayList<Fragment> fragments)
    {
        for (StaffinfoBean staffinfoBean : treeBeen)
        {
            // Entries without a tree are skipped, so titles and fragments grow together, one entry
            // per tree.
            StaffinfoBean.TreeBean tree = staffinfoBean.getTree();
            if (tree != null)
            {
                CompanyPositionFragment fragment = new CompanyPositionFragment();
                ArrayList<CompanyInfoItem> strings = new ArrayList<>();
                CompanyInfoItem item = new CompanyInfoItem(AppHelper.getString2(StringIds.company),
                        tree.getName());
                // 添加公司
                strings.add(item);
                // 添加别名
                item = new CompanyInfoItem(AppHelper.getString2(StringIds.staff_alias),
                        staffinfoBean.getAlias());
                strings.add(item);
                // 添加staffs
                pathBuilder.delete(0, pathBuilder.length());
                addStaffPositions(strings, tree.getStaffs());
                // 添加sub-tree
                List<StaffinfoBean.TreeBean.SubTreesBeanX> subTreeS;
                subTreeS = tree.getSubTrees();
                // Refilled for each tree, so first-level ids from an earlier tree cannot reset the
                // path in this one.
                if (subTreeIds == null)
                {
                    subTreeIds = new ArrayList<>();
                }
                else
                {
                    subTreeIds.clear();
                }
                if (!DataUtil.isListEmpty(subTreeS))
                {
                    // 保存一级子部门的的id，用以后面识别新的一级部门
                    for (StaffinfoBean.TreeBean.SubTreesBeanX subTree : subTreeS)
                    {
                        String id = subTree.getId();
                        subTreeIds.add(id);
                    }
                }
                appendSubTrees(strings, subTreeS);
                // The tab title is the tree name, the same value used in the company row.
                titles.add(tree.getName());
                fragment.setPositions(strings);
                fragments.add(fragment);
            }
        }
    }

    private void appendSubTrees(ArrayList<CompanyInfoItem> strings,
                                List<StaffinfoBean.TreeBean.SubTreesBeanX> subTreeS)
    {
        if (!DataUtil.isListEmpty(subTreeS))
        {
            for (int i = 0; i < subTreeS.size(); i++)
            {
                StaffinfoBean.TreeBean.SubTreesBeanX subTree;
                subTree = subTreeS.get(i);
                // A first-level id means the walk is back at the top, so the whole path is
                // cleared. Otherwise, each sibling after the first drops the previous sibling's
                // last segment.
                String id = subTree.getId();
                // Example: subtrees A (children A1, A2) and B. The path becomes "-A", then
                // "-A-A1", then "-A-A2" after the last segment is trimmed. It returns to "-A" after
                // A's children, then becomes "-B".
                if (subTreeIds.contains(id) && pathBuilder.length() != 0)
                {
                    // 新的一级子部门，重置pathBuilder
                    pathBuilder.delete(0, pathBuilder.length());
                }
                else if (i > 0)
                {
                    // 取消上一个分支
                    int idx = pathBuilder.lastIndexOf("-");
                    // In a single-segment path the only dash sits at index 0, so the path is kept.
                    // For example, "-A" is not trimmed here.
                    if (idx > 0)
                    {
                        pathBuilder.delete(idx, pathBuilder.length());
                    }
                }
                pathBuilder.append("-").append(subTree.getName());
                // 先添加这个subTree的staffs
                addStaffPositions(strings, subTree.getStaffs());
                List<StaffinfoBean.TreeBean.SubTreesBeanX> subTrees;
                subTrees = subTree.getSubTrees();
                if (!DataUtil.isListEmpty(subTrees))
                {
                    // After a child list has been walked, the path returns to this department.
                    int pathLength = pathBuilder.length();
                    appendSubTrees(strings, subTrees);
                    // subTree添加完毕后，恢复到本部门的路径
                    pathBuilder.setLength(pathLength);
                }
            }
        }
    }

    private void addStaffPositions(ArrayList<CompanyInfoItem> strings,
                                   List<StaffinfoBean.TreeBean.StaffsBeanX> staffs)
    {
        if (!DataUtil.isListEmpty(staffs))
        {
            for (StaffinfoBean.TreeBean.StaffsBeanX staff : staffs)
            {
                List<String> positions = staff.getPositions();
                if (!DataUtil.isListEmpty(positions))
                {
                    // Each position gets a leading space, so ["Lead", "Dev"] becomes " Lead Dev".
                    // Any non-empty list therefore makes p non-empty.
                    StringBuilder positionBuilder = new StringBuilder();
                    for (String position : positions)
                    {
                        positionBuilder.append(" ").
                                append(position);
                    }
                    String p = positionBuilder.toString();
                    if (!TextUtils.isEmpty(p))
                    {
                        // 添加职位
                        String path = pathBuilder.toString();
                        // For example, path "-A-A1" is shown as "A-A1". At a tree's top level the
                        // path is empty, so no department row is added.
                        if (!path.isEmpty())
                        {
                            // 添加部门
                            strings.add(new CompanyInfoItem(AppHelper.getString2(StringIds.department),
                                    path.substring(1)));
                        }
                        strings.add(new CompanyInfoItem(AppHelper.getString2(StringIds.position), p));
                    }
                }
            }
        }
    }

    private String titleForType(int type)
    {
        switch (type)
        {
            case 2:
                return AppHelper.getString2(StringIds.company);
            case 3:
                return AppHelper.getString2(StringIds.department);
            default:
                return AppHelper.getString2(StringIds.organization);
        }
    }

}
