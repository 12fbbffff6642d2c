/*
 * Copies the im_key_* values from the fragment's arguments bundle into its team id, page type,
 * owner flag and position type fields when ARouter.inject runs in the fragment's initData.
 */
package com.alteza.imcomponent.contact.memberlist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImTeamMemberListFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ImTeamMemberListFragment substitution = (ImTeamMemberListFragment)target;

        // Bundle getters return null for a missing string and 0 or false for a missing int or
        // boolean, so absent keys overwrite the fields with those defaults.
        substitution.teamId = substitution.getArguments().getString("im_key_team_id");
        
        substitution.pageType = substitution.getArguments().getInt("im_key_page_type");
        
        substitution.isOwner = substitution.getArguments().getBoolean("im_key_is_owner");
        
        substitution.positionType = substitution.getArguments().getInt("im_key_position_type");
        
    }
}
