// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk.team.constant;

/**
 * Which messages of a team are announced to the user.
 */
public enum TeamMessageNotifyTypeEnum {
    /** Every message. */
    All(0),
    /** Only the messages of the team's owner and managers. */
    Manager(1),
    /** None. */
    Mute(2);

    private final int value;

    TeamMessageNotifyTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
