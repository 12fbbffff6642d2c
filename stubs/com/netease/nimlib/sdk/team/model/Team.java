// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.Serializable;

/**
 * A team (group chat).
 */
public interface Team extends Serializable {

    String getId();

    /**
     * @return the team's name, or null when it has none
     */
    String getName();

    TeamMessageNotifyTypeEnum getMessageNotifyType();
}
