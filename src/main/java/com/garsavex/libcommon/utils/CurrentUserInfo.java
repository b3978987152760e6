/*
 * Caches the logged-in user's details in public static fields and mirrors them in the
 * SharedPreferences file named by filename. The save methods write the preferences and update the
 * matching static field together. initUserinfo reloads all the statics from the file, and
 * clearUserinfo wipes the file and then reloads, which resets the statics to their defaults.
 * isLogin depends on those statics having been loaded first, and the login platform is stored
 * separately through SpUtils.
 */
package com.garsavex.libcommon.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.garsavex.camera.data.UserInfoBean;

import java.util.Objects;

public class CurrentUserInfo {
    /**
     * This is the preferences file that every Context-based method here opens in private mode.
     */
    public static final String filename = "loinuserinfo";

    /**
     * 用户id
     */
    public static final String key_user_id = "key_user_id";
    private static final String key_id = "key_id";
    /**
     * 用户名
     */
    public static final String key_curUsername = "key_curusername";
    private static final String key_username = "key_username";

    public static final String key_cur_password = "key_curpassword";
    public static final String key_password = "key_password";

    public static final String key_cur_code = "key_curcode";
    /**
     * 邮箱
     */
    private static final String key_email = "key_email";

    /**
     * 昵称
     */
    private static final String key_nickname = "key_nickname";
    public static final String key_portrait = "key_portrait";

    private static final String key_access_token = "key_access_token";
    private static final String key_signature = "key_signature";
    private static final String key_sex = "key_sex";
    private static final String key_is_open = "key_is_open";

    public static final String key_last_platform = "key_last_plat_form";
    private static final String KEY_PLATFORM = "key_platform";

    /**
     * These statics hold values only after initUserinfo or one of the save methods has run; until
     * then they keep their default values.
     */
    public static String id;
    public static int channel;
    public static String username;
    public static String password;
    public static String email;
    public static String nickname;
    public static String signature;
    public static String portrait;
    public static String sex;
    public static String access_token;

    public static String getLastPlatform() {
        // Reads KEY_PLATFORM, the key that saveLoginPlatform writes (not key_last_platform), and
        // returns an empty string when nothing was saved.
        return SpUtils.getString(KEY_PLATFORM, "");
    }

    public static void clearUserinfo(Context context) {
        SharedPreferences userinfo = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        // apply updates the in-memory preferences at once, so the initUserinfo call right after it
        // already sees the empty file. It resets the statics to null, or to empty for password and
        // sex.
        userinfo.edit().clear().apply();
        initUserinfo(context);
    }

    public static void saveLoginPlatform(String platform) {
        SpUtils.putString(KEY_PLATFORM, platform);
    }

    public static boolean saveNickname(Context context, String nicknames) {
        if (context == null || nicknames == null) {
            return false;
        }
        SharedPreferences userinfo = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userinfo.edit();
        // An empty nickname leaves both the stored value and the static unchanged, but the editor
        // is still committed and its result returned.
        if (!TextUtils.isEmpty(nicknames)) {

            editor.putString(key_nickname, nicknames);
            nickname = nicknames;
        }
        // commit writes synchronously and returns whether the write succeeded.
        return editor.commit();
    }

    public static boolean savePortrait(Context context, String portraits) {
        if (context == null || portraits == null) {
            return false;
        }
        SharedPreferences userinfo = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userinfo.edit();
        if (!TextUtils.isEmpty(portraits)) {

            editor.putString(key_portrait, portraits);
            portrait = portraits;
        }
        return editor.commit();
    }

    public static boolean saveUserinfo(Context context, UserInfoBean bean) {
        Objects.toString(bean);
        if (context == null || bean == null) {
            return false;
        }
        SharedPreferences userinfo = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userinfo.edit();
        // Each field is copied only when it is non-empty, so a partial bean never erases values
        // stored earlier. Username and password are not touched here.
        if (!TextUtils.isEmpty(bean.userId)) {
            editor.putString(key_user_id, bean.userId);
            id = bean.userId;
        }
        if (!TextUtils.isEmpty(bean.nickName)) {
            editor.putString(key_nickname, bean.nickName);
            nickname = bean.nickName;
        }
        if (!TextUtils.isEmpty(bean.email)) {
            editor.putString(key_email, bean.email);
            email = bean.email;
        }
        if (!TextUtils.isEmpty(bean.portrait)) {
            editor.putString(key_portrait, bean.portrait);
            portrait = bean.portrait;
        }
        if (!TextUtils.isEmpty(bean.accessToken)) {
            editor.putString(key_access_token, bean.accessToken);
            access_token = bean.accessToken;
        }

        Gson gson = GsonUtils.getGson();
        // The whole bean is also stored as JSON under "userInfo", and getUserInfo reads it back
        // from there, including fields that have no key of their own.
        String userinfoStr = gson.toJson(bean);
        editor.putString("userInfo", userinfoStr);
        return editor.commit();
    }

    /**
     * 从本地获取信息
     *
     * @param context 任意上下文
     * @return 用户
     */
    public static UserInfoBean getUserInfo(Context context) {
        // The context must be non-null, because it is used without the check the other methods
        // make.
        SharedPreferences userinfo = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        String userinfoStr = userinfo.getString("userInfo", "");
        try {
            // Returns null when nothing has been saved or when the JSON fails to parse; a parse
            // failure is only printed.
            if (!TextUtils.isEmpty(userinfoStr)) {
                return GsonUtils.fromJson(userinfoStr, UserInfoBean.class);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null context leaves all the cached statics as they were.
     */
    public static void initUserinfo(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences userinfo = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        id = userinfo.getString(key_user_id, null);
        username = userinfo.getString(key_username, null);
        // Password and sex default to an empty string, while the other fields default to null.
        password = userinfo.getString(key_password, "");
        email = userinfo.getString(key_email,null);
        nickname = userinfo.getString(key_nickname, null);
        signature = userinfo.getString(key_signature, null);
        portrait =  userinfo.getString(key_portrait, null);
        access_token = userinfo.getString(key_access_token, null);
        sex = userinfo.getString(key_sex, "");

    }

    public static boolean isLogin(){
        // Login state depends only on the cached token, so this is false until a non-empty token
        // has been loaded or saved, and again after clearUserinfo.
        return !TextUtils.isEmpty(access_token);
    }
}
