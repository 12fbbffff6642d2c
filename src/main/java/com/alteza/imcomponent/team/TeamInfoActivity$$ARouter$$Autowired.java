/*
 * Fills a TeamInfoActivity's teamId and teamName from the "im_key_team_id" and "im_key_team_name"
 * String extras of its launching Intent when ARouter.inject is called on it. A missing extra
 * leaves that field null, and a target of any other type fails the cast.
 */
package com.alteza.imcomponent.team;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeamInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeamInfoActivity substitute = (TeamInfoActivity)target;
    substitute.teamId = substitute.getIntent().getStringExtra("im_key_team_id");
    substitute.teamName = substitute.getIntent().getStringExtra("im_key_team_name");
  }
}
