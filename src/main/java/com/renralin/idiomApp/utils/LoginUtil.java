/*
 * Keeps the login session in SPUtils under three keys (token, user info and login time) and
 * reports whether the user is logged in and whether real-name data is present. A login stays valid
 * for 30 days from the stored login time.
 */
package com.renralin.idiomApp.utils;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.renralin.idiomApp.pojo.Result;

import java.util.Date;

public class LoginUtil {
    /**
     * 30 days in milliseconds: 30*24*60*60*1000 = 2,592,000,000, which exceeds the int range, so
     * the L suffix makes the last multiplication long.
     */
    private static Long DEADLINE_TIME = 30 * 24 * 60 * 60 * 1000L;
    private static String TOKEN_KEY = "token";
    private static String USERINFO_KEY = "userInfo";
    private static String LOGIN_TIME_KEY = "loginTime";

    /**
     * 清除用户登陆信息
     */
    public static void clearLoginInfo() {
        SPUtils.remove(TOKEN_KEY);
        SPUtils.remove(USERINFO_KEY);
        SPUtils.remove(LOGIN_TIME_KEY);
    }

    /**
     * 保存登陆信息
     */
    public static void storeLoginInfo(JSONObject loginInfo) {
        String token = loginInfo.getStr("token");
        String userInfo = loginInfo.getStr("userInfo");

        SPUtils.put(TOKEN_KEY, token);
        SPUtils.put(USERINFO_KEY, userInfo);
        // Stores epoch milliseconds at save time; checkLogin measures expiry from this value.
        SPUtils.put(LOGIN_TIME_KEY, new Date().getTime());
    }

    /**
     * 得到登陆的用户信息
     */
    public static JSONObject getUserInfo() {
        Object userInfoValue = SPUtils.get(USERINFO_KEY, "");

        return JSONUtil.parseObj(userInfoValue.toString());
    }

    /**
     * 刷新用户信息
     */
    public static void refreshUserInfo(Object userInfo) {
        SPUtils.put(USERINFO_KEY, JSONUtil.toJsonStr(userInfo));
    }

    /**
     * 获取token值
     * @return token值
     */
    public static String getToken() {
        return (String) SPUtils.get(TOKEN_KEY, "");
    }

    /**
     * 验证是否已经实名认证
     */
    public static Result checkRealName() {
        Result result = Result.success();

        // 验证是否已经登陆
        Result hasLogin = LoginUtil.checkLogin();
        // Real-name data is checked only after a valid login; both realName and idNumber must be
        // non-blank in the stored user info JSON.
        if (!hasLogin.getResult()) {
            return Result.error("尚未登录！");
        }

        JSONObject userInfoObj = getUserInfo();
        String realName = userInfoObj.getStr("realName");
        String idNumber = userInfoObj.getStr("idNumber");

        if (StrUtil.isBlank(realName) || StrUtil.isBlank(idNumber)) {
            result = Result.error("尚未实名认证！");
        }

        return result;
    }

    /**
     * 验证是否已经登陆
     * @return Result.success:已经登陆，可以操作；Result.error：登陆已经过期或者没有登陆
     */
    public static Result checkLogin() {
        Object token = SPUtils.get(TOKEN_KEY, "");
        // A missing login time defaults to 0. With a token but no time, the elapsed value is then
        // the full current epoch time, and the check reports expired.
        Object loginTime = SPUtils.get(LOGIN_TIME_KEY, 0L);
        if (token == null || StrUtil.isBlank(token.toString())) {
            return Result.error("未登录！");
        }

        if (loginTime == null || StrUtil.isBlank(loginTime.toString())) {
            return Result.error("登录过期！");
        }

        // Throws NumberFormatException if the stored value is not a whole number.
        Long lTime = new Long(loginTime.toString());

        long spaceTime = new Date().getTime() - lTime;

        // Example: a login stored exactly 30 days ago gives spaceTime = 2,592,000,000, which is
        // not less than the limit, so it already counts as expired.
        if (spaceTime >= DEADLINE_TIME) {
            return Result.error("登录过期！");
        }

        return Result.success();
    }
}
