// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

/**
 * An account's membership of a team.
 */
public interface TeamMember extends Serializable {

    /**
     * @return the team id
     */
    String getTid();

    String getAccount();

    /**
     * @return the member's nickname in this team, or null when none is set
     */
    String getTeamNick();
}
