/*
 * Read-only model of one contact: profile fields, an optional IM account wrapper, and a list of
 * organisation entries, each holding a company tree. In the tree, SubTreesBeanX departments nest
 * inside one another, and StaffsBeanX position lists can hang at company or department level, so
 * readers walk subTrees recursively to collect positions. No field has a setter;
 * UserInfoCache.toUserInfoRsp assigns them directly from the same package.
 */
package com.netease.nim.uikit.net;

import java.util.List;

/**
 * 联系人详情：用户资料、IM 账号和所属的组织
 */
public class ImGetUserInfoRsp {

    /**
     * UserInfoCache always assigns this before returning the response.
     */
    UserinfoBean userinfo;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public static class UserinfoBean {

        String nickname;
        String mobile;
        String avatarUrl;
        /**
         * UserInfoCache sets this in the same branch as staffinfo, so the two are null together.
         */
        IminfoBean iminfo;
        /**
         * 所属的组织，每个一个 Tab；不属于任何组织时为 null
         */
        List<StaffinfoBean> staffinfo;

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public IminfoBean getIminfo() {
            return iminfo;
        }

        public List<StaffinfoBean> getStaffinfo() {
            return staffinfo;
        }

        public static class IminfoBean {

            /**
             * UserInfoCache copies the request's imuid here, which is null when the request gave
             * only a uid.
             */
            String imuid;

            public String getImuid() {
                return imuid;
            }
        }

        /**
         * 用户在一个组织里的身份：别名和组织树
         */
        public static class StaffinfoBean {

            String alias;
            /**
             * Root of the organisation tree; UserInfoCache puts a single company here.
             */
            TreeBean tree;

            public String getAlias() {
                return alias;
            }

            public TreeBean getTree() {
                return tree;
            }

            /**
             * 组织（公司）：名字、直属的员工职位和下级部门
             */
            public static class TreeBean {

                String name;
                /**
                 * UserInfoCache fills this only when there is no department; otherwise it stays
                 * null and the positions sit under subTrees.
                 */
                List<StaffsBeanX> staffs;
                /**
                 * Null when the company has no departments.
                 */
                List<SubTreesBeanX> subTrees;

                public String getName() {
                    return name;
                }

                public List<StaffsBeanX> getStaffs() {
                    return staffs;
                }

                public List<SubTreesBeanX> getSubTrees() {
                    return subTrees;
                }

                /**
                 * 部门：id、名字、部门里的员工职位和下级部门
                 */
                public static class SubTreesBeanX {

                    /**
                     * UserInfoCache uses the department name as the id as well.
                     */
                    String id;
                    String name;
                    List<StaffsBeanX> staffs;
                    /**
                     * Same type as the parent, so departments nest to any depth; null ends a
                     * branch.
                     */
                    List<SubTreesBeanX> subTrees;

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public List<StaffsBeanX> getStaffs() {
                        return staffs;
                    }

                    public List<SubTreesBeanX> getSubTrees() {
                        return subTrees;
                    }
                }

                /**
                 * 用户在组织或部门里担任的职位
                 */
                public static class StaffsBeanX {

                    /**
                     * UserInfoCache never leaves this null: with no title it is an empty
                     * ArrayList, and with a title it is an immutable singleton list that cannot be
                     * added to.
                     */
                    List<String> positions;

                    public List<String> getPositions() {
                        return positions;
                    }
                }
            }
        }
    }
}
