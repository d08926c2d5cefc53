/*
 * Tests LogoActivity's launch flow against the stub server. Accepting the permission dialog leads
 * either to login or straight to MainTabActivity with the index url. Other tests cover the
 * permission dialog shown on first focus and the login dialog's checks. The two public static
 * helpers act on whichever login dialog was shown last, which lets FragmentUserTest reuse them on
 * the user tab.
 */
package com.renralin.idiomApp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.widget.PopupWindow;

import com.renralin.idiomApp.AppTestBase;
import com.renralin.idiomApp.R;
import com.renralin.idiomApp.constants.AppConfig;
import com.renralin.idiomApp.utils.LoginUtil;

import org.junit.Test;

public class LogoActivityTest extends AppTestBase {

    @Test
    public void firstFocusOpensPermissionDialogAndDenyClosesIt() throws Exception {
        LogoActivity logo = launchLogo().get();
        PopupWindow permDlg = popup();
        click(R.id.user_perm_deny);
        assertFalse(permDlg.isShowing());
        assertFalse(logo.isFinishing());

        // Waits for popBtn to get a click listener before clicking it. The dialog it opens must be
        // a new popup, not the one just denied.
        waitFor(() -> logo.findViewById(R.id.popBtn).hasOnClickListeners());
        logo.findViewById(R.id.popBtn).performClick();
        assertNotSame(permDlg, popup());
        dialogView(R.id.user_perm_deny);
    }

    @Test
    public void acceptOpensLoginDialogWhenNotLoggedIn() {
        launchLogo();
        click(R.id.user_perm_access);
        dialogView(R.id.user_tel_edit);
    }

    @Test
    public void acceptStartsMainWhenLoggedIn() {
        // With a stored login, accepting skips the login dialog and starts MainTabActivity with
        // the index url in the url extra.
        storeLogin(TEL, PASSWORD);
        LogoActivity logo = launchLogo().get();
        click(R.id.user_perm_access);
        Intent intent = shadowOf(logo).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(AppConfig.INDEX_URL, intent.getStringExtra("url"));
        assertTrue(logo.isFinishing());
    }

    @Test
    public void loginStoresAccountAndStartsMain() throws Exception {
        LogoActivity logo = launchLogo().get();
        click(R.id.user_perm_access);
        login(TEL, PASSWORD);
        // Finishing signals that the login answer has been handled, since the request completes
        // off the main thread.
        waitFor(logo::isFinishing);
        assertTrue(toasts().contains("登录成功！"));
        assertTrue(LoginUtil.checkLogin().getResult());
        assertEquals("成语达人", LoginUtil.getUserInfo().getStr("nickName"));
        Intent intent = shadowOf(logo).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(AppConfig.INDEX_URL, intent.getStringExtra("url"));
        // the password goes out only over HTTPS on a device: plain HTTP is not allowed
        assertEquals(0, logo.getApplicationInfo().flags & ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC);
    }

    @Test
    public void loginChecksInputBeforeAnyRequest() throws Exception {
        launchLogo();
        click(R.id.user_perm_access);
        checkLoginInput();
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        launchLogo();
        click(R.id.user_perm_access);
        checkWrongPassword();
    }

    /** The checks that both login dialogs make: each shows its message and sends nothing. */
    public static void checkLoginInput() throws InterruptedException {
        // Each row holds phone, password and the expected toast. Empty or blank fields come first,
        // then a phone starting with 2 and one of 10 digits. Last come the passwords abc12 and
        // abc12!, which both get the six-character message.
        String[][] cases = {
                {"", PASSWORD, "手机号码或者密码不能为空！"},
                {TEL, " ", "手机号码或者密码不能为空！"},
                {"23800000001", PASSWORD, "手机号码格式异常！"},
                {"1380000000", PASSWORD, "手机号码格式异常！"},
                {TEL, "abc12", "密码最少6位数！"},
                {TEL, "abc12!", "密码最少6位数！"},
        };
        for (String[] input : cases) {
            login(input[0], input[1]);
            settle();
            assertEquals(input[2], toasts().get(toasts().size() - 1));
            // After each case nothing may be stored, and the login dialog must still be showing.
            assertFalse(LoginUtil.checkLogin().getResult());
            dialogView(R.id.user_login_btn);
        }
    }

    /** A wrong password: the stub's refusal is shown and nothing is stored. */
    public static void checkWrongPassword() throws InterruptedException {
        login(TEL, "wrong1");
        // The toast joins a login-failure prefix with the stub's refusal message.
        waitForToast("登录失败：手机号码或者密码错误");
        assertFalse(LoginUtil.checkLogin().getResult());
        dialogView(R.id.user_login_btn);
    }
}
