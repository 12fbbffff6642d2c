// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (this package).
package com.netease.nimlib.memory;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Teams and their members. With no server to list them, a team comes into being the first time a
 * call names its id, with the logged-in account as its first member; the senders of its messages
 * join it as they send.
 */
public final class InMemoryTeamService implements TeamService, TeamServiceObserver {

    private static final InMemoryTeamService INSTANCE = new InMemoryTeamService();

    private final Map<String, TeamImpl> teams = new LinkedHashMap<>();
    private final Observers<List<Team>> teamObservers = new Observers<>();
    private final Observers<List<TeamMember>> memberObservers = new Observers<>();

    private InMemoryTeamService() {
    }

    public static InMemoryTeamService get() {
        return INSTANCE;
    }

    /**
     * Returns the team, creating it first if needed.
     */
    TeamImpl ensureTeam(String teamId) {
        TeamImpl team;
        boolean created = false;
        synchronized (this) {
            team = teams.get(teamId);
            if (team == null) {
                team = new TeamImpl(teamId);
                teams.put(teamId, team);
                created = true;
            }
        }
        if (created) {
            teamObservers.notify(Collections.<Team>singletonList(team));
            addMember(teamId, InMemoryAuthService.get().getAccount());
        }
        return team;
    }

    /**
     * Adds the account to the team unless it is a member already; null is ignored.
     */
    void addMember(String teamId, String account) {
        if (account == null) {
            return;
        }
        TeamImpl team = ensureTeam(teamId);
        TeamMemberImpl member;
        synchronized (this) {
            for (TeamMember existing : team.members) {
                if (existing.getAccount().equals(account)) {
                    return;
                }
            }
            member = new TeamMemberImpl(teamId, account);
            team.members.add(member);
        }
        InMemoryUserService.get().meet(account);
        memberObservers.notify(Collections.<TeamMember>singletonList(member));
    }

    /**
     * @return the team, or null for a null id
     */
    @Override
    public Team queryTeamBlock(String teamId) {
        return teamId == null ? null : ensureTeam(teamId);
    }

    @Override
    public InvocationFuture<Team> queryTeam(String teamId) {
        return DoneFuture.success(queryTeamBlock(teamId));
    }

    @Override
    public synchronized List<Team> queryTeamListBlock() {
        return new ArrayList<Team>(teams.values());
    }

    @Override
    public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        TeamImpl team = ensureTeam(teamId);
        synchronized (this) {
            return DoneFuture.success((List<TeamMember>) new ArrayList<>(team.members));
        }
    }

    @Override
    public TeamMember queryTeamMemberBlock(String teamId, String account) {
        TeamImpl team = ensureTeam(teamId);
        synchronized (this) {
            for (TeamMember member : team.members) {
                if (member.getAccount().equals(account)) {
                    return member;
                }
            }
        }
        return null;
    }

    @Override
    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        TeamImpl team = ensureTeam(teamId);
        team.notifyType = notifyType;
        teamObservers.notify(Collections.<Team>singletonList(team));
        return DoneFuture.success(null);
    }

    @Override
    public void observeTeamUpdate(Observer<List<Team>> observer, boolean register) {
        teamObservers.register(observer, register);
    }

    @Override
    public void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register) {
        memberObservers.register(observer, register);
    }

    private static final class TeamImpl implements Team {

        private final String id;
        private final List<TeamMember> members = new ArrayList<>();
        private volatile TeamMessageNotifyTypeEnum notifyType = TeamMessageNotifyTypeEnum.All;

        TeamImpl(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }

        /**
         * Only the server knows team names.
         */
        @Override
        public String getName() {
            return null;
        }

        @Override
        public TeamMessageNotifyTypeEnum getMessageNotifyType() {
            return notifyType;
        }
    }

    private static final class TeamMemberImpl implements TeamMember {

        private final String tid;
        private final String account;

        TeamMemberImpl(String tid, String account) {
            this.tid = tid;
            this.account = account;
        }

        @Override
        public String getTid() {
            return tid;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getTeamNick() {
            return null;
        }
    }
}
