/*
 * Holds one row of the team member list, either a member row or a letter title row, with its check
 * state and the letter it is grouped under. The static factories build member rows from a
 * MembersBean and title rows from a string. compareTo lets Collections.sort order rows by display
 * name, with nameless rows first. The adapter, view holders and presenter read and write the
 * package-private fields directly.
 */
package com.alteza.imcomponent.contact.memberlist;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.netease.nim.uikit.business.contact.core.query.TextComparator;
import com.netease.nim.uikit.business.util.NickNameUtil;
import com.netease.nim.uikit.net.MembersBean;

public class ImTeamMemberItem implements Comparable {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_MEMBER = 1;
    /**
     * Check states as the member view holder reads them: CHECK_NONE hides the check icon and
     * divider, and each other value picks its own drawable. The adapter's toggle flips only
     * between CHECK_UNCHECKED and CHECK_CHECKED.
     */
    public static final int CHECK_NONE = 0;
    public static final int CHECK_LOCKED = 1;
    public static final int CHECK_UNCHECKED = 2;
    public static final int CHECK_CHECKED = 3;
    public static final int CHECK_POSITION = 4;

    String accountId;
    String name;
    String avatarUrl;
    String position;
    String groupPosition;
    int type = TYPE_MEMBER;
    int checkState = CHECK_NONE;
    /**
     * Group letter for member rows; it stays null for title rows, which keep their letter in name.
     */
    String sortLetter;

    @Override
    public int compareTo(@NonNull Object o) {
        return compareByLetter((ImTeamMemberItem) o);
    }

    public ImTeamMemberItem(String accountId, String name, String avatarUrl, String position, int type, String groupPosition, int checkState) {
        this.accountId = accountId;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.position = position;
        this.type = type;
        this.groupPosition = groupPosition;
        this.checkState = checkState;

        // Only member rows need a group letter. An empty result falls back to "#", so every member
        // has a non-empty key for the presenter's index map.
        if (type == TYPE_MEMBER) {
            String firstLetter = TextComparator.getLeadingUp(name);
            this.sortLetter = TextUtils.isEmpty(firstLetter) ? "#" : firstLetter;
        }

    }

    public static ImTeamMemberItem fromMember(MembersBean member) {
        return fromMemberWithGroup(member, null);
    }

    public static ImTeamMemberItem fromMemberWithGroup(MembersBean member, String group) {
        return fromMemberWithTypeAndGroup(member, CHECK_NONE, group);
    }

    public static ImTeamMemberItem fromMemberWithType(MembersBean member, int type) {
        return fromMemberWithTypeAndGroup(member, type, null);
    }

    /**
     * The type argument becomes the row's checkState, while the row type is always TYPE_MEMBER.
     * fromMember and fromMemberWithGroup pass CHECK_NONE.
     */
    public static ImTeamMemberItem fromMemberWithTypeAndGroup(MembersBean member, int type, String group) {
        return new ImTeamMemberItem(member.getId(), NickNameUtil.getDisplayName(member), member.getIcon(), member.getCard().getPosition(), TYPE_MEMBER, group, type);
    }

    public static ImTeamMemberItem fromTitle(String title) {
        return new ImTeamMemberItem(null, title, null, null, TYPE_TITLE, null, CHECK_NONE);
    }

    /**
     * Compares whole names, not sortLetter. A nameless side sorts before any named one, and two
     * nameless sides are equal; otherwise TextComparator decides, ignoring case. For example, an
     * empty name against "Bob" gives -1.
     */
    public int compareByLetter(@NonNull ImTeamMemberItem o) {
        String left = letterOf(this);
        String right = letterOf(o);

        if (left.equals("#")) {
            return right.equals("#") ? 0 : -1;
        } else if (right.equals("#")) {
            return 1;
        } else {
            return TextComparator.compareIgnoreCase(left, right);
        }
    }

    /**
     * A null item, an empty name and a name of exactly "#" all compare as "#".
     */
    private String letterOf(ImTeamMemberItem item) {
        return item == null ? "#" : (TextUtils.isEmpty(item.name) ? "#" : item.name);
    }

    @Override
    public String toString() {
        return "TeamMemberItem{" +
                "name='" + name + '\'' +
                ", type=" + type +
                '}';
    }

}
