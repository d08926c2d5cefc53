/*
 * Checks LoginUtil's status messages for no login, a stored login, an expired login, and the
 * real-name states.
 */
package com.renralin.idiomApp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.hutool.json.JSONObject;

import com.renralin.idiomApp.AppTestBase;

import org.junit.Test;

public class LoginUtilTest extends AppTestBase {

    @Test
    public void checkLogin() {
        assertEquals("未登录！", LoginUtil.checkLogin().getMsg());

        storeLogin(TEL, PASSWORD);
        assertTrue(LoginUtil.checkLogin().getResult());

        // Moving loginTime back 30 days must make the stored login expire. 30 * 24 * 60 * 60 *
        // 1000 is 2,592,000,000 ms, past the int range, hence the long literal.
        SPUtils.put("loginTime", System.currentTimeMillis() - 30 * 24 * 60 * 60 * 1000L);
        assertEquals("登录过期！", LoginUtil.checkLogin().getMsg());
        assertFalse(LoginUtil.checkLogin().getResult());
    }

    @Test
    public void checkRealName() {
        assertEquals("尚未登录！", LoginUtil.checkRealName().getMsg());

        // Real-name data without a login still reports not logged in.
        LoginUtil.refreshUserInfo(new JSONObject().set("realName", "张三").set("idNumber", "11010119900307001X"));
        assertEquals("尚未登录！", LoginUtil.checkRealName().getMsg());

        storeLogin(TEL, PASSWORD);
        assertEquals("尚未实名认证！", LoginUtil.checkRealName().getMsg());

        LoginUtil.refreshUserInfo(LoginUtil.getUserInfo().set("realName", "张三").set("idNumber", "11010119900307001X"));
        assertTrue(LoginUtil.checkRealName().getResult());
    }
}
