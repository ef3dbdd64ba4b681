/*
 * Process-wide holder for one UserInfo, created eagerly; the held user starts null and is neither
 * synchronized nor persisted.
 */
package com.lorvirel.commonlib.cache;

public class UserInfoCache {
    private static final UserInfoCache INSTANCE = new UserInfoCache();

    private UserInfo userInfo;

    public static UserInfoCache getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
