package com.alteza.imcomponent.contact.userinfo;

/**
 * ARouter looks up a page's injector by the page's class name plus "$$ARouter$$Autowired"; the
 * injector of UserInfoFragment is ImUserInfoFragment$$ARouter$$Autowired, so it is found under this
 * name.
 */
public class UserInfoFragment$$ARouter$$Autowired extends ImUserInfoFragment$$ARouter$$Autowired {
}
