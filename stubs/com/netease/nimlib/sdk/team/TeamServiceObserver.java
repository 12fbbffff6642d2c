// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/**
 * Team events. Each method adds the observer when register is true and removes the same instance
 * when it is false.
 */
public interface TeamServiceObserver {

    /**
     * Teams that were added or changed.
     */
    void observeTeamUpdate(Observer<List<Team>> observer, boolean register);

    /**
     * Members that were added or changed.
     */
    void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register);
}
