package com.alteza.imcomponent.team;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * Stores the fetched result as the presenter's team when the request succeeds, then calls
 * onTeamInfoChanged.
 */
final class TeamInfoResultCallback implements SimpleCallback {
    private final TeamInfoPresenterImpl presenter;

    private TeamInfoResultCallback(TeamInfoPresenterImpl presenter) {
        this.presenter = presenter;
    }

    /**
     * The constructor is private, so instances come only from this factory.
     */
    public static SimpleCallback create(TeamInfoPresenterImpl presenter) {
        return new TeamInfoResultCallback(presenter);
    }

    @Override
    public void onResult(boolean success, Object result, int code) {
        if (!success) return;
        presenter.team = (Team) result;
        presenter.onTeamInfoChanged();
    }
}
