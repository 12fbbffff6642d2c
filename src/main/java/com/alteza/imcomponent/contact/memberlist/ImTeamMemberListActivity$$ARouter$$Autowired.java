/*
 * Copies the im_key_* launch extras from the activity's intent into its team id, page type, owner
 * flag and position type fields when ARouter.inject runs in initData.
 */
package com.alteza.imcomponent.contact.memberlist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImTeamMemberListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ImTeamMemberListActivity substitution = (ImTeamMemberListActivity)target;

        // A missing team id gives null. The int and boolean reads pass the field's current value
        // as the default, so an absent extra leaves the field unchanged (0 or false on a fresh
        // activity).
        substitution.teamId = substitution.getIntent().getStringExtra("im_key_team_id");
        
        substitution.pageType = substitution.getIntent().getIntExtra("im_key_page_type", substitution.pageType);
        
        substitution.isOwner = substitution.getIntent().getBooleanExtra("im_key_is_owner", substitution.isOwner);
        
        substitution.positionType = substitution.getIntent().getIntExtra("im_key_position_type", substitution.positionType);
        
    }
}
