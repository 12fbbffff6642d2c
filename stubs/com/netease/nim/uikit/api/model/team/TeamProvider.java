// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.api.model.team;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * Team data for the kit.
 */
public interface TeamProvider {

    /**
     * @return the team as far as it is known now, or null
     */
    Team getTeamById(String teamId);

    /**
     * Asks the SDK for the team; the result goes to callback.
     */
    void fetchTeamById(String teamId, SimpleCallback<Team> callback);
}
