/*
 * Loads a team's members for the member list view and shapes them into rows. It converts each
 * MembersBean according to the page type, sorts the rows by name, inserts a title row before each
 * new group letter and records where each title sits. The view receives the rows and the index
 * letters, and letter picks are answered from those recorded positions, so onLetterSelected finds
 * nothing before a load completes. The constructor attaches the presenter to the view, and every
 * successful load rebuilds all of this shared state.
 */
package com.alteza.imcomponent.contact.memberlist;

import android.text.TextUtils;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.imcomponent.ResourceIds;
import com.netease.nim.uikit.net.MembersBean;
import com.netease.nim.uikit.net.RequstCallback;
import com.netease.nim.uikit.net.TeamInfoDataMananger;

import gjj.im.im_api.BatGetUserInfoRsp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ImTeamMemberListPresenterImpl implements ImTeamMemberListContract.ImTeamMemberListPresenter {

    private ImTeamMemberListContract.ImTeamMemberListView view;
    private int pageType;
    private String teamId;
    private boolean isOwner;
    private int positionType;

    List<ImTeamMemberItem> members = new ArrayList<>();

    /**
     * Maps each group letter to the index of its title row in members; sortAndIndexMembers fills
     * it.
     */
    HashMap<String, Integer> letterIndexMap = new HashMap<>();
    private String[] letters;

    public ImTeamMemberListPresenterImpl(ImTeamMemberListContract.ImTeamMemberListView view, int pageType, String teamId, boolean isOwner, int positionType) {
        this.view = view;
        this.pageType = pageType;
        this.teamId = teamId;
        this.isOwner = isOwner;
        this.positionType = positionType;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadMembers() {

        view.showLoading(ResourceIds.StringIds.iZ);
        // The members arrive on a background thread, and the loading shown above ends with them.
        TeamInfoDataMananger.getInstance().requestTeamInfoDataByTeamId(teamId, new RequstCallback<ArrayList<MembersBean>>() {
            @Override
            public void onSuccess(final ArrayList<MembersBean> data) {
                CommonUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.dismissLoading();
                        onMembersLoaded(data);
                    }
                });
            }

            // On failure the rows from the last successful load stay in place, and only the error
            // is shown.
            @Override
            public void onFailure(int code, final String msg) {
                CommonUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.dismissLoading();
                        view.showLoadingError(msg);
                    }
                });
            }
        });
    }

    private void onMembersLoaded(List<MembersBean> data) {
        members.clear();
        for (MembersBean member : data) {
            members.add(toMemberItem(member));
        }
        sortAndIndexMembers();
        // The view receives this same list object, so the next load's clear and rebuild change the
        // list it holds before setMemberList is called again.
        view.setMemberList(members);
        view.setLetters(letters);
    }

    private void onUserInfoLoaded(BatGetUserInfoRsp response) {

    }

    private ImTeamMemberItem toMemberItem(MembersBean member) {
        // On the card page, a member whose card has a non-empty position gets the position mark
        // and everyone else starts unchecked. Every other page type gets rows with no check icon.
        if (pageType == ImTeamMemberListActivity.CARD_PAGE_TYPE) {
            return (member.getCard() != null && !TextUtils.isEmpty(member.getCard().getPosition())) ? ImTeamMemberItem.fromMemberWithType(member, ImTeamMemberItem.CHECK_POSITION) : ImTeamMemberItem.fromMemberWithType(member, ImTeamMemberItem.CHECK_UNCHECKED);
        } else if (pageType == ImTeamMemberListActivity.PAGE_TYPE_MANAGE) {
            return ImTeamMemberItem.fromMember(member);
        } else {
            return ImTeamMemberItem.fromMember(member);
        }
    }

    /**
     * Example: the sorted rows Amy(A), Ann(A), Bob(B) become title A, Amy, Ann, title B, Bob. The
     * map then holds A→0 and B→3, and the letters are ↑, A, B.
     */
    private void sortAndIndexMembers() {
        Collections.sort(members);
        letterIndexMap.clear();
        ArrayList<String> letters = new ArrayList<>();
        letters.add("↑");
        // insert a title item before the first member of each letter group
        for (int i = 0; i < members.size(); i++) {
            ImTeamMemberItem memberItem = members.get(i);
            if (!letterIndexMap.containsKey(memberItem.sortLetter)) {
                letterIndexMap.put(memberItem.sortLetter, i);
                // Inserting at i shifts the member to i+1. The next pass finds that member's
                // letter already mapped, so each letter gets exactly one title and the new title
                // is never revisited.
                members.add(i, ImTeamMemberItem.fromTitle(memberItem.sortLetter));
                letters.add(memberItem.sortLetter);
            }
        }

        this.letters = new String[letters.size()];
        letters.toArray(this.letters);
    }

    @Override
    public void onLetterSelected(String letter) {
        // The "↑" entry that heads the letters jumps to the top. A letter with no title row is
        // ignored.
        if ("↑".equals(letter)) {
            view.scrollToPosition(0);
        } else if (letterIndexMap.containsKey(letter)) {
            Integer position = letterIndexMap.get(letter);
            view.scrollToPosition(position);
        }
    }
}
