/*
 * Loads a team's members in two asynchronous steps and caches the result. It asks the NIM
 * TeamService for the team's member accounts and maps each account to a staff uid. It then sends
 * one batch user-info request to the app server and builds a MembersBean per returned user. The
 * team result and each user are stored in ImCacheMananger. A caller-supplied callback receives the
 * outcome; without one, the outcome goes to the RequestTeamInfoCallback registered under the team
 * id.
 */
package com.netease.nim.uikit.net;

import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.BackgroundExecutor;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.util.DataUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import gjj.im.im_api.BatGetUserInfoRsp;
import gjj.im.im_api.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeamInfoDataMananger {
    /**
     * Created lazily. getInstance is synchronized, so only one instance is made even if threads
     * race on the first call.
     */
    private static TeamInfoDataMananger instance = null;

    private TeamInfoDataMananger() {

    }
	/**
	 * Listeners keyed by team id, one per key; registering again under the same key replaces the
	 * earlier listener.
	 */
	private HashMap<String, RequestTeamInfoCallback> callbackMap = new HashMap<>();
    public static synchronized TeamInfoDataMananger getInstance() {
        if (instance == null) {
            instance = new TeamInfoDataMananger();
        }
        return instance;
    }

    /**
     * 根据groupid 查询群信息
     * @param teamid
     */
    public synchronized void requestTeamInfoDataByTeamId(String teamid){
    	// With no callback, success or failure is reported only to a listener registered for
    	// teamid.
    	requestTeamInfoDataByTeamId(teamid,null,null);
    }

    public synchronized void requestTeamInfoDataByTeamId(String teamid, final RequstCallback<ArrayList<MembersBean>> callbak){
        requestTeamInfoDataByTeamId(teamid,null,callbak);
    }

    public  void requestTeamInfoDataByPId(String pid,  final RequstCallback<ArrayList<MembersBean>> callbak){
        requestTeamInfoDataByTeamId(null,pid,callbak);
    }

    private void requestTeamInfoDataByTeamId(final String teamid, final String pid, final RequstCallback<ArrayList<MembersBean>> callbak) {
        getUids(teamid, callbak);

    }
    
    private void getUids(final String teamid, final RequstCallback<ArrayList<MembersBean>> callbak) {
    	// A null or empty team id returns at once, so neither a callback nor a listener is called.
    	if (!TextUtils.isEmpty(teamid)) {
            NIMClient.getService(TeamService.class).queryMemberList(teamid).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {

				@Override
				public void onResult(int code, List<TeamMember> members, Throwable exception) {
					Logger.debug("----queryMemberList(onResult)----code:"+code+"----");
					if (members != null)
						Logger.debug("----queryMemberList(onResult)----members:"+members.size()+"----");
					if (exception != null)
						Logger.debug("----queryMemberList(onResult)----exception:"+exception.getMessage()+"----");
					// Only an exception with no member list counts as failure. Otherwise whatever
					// members came back are processed, and the result code is only logged.
					if (exception != null && members == null) {
						performFailed(code, "\u83b7\u53d6\u7fa4\u6210\u5458\u4fe1\u606f\u5931\u8d25", callbak, teamid);
						return;
					}
					List<String> staff_uids = new ArrayList<String>();
					List<String> imUids = new ArrayList<String>();
			        if (members != null) {
						for (int i= 0; i < members.size(); i++) {
							// Every account goes into imUids, even one whose uid resolves to
							// empty, so getMembers can later match accounts back to server users.
							imUids.add(members.get(i).getAccount());
							// The uid is the "uid" entry of the cached NIM user's extension map
							// when present and non-empty. Otherwise it is the account with every
							// "olderp_" removed, so "olderp_123" with no extension uid gives
							// "123".
							NimUserInfo userInfo = (NimUserInfo)NimUIKit.getUserInfoProvider().getUserInfo(members.get(i).getAccount());
							String uid = "";
							if (userInfo != null && userInfo.getExtensionMap() != null) {
								Object uidValue = userInfo.getExtensionMap().get("uid");
								if (uidValue != null) {
									uid = uidValue.toString();
								}
							}
							if (TextUtils.isEmpty(uid)) {
								uid = members.get(i).getAccount().replace("olderp_", "");
							}
							// An account that resolves to an empty uid, such as exactly "olderp_",
							// contributes no staff uid.
							if (!TextUtils.isEmpty(uid))
			        			staff_uids.add(uid);
						}
			        }

			        // An empty list becomes null, which updateGroupUserInfo treats as nothing to
			        // fetch and reports as an empty member list.
			        final String[] tempStaffUids = (staff_uids.size() > 0) ? staff_uids.toArray(new String[staff_uids.size()]) : null;
			        updateGroupUserInfo(teamid, tempStaffUids, imUids, callbak);
				}

				@Override
				public void onFailed(int code) {

					Logger.debug("----queryMemberList(onFailed)----code:"+code+"----");

					performFailed(code, "\u83b7\u53d6\u7fa4\u6210\u5458\u4fe1\u606f\u5931\u8d25", callbak, teamid);
				}
    		   
    		});
    	}
    	
    }
    
    public void updateGroupUserInfo(final String teamid, String[] str_uids, final List<String> imUids, final RequstCallback<ArrayList<MembersBean>> callbak) {
    	
    	// Reports an empty member list without sending a request.
    	if (str_uids == null || str_uids.length == 0) {
    		// The callback gets an empty list, not null. Without a callback, the listener is told
    		// data changed even though nothing was cached.
    		if (callbak != null) {
    			callbak.onSuccess(new ArrayList<MembersBean>());
    		} else {
    			notifyDataChange(teamid);
    		}
    		return;
    	}

    	DataRequest request = RequestFactory.getBatUserInfo(str_uids, teamid);
        RequestManager.getInstance().execute(request, new DataRequestCallbacks.RequestListener() {
            @Override
            public void onRequestFinished(final DataRequest request, final Bundle response) {
                // Parsing and caching run on BackgroundExecutor, so performSucc, and with it
                // onSuccess or the listener, runs on a background thread rather than the request's
                // callback thread.
                BackgroundExecutor.execute(new Runnable() {

                    @Override
                    public void run() {
                        // A response for another command, or one missing its body or user list,
                        // results in no callback and no listener call.
                        if ("im.BatGetUserInfo".equals(request.getCommand())) {
                            BatGetUserInfoRsp batGetUserInfoRsp = (BatGetUserInfoRsp) response.getSerializable("rsp.body");
                            if (batGetUserInfoRsp != null && batGetUserInfoRsp.rpt_msg_userinfo != null) {
                                performSucc(batGetUserInfoRsp, imUids, callbak, teamid);
                            }

                        }
                    }
                });


            }

            @Override
            public void onRequestError(DataRequest request, Bundle response, int error_code, int error_type) {

                // Every failure path passes the same message text, so callers can tell failures
                // apart only by the error code.
                performFailed(error_code, "\u83b7\u53d6\u7fa4\u6210\u5458\u4fe1\u606f\u5931\u8d25", callbak, teamid);
            }

        });
    	
    }

    private void performFailed(int error_code, String errorMsg, RequstCallback<ArrayList<MembersBean>> callbak, String teamid) {
        // A caller callback receives both code and message; a listener receives only the message.
        // If neither exists, the failure goes unreported.
        if (callbak == null)
            notifyDataError(teamid, errorMsg);
        else
            callbak.onFailure(error_code, errorMsg);
    }

    private void performSucc(BatGetUserInfoRsp batGetUserInfoRsp, List<String> imUids, RequstCallback<ArrayList<MembersBean>> callbak, String teamid) {
        if (batGetUserInfoRsp != null) {

            TeamInfo teamInfo = new TeamInfo();
            teamInfo.setUserInfos(batGetUserInfoRsp.rpt_msg_userinfo);
            teamInfo.setMembers(getMembers(batGetUserInfoRsp.rpt_msg_userinfo, imUids));
            // The team entry is cached before the per-user entries, under the team id as key.
            saveData(teamid, teamInfo);
            for (UserInfo userinfo : batGetUserInfoRsp.rpt_msg_userinfo) {
                // Users are cached by str_uid alone, so a user who belongs to several teams keeps
                // only the latest fetched data.
                saveUserInfo(userinfo.str_uid, userinfo);
            }

            if (callbak != null) {
                ArrayList<MembersBean> membersBeans = new ArrayList<>();
                // The callback gets a new list, so changes the caller makes do not touch the
                // cached TeamInfo's list.
                membersBeans.addAll(teamInfo.getMembers());
                callbak.onSuccess(membersBeans);
            } else {
                notifyDataChange(teamid);
            }
        } else {
            if (callbak != null) {
                callbak.onSuccess(null);
            } else {
                notifyDataError(teamid, "data is null");
            }
        }
    }

    /**
     * Builds one bean per server user, in server order. imId is the first account whose resolved
     * uid equals the staff uid. With no match, imId stays unset.
     */
    public List<MembersBean> getMembers(List<UserInfo> staffs, List<String> imUids) {
        List<MembersBean> members = new ArrayList<MembersBean>();
        for (UserInfo userInfo : staffs) {
            MembersBean member = new MembersBean();
            member.setNickname(userInfo.str_name);
            member.setId(userInfo.str_uid);
            member.setStaffname(userInfo.str_name);
            member.setIcon(userInfo.str_photo);
            member.setPosition(userInfo.str_title);
            members.add(member);
            for (String imUid : imUids){
            	// resolveUid runs for each staff–account pair, which costs staffs × accounts
            	// lookups. Example: for staff "123" and accounts ["a", "olderp_123"] with no
            	// extension uids, "a" resolves to "a" and does not match, while "olderp_123"
            	// resolves to "123" and becomes imId.
            	if (imUid != null && TextUtils.equals(userInfo.str_uid, resolveUid(imUid))) {
            		member.setImId(imUid);
            		break;
            	}
            }
        }


        return members;

    }

    /**
     * Applies the same mapping as getUids, so accounts resolve to the uids that were sent to the
     * server and can be matched to its replies.
     */
    private String resolveUid(String account) {
        NimUserInfo userInfo = (NimUserInfo)NimUIKit.getUserInfoProvider().getUserInfo(account);
        if (userInfo != null && userInfo.getExtensionMap() != null) {
            Object uidValue = userInfo.getExtensionMap().get("uid");
            if (uidValue != null && !TextUtils.isEmpty(uidValue.toString())) {
                return uidValue.toString();
            }
        }
        return account.replace("olderp_", "");
    }
    
    
    private void notifyDataError(String teamid, String errMsg) {
        // When no listener is registered for the team, the error is dropped.
        if (callbackMap.containsKey(teamid)) {
        	callbackMap.get(teamid).onFailure(errMsg);
        }
    }
    
    private void notifyDataChange(String teamid) {
        if (callbackMap.containsKey(teamid)) {
        	callbackMap.get(teamid).onSuccess();
        }
    }

    private void saveData(String teamid, TeamInfo teamInfo) {
        ImCacheMananger.getInstance().putData(teamid, teamInfo);
    }

    
    public TeamInfo getData(String teamid) {
        return ImCacheMananger.getInstance().getData(teamid, TeamInfo.class);
    }


    private void saveUserInfo(String staffid, UserInfo staffInfo) {
        ImCacheMananger.getInstance().putData(staffid, staffInfo);
    }
    

    public UserInfo getUserInfo(String staffid) {
        return ImCacheMananger.getInstance().getData(staffid, UserInfo.class);
    }

    public void registCallback(String key, RequestTeamInfoCallback callback) {
    	callbackMap.put(key, callback);
    }
    
    public void removeCallback(String key) {
    	callbackMap.remove(key);
    }

     /**
     * 获取team 中的成员
     */
    public MembersBean getMemberData(String teamid, String staffId) {
        // Empty ids return null without touching the cache. Otherwise the cached members are
        // scanned linearly and the first whose id, the server str_uid, equals staffId is returned.
        if (TextUtils.isEmpty(teamid) || TextUtils.isEmpty(staffId))
            return null;

        TeamInfo teamInfo = ImCacheMananger.getInstance().getData(teamid, TeamInfo.class);
        if (teamInfo == null) {
            return null;
        } else {
            List<MembersBean> members = teamInfo.getMembers();
            if (!DataUtil.isListEmpty(members)) {
                for (MembersBean bean : members) {
                    if (staffId.equals(bean.getId())) {
                        return bean;
                    }
                }
            }
        }
        return null;
    }
    public interface RequestTeamInfoCallback {
    	public void onSuccess();
    	public void onFailure(String errMsg);
    }


    public ArrayList<String> getTeamMemberIds(String teamid) {
        // Reads a cached TeamInfoRsp, a type this class never stores. The owner's card uid comes
        // first, then each member's in list order, and duplicates are kept.
        TeamInfoRsp teamInfoRsp = ImCacheMananger.getInstance().getData(teamid, TeamInfoRsp.class);
        if (teamInfoRsp == null) {
            return null;
        } else {
            ArrayList<String> ids = new ArrayList<>();
            MembersBean owner = teamInfoRsp.getOwner();
            add2IdList(ids, owner);
            List<MembersBean> manages = teamInfoRsp.getMembers();
            if (!DataUtil.isListEmpty(manages)) {
                for (MembersBean bean : manages) {
                    add2IdList(ids, bean);
                }
            }
            return ids;
        }
    }

    private void add2IdList(ArrayList<String> ids, MembersBean owner) {
        // A missing owner or card is skipped, but a card whose uid is null still adds a null
        // entry.
        if (owner != null && owner.getCard() != null)
            ids.add(owner.getCard().getUid());
    }
}
