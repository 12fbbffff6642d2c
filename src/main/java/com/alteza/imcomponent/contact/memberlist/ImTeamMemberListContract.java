/*
 * Declares the two sides of the member list screen. The fragment implements the view, which takes
 * the row list, the index letters, scroll targets and the selection hooks. The presenter
 * implements loading members and turning a chosen index letter into a scroll.
 */
package com.alteza.imcomponent.contact.memberlist;

import com.netease.nim.uikit.common.BasePresenter;
import com.netease.nim.uikit.common.BaseRequestView;

import java.util.List;

public class ImTeamMemberListContract {

    interface ImTeamMemberListView<T> extends BaseRequestView<ImTeamMemberListPresenter> {

        void setMemberList(List<ImTeamMemberItem> items);


        void showBottomBar();

        void bindSelectListener();

        void setSelectionState(boolean isCheck, int position);

        void setLetters(String[] letters);

        void scrollToPosition(int position);


    }

    interface ImTeamMemberListPresenter extends BasePresenter {

        void loadMembers();

        void onLetterSelected(String letter);

    }
}
