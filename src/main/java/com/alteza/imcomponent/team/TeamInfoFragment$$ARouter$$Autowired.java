/*
 * Fills a TeamInfoFragment's teamId and teamName from the "im_key_team_id" and "im_key_team_name"
 * Strings in its arguments Bundle during ARouter.inject. The fragment must have arguments set, and
 * a missing key leaves that field null.
 */
package com.alteza.imcomponent.team;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeamInfoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeamInfoFragment substitute = (TeamInfoFragment)target;
    substitute.teamId = substitute.getArguments().getString("im_key_team_id");
    substitute.teamName = substitute.getArguments().getString("im_key_team_name");
  }
}
