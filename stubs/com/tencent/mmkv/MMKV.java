/*
 * Maps MMKV calls onto SharedPreferences, so reads and writes behave like that file's, committed
 * synchronously.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Proxy;
import java.util.Map;

/**
 * Stand-in for Tencent's MMKV: the served one needs its Android-only native library, which can't
 * load on this JVM. Each store lives in the app's SharedPreferences "mmkv_" + id, written on put.
 */
public class MMKV {
    private static Context appContext;

    private final SharedPreferences preferences;

    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Ignores the loader, unlike MMKV, which loads its native library through it.
     */
    public static void initialize(Context context, LibLoader loader) {
        initialize(context);
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (appContext == null) {
            throw new IllegalStateException("MMKV.initialize() was not called");
        }
        return new MMKV(appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void encode(String key, boolean value) {
        edit().putBoolean(key, value);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /** Copies the string and boolean entries, the kinds SharedPrefsUtils keeps. */
    public void importFromSharedPreferences(SharedPreferences sharedPreferences) {
        // Copies only booleans and strings, where MMKV also imports numbers and string sets.
        for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Boolean) {
                edit().putBoolean(entry.getKey(), (Boolean) entry.getValue());
            } else if (entry.getValue() instanceof String) {
                edit().putString(entry.getKey(), (String) entry.getValue());
            }
        }
    }

    /** Commits after every call. */
    public SharedPreferences.Editor edit() {
        SharedPreferences.Editor editor = preferences.edit();
        return (SharedPreferences.Editor) Proxy.newProxyInstance(MMKV.class.getClassLoader(),
                new Class<?>[]{SharedPreferences.Editor.class}, (proxy, method, args) -> {
                    Object result = method.invoke(editor, args);
                    editor.commit();
                    return result instanceof SharedPreferences.Editor ? proxy : result;
                });
    }
}
