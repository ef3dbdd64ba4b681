/*
 * Checks that the first getInstance(context) migrates the old Design_preferences file and then
 * empties it, keeps the token and login flag, tolerates unparsable stored user JSON, and reads
 * back later writes and the in-memory user.
 */
package com.lorvirel.commonlib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvirel.commonlib.cache.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SharedPrefsUtils is a process singleton, so one test builds it, with old preferences to import. */
@RunWith(RobolectricTestRunner.class)
public class SharedPrefsUtilsTest {

    @Test
    public void importsOldPreferencesKeepsValuesAndUserInfo() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences old = context.getSharedPreferences("Design_preferences", Context.MODE_PRIVATE);
        // commit writes synchronously, so the values exist before getInstance imports them.
        old.edit().putString("token", "old").putBoolean("isLogin", true).putString("UserInfo", "{bad").commit();

        SharedPrefsUtils prefs = SharedPrefsUtils.getInstance(context);
        assertEquals("old", prefs.getToken());
        assertTrue(prefs.getLoginStatus());
        assertTrue(old.getAll().isEmpty());
        // The stored user text is malformed, yet reading it gives an object with a null id rather
        // than an exception.
        assertNull(prefs.getUserInfoFromFile().getUserId());

        prefs.setToken("new");
        prefs.setIsFistOpen(false, 2);
        // The no-argument getInstance returns the object built from the context above.
        assertSame(prefs, SharedPrefsUtils.getInstance());
        assertEquals("new", prefs.getToken());
        assertFalse(prefs.isFistOpen(2));

        UserInfo user = new UserInfo();
        user.setUserId("42");
        prefs.setUserInfo(user);
        assertSame(user, prefs.getUserInfo());
        assertEquals("42", prefs.getUserInfoFromFile().getUserId());
    }
}
