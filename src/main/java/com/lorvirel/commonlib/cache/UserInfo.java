/*
 * Mutable user record with an id and a nickname, both null until set; the preferences test saves
 * and reads it back.
 */
package com.lorvirel.commonlib.cache;

public class UserInfo {
    private String userId;
    private String nickname;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
