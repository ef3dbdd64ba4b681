/*
 * Keeps the app's key-value settings and the serialized user in an MMKV store named
 * "Design_preferences", handed out as one synchronized process-wide instance. On first creation it
 * initializes MMKV from the application context, copies any old SharedPreferences with the same
 * name into MMKV, clears them, and records a "hasMigrate" flag so the copy happens once. Getters
 * return fixed defaults for missing keys. Setters write through MMKV's editor, which stores each
 * put right away.
 */
package com.lorvirel.commonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.getkeepsafe.relinker.ReLinker;
import com.google.gson.Gson;
import com.lorvirel.commonlib.cache.UserInfo;
import com.lorvirel.commonlib.cache.UserInfoCache;
import com.tencent.mmkv.MMKV;

/**
 * 保存用户偏好类
 * 描述:保存用户的偏好信息，以及用户信息
 *
 */
public class SharedPrefsUtils {
    //获得SharedPreferences对象的关键字
    private static final String SHARED_PREFERENCES_NAME = "Design_preferences";
    /**
     * The MMKV store that every getter and setter in this class reads and writes.
     */
    private MMKV mPreferences;
    private static SharedPrefsUtils sharedPrefsUtils;

    private Gson mGson;

    private SharedPrefsUtils(Context context) {
        if (context != null) {
            // On Android 4.4 MMKV loads its native library through ReLinker; other versions use
            // the default loader.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                MMKV.initialize(context, libName -> ReLinker.loadLibrary(context, libName));
            } else {
                MMKV.initialize(context);
            }

        }
        // Opened even when the context was null, so a first call through getInstance() skips
        // MMKV.initialize here.
        mPreferences = MMKV.mmkvWithID(SHARED_PREFERENCES_NAME);


        // When the context is null, the flag is still set without importing, so old
        // SharedPreferences data is never copied later.
        if (!mPreferences.decodeBool("hasMigrate", false)) { // 首次从SP迁移到MMKV
            if (context != null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
                mPreferences.importFromSharedPreferences(sharedPreferences); // 迁移
                sharedPreferences.edit().clear().apply(); // 清理旧的SP
            }
            mPreferences.encode("hasMigrate", true);
        }

        mGson = new Gson();
    }

    /**
     * Only the first call's context counts, reduced to its application context; later calls return
     * the same instance whatever they pass.
     */
    public static synchronized SharedPrefsUtils getInstance(Context context) {
        if (sharedPrefsUtils == null) {
            Context applicationContext = null;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            }
            sharedPrefsUtils = new SharedPrefsUtils(applicationContext);
        }
        return sharedPrefsUtils;
    }

    /**
     * 如果是在 Application中调用的时候，传递一个空的context
     *
     * @return
     */
    public static SharedPrefsUtils getInstance() {
        return getInstance(null);
    }


    public String getToken() {
        return mPreferences.getString("token", "");
    }

    public void setToken(String token) {
        mPreferences.edit().putString("token", token);
    }


    /**
     * 获取第一次打开app，默认值是true
     */
    public boolean isFistOpen(int type) {
        // The type is appended to the key, so type 2 uses "is_fist_open2", kept apart from the
        // plain "is_fist_open" flag.
        return mPreferences.getBoolean("is_fist_open"+type, true);
    }

    public void setIsFistOpen(boolean isFistOpen , int type) {
        mPreferences.edit().putBoolean("is_fist_open"+type, isFistOpen);
    }


    public boolean isFirstOpenFinger() {
        return mPreferences.getBoolean("is_fist_open_finger", true);
    }

    /**
     * 设置 是否第一次打开指纹验证
     */
    public void setIsFirstOpenFinger(boolean isFistOpen) {
        mPreferences.edit().putBoolean("is_fist_open_finger", isFistOpen);
    }


    /**
     * true 弹隐私说明框
     */
    public boolean isShowPrivacy() {
        return mPreferences.getBoolean("is_show_privacy", true);
    }

    /**
     * 设置 不弹隐私说明框
     */
    public void setIsShowPrivacy(boolean isShowPrivacyDlg) {
        mPreferences.edit().putBoolean("is_show_privacy", isShowPrivacyDlg);
    }

    public boolean getScreenLightSetting() {
        return mPreferences.getBoolean("screenIsSet", false);
    }

    public void setScreenLightSetting(boolean isSet) {
        mPreferences.edit().putBoolean("screenIsSet", isSet);
    }

    /**
     * 获取缓存中的用户信息
     *
     * @return
     */
    public UserInfo getUserInfo() {
        // Reads the in-memory cache that setUserInfo updates, not the stored JSON.
        return UserInfoCache.getInstance().getUserInfo();

    }

    /**
     * Never returns null: a missing or empty entry, a JSON parse of null, or a parse failure each
     * give a fresh UserInfo.
     */
    public UserInfo getUserInfoFromFile() {
        String userInfoStr = mPreferences.getString("UserInfo", "");
        UserInfo userInfo = null;
        try {
            if (!TextUtils.isEmpty(userInfoStr)) {
                userInfo = mGson.fromJson(userInfoStr, UserInfo.class);
            }
            if (userInfo == null) {
                userInfo = new UserInfo();
            }
        } catch (Exception e) {
            e.fillInStackTrace();
            userInfo = new UserInfo();
        } finally {
            if (userInfo == null) {
                userInfo = new UserInfo();
            }
        }

        return userInfo;

    }



    /**
     * 设置用户缓存
     *
     * @param userInfo
     */
    public void setUserInfo(UserInfo userInfo) {
        // A null argument is stored as an empty UserInfo, and the same object goes to both the
        // store and the in-memory cache, so both readers agree.
        try {
            SharedPreferences.Editor edit = mPreferences.edit();
            if (userInfo == null) {
                userInfo = new UserInfo();
            }

            edit.putString("UserInfo", mGson.toJson(userInfo));
            UserInfoCache.getInstance().setUserInfo(userInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置登录状态
     */
    public void setLoginStatus(boolean status) {
        mPreferences.edit().putBoolean("isLogin", status);
    }


    /**
     * 获取登录状态
     */
    public boolean getLoginStatus() {
        return mPreferences.getBoolean("isLogin", false);
    }


    /**
     * 获取第一次打开app，默认值是true
     */
    public boolean isFistOpen() {
        return mPreferences.getBoolean("is_fist_open", true);
    }

    public void setIsFistOpen(boolean isFistOpen) {
        mPreferences.edit().putBoolean("is_fist_open", isFistOpen);
    }
}
