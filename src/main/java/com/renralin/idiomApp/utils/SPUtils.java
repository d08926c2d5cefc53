/*
 * Stores and reads values in one private SharedPreferences file. The overloads without a context
 * use the application context saved by initContext, so initContext must run before them.
 */
package com.renralin.idiomApp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.renralin.idiomApp.constants.AppConfig;

/**
 * SharedPreferences named AppConfig.STORE_NAME; a value is read with the type of its default.
 */
public class SPUtils {
    private static Context context;

    public static void initContext(Context context) {
        SPUtils.context = context.getApplicationContext();
    }

    public static void put(String key, Object value) {
        put(context, key, value);
    }

    public static Object get(String key, Object defaultValue) {
        return get(context, key, defaultValue);
    }

    public static void remove(String key) {
        getPreferences(context).edit().remove(key).apply();
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        // Only Long gets a typed put. Every other value is cast to String, so an Integer or
        // Boolean throws ClassCastException.
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences preferences = getPreferences(context);
        // The default's type picks the getter: a Long default reads with getLong, anything else
        // with getString. A key stored as the other type throws ClassCastException.
        if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        }
        return preferences.getString(key, (String) defaultValue);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(AppConfig.STORE_NAME, Context.MODE_PRIVATE);
    }
}
