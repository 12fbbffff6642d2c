/*
 * Carries one AvailablePremiumProject in a public field; the constructor sets it and any holder
 * may reassign it.
 */
package com.alteza.gjjmiddleware.biz.model;

import gjj.erp_app.erp_app_api.AvailablePremiumProject;

/**
 * 选中了代扣质保金的项目
 */
public class PremiumProjectEvent {
    public AvailablePremiumProject premiumProject;

    public PremiumProjectEvent(AvailablePremiumProject premiumProject) {
        this.premiumProject = premiumProject;
    }
}
