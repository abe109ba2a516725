/*
 * Static helpers that store and read single int, boolean or String values. Each value lives in its
 * own SharedPreferences file, and the file name and the key are both CacheData.getValueName(). The
 * put methods write with commit and print any exception. The get methods return the stored value,
 * or the given default when nothing is stored or when anything throws.
 */
package com.ralvelor.agent.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedParamUtil {
    static String cache = "CACHE_DATE";

    /**
     * 普通储存
     */
    public static void putValue(Context context,CacheData name,int value){
        try{
            // Mode 0 is MODE_PRIVATE, so only this app can read the file.
            SharedPreferences pre = context.getSharedPreferences(name.getValueName() , 0);
            SharedPreferences.Editor edit = pre.edit();
            edit.putInt(name.getValueName(), value);
            // commit writes to disk before returning; its boolean result is not checked.
            edit.commit();
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    public static void putValue(Context context,CacheData name,boolean value){
        try{
            SharedPreferences pre = context.getSharedPreferences(name.getValueName() , 0);
            SharedPreferences.Editor edit = pre.edit();
            edit.putBoolean(name.getValueName(), value);
            edit.commit();
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    public static void putValue(Context context,CacheData name,String value){
        try{
            SharedPreferences pre = context.getSharedPreferences(name.getValueName() , 0);
            SharedPreferences.Editor edit = pre.edit();
            edit.putString(name.getValueName(), value);
            edit.commit();
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static int getValue(Context context,CacheData name,int value){
        try{
            SharedPreferences shared = context.getSharedPreferences(name.getValueName(), 0);
            // The parameter serves as both the default and the result. A key holding a different
            // type makes getInt throw ClassCastException, which is caught, so the default is
            // returned.
            value = shared.getInt(name.getValueName(), value);
        }
        catch (Exception e){
        }

        return value;
    }

    public static boolean getValue(Context context,CacheData name,boolean value){
        try{
            SharedPreferences shared = context.getSharedPreferences(name.getValueName(), 0);
            value = shared.getBoolean(name.getValueName(), value);
        }
        catch (Exception e){
        }
        return value;
    }

    public static String getValue(Context context,CacheData name,String value){
        try{
            SharedPreferences shared = context.getSharedPreferences(name.getValueName(), 0);
            // A null default is passed through, so this can return null when the key is missing.
            value = shared.getString(name.getValueName(), value);
        }
        catch (Exception e){
        }

        return value;
    }
}
