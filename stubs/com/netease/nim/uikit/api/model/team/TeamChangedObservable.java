// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.api.model.team;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the SDK's team and member updates to the kit's observers, on the main thread.
 */
public class TeamChangedObservable {

    private final List<TeamDataChangedObserver> teamObservers = new ArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new ArrayList<>();
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    public TeamChangedObservable() {
        TeamServiceObserver service = NIMClient.getService(TeamServiceObserver.class);
        service.observeTeamUpdate(new Observer<List<Team>>() {
            @Override
            public void onEvent(List<Team> teams) {
                notifyTeamUpdate(teams);
            }
        }, true);
        service.observeMemberUpdate(new Observer<List<TeamMember>>() {
            @Override
            public void onEvent(List<TeamMember> members) {
                notifyMemberUpdate(members);
            }
        }, true);
    }

    /**
     * @param register true to add the observer, false to remove the same instance
     */
    public synchronized void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        teamObservers.remove(observer);
        if (register) {
            teamObservers.add(observer);
        }
    }

    /**
     * @param register true to add the observer, false to remove the same instance
     */
    public synchronized void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer, boolean register) {
        memberObservers.remove(observer);
        if (register) {
            memberObservers.add(observer);
        }
    }

    private void notifyTeamUpdate(final List<Team> teams) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                List<TeamDataChangedObserver> observers;
                synchronized (TeamChangedObservable.this) {
                    observers = new ArrayList<>(teamObservers);
                }
                for (TeamDataChangedObserver observer : observers) {
                    observer.onUpdateTeams(teams);
                }
            }
        });
    }

    private void notifyMemberUpdate(final List<TeamMember> members) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                List<TeamMemberDataChangedObserver> observers;
                synchronized (TeamChangedObservable.this) {
                    observers = new ArrayList<>(memberObservers);
                }
                for (TeamMemberDataChangedObserver observer : observers) {
                    observer.onUpdateTeamMember(members);
                }
            }
        });
    }
}
