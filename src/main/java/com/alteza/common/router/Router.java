package com.alteza.common.router;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alteza.common.module.log.Logger;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Opens the app's screens by ARouter path ("/group/name", as the @Route annotations of the
 * screens declare them) and fills @Autowired fields from the extras.
 * <p>
 * The build runs no annotation processor, so the route table that ARouter's compiler would
 * generate is kept here (ROUTES) and handed to ARouter at init, one route group per first path
 * segment. Activities open as activities; any other class is a fragment, and navigation()
 * returns a new instance of it with the extras as arguments.
 */
public final class Router {

    /**
     * Path and class of every screen that carries an @Route annotation.
     */
    private static final String[][] ROUTES = {
            {"/pm/topnavsubactivity/", "com.alteza.pm.biz.base.TopNavSubActivity"},
            {"/pm/loginactivity/", "com.alteza.pm.biz.login.LoginActivity"},
            {"/ease/webactivity/", "com.netease.nim.uikit.business.session.activity.EaseWebAcitivity"},
            {"/ui/SignatureActivity", "com.github.gcacace.signaturepad.ui.SignatureActivity"},
            {"/im/teaminfoactivity", "com.alteza.imcomponent.team.TeamInfoActivity"},
            {"/im/teaminfofragment", "com.alteza.imcomponent.team.TeamInfoFragment"},
            {"/im/imsessionlistactivity", "com.alteza.imcomponent.session.IMSessionListActivity"},
            {"/im/userinfoactivity", "com.alteza.imcomponent.contact.userinfo.ImUserInfoActivity"},
            {"/im/userinfofragment", "com.alteza.imcomponent.contact.userinfo.UserInfoFragment"},
            {"/im/imteammemberlistactivity", "com.alteza.imcomponent.contact.memberlist.ImTeamMemberListActivity"},
            {"/im/imteammemberlistfragment", "com.alteza.imcomponent.contact.memberlist.ImTeamMemberListFragment"},
            {"/node/WorkPlanNodeDetailActivity", "com.alteza.workplan.node.WorkPlanNodeDetailActivity"},
            {"/node/WorkPlanNodeDetailFragment", "com.alteza.workplan.node.WorkPlanNodeDetailFragment"},
            {"/plan/WorkPlanPlanListActivity", "com.alteza.workplan.plan.WorkPlanPlanListActivity"},
            {"/plan/WorkPlanPlanListFragment", "com.alteza.workplan.plan.WorkPlanPlanListFragment"},
            {"/record/WorkPlanRecordActivity", "com.alteza.workplan.record.WorkPlanRecordActivity"},
            {"/check/WorkPlanCheckTermActivity", "com.alteza.workplan.check.WorkPlanCheckTermActivity"},
            {"/acceptance/WorkPlanCheckListActivity", "com.alteza.workplan.acceptance.WorkPlanCheckListActivity"},
            {"/approval/WorkPlanApprovalActivity", "com.alteza.workplan.approval.WorkPlanApprovalActivity"},
            {"/web/webactivity/", "com.alteza.gjjwebview.ui.WebActivity"},
            {"/web/simplewebactivity/", "com.alteza.gjjwebview.ui.SimpleWebActivity"},
            {"/web/OpenFileActivity/", "com.alteza.gjjwebview.ui.OpenFileActivity"},
    };

    private Router() {
    }

    /**
     * Starts ARouter and registers the route table. The Application calls it once, in
     * onCreate, before any screen is opened by path.
     */
    public static void init(Application application) {
        ARouter.init(application);
        // ARouter's own services (autowired injection) are in its aar's generated group.
        ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$arouter());
        Map<String, Map<String, RouteMeta>> groups = new LinkedHashMap<>();
        for (String[] route : ROUTES) {
            String path = route[0];
            String group = groupOf(path);
            Class<?> destination;
            try {
                destination = Class.forName(route[1]);
            } catch (ClassNotFoundException e) {
                Logger.error("Router: no class %s for %s", route[1], path);
                continue;
            }
            RouteType type = Activity.class.isAssignableFrom(destination) ? RouteType.ACTIVITY : RouteType.FRAGMENT;
            Map<String, RouteMeta> routes = groups.get(group);
            if (routes == null) {
                routes = new LinkedHashMap<>();
                groups.put(group, routes);
            }
            routes.put(path, RouteMeta.build(type, destination, path, group, null, -1, Integer.MIN_VALUE));
        }
        for (final Map<String, RouteMeta> routes : groups.values()) {
            ARouter.getInstance().addRouteGroup(new IRouteGroup() {
                @Override
                public void loadInto(Map<String, RouteMeta> atlas) {
                    atlas.putAll(routes);
                }
            });
        }
        // ARouter looks its interceptor service up as it starts, before the groups above are
        // known, and every navigation goes through that service: look it up again now.
        try {
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            Logger.error("Router: no interceptor service: %s", e);
        }
    }

    /**
     * The group of a path is its first segment: "/pm/loginactivity/" is in group "pm".
     */
    static String groupOf(String path) {
        return path.substring(1, path.indexOf('/', 1));
    }

    /**
     * Starts building the way to the screen at path. Add extras and flags, then navigate.
     */
    public static RouteBuilder buildPostcard(String path) {
        return new RouteBuilder(ARouter.getInstance().build(path));
    }

    /**
     * Fills the @Autowired fields of target (an activity or fragment) from its extras or
     * arguments.
     */
    public static void inject(Object target) {
        ARouter.getInstance().inject(target);
    }
}
