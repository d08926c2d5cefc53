/*
 * Drives the user tab of MainTabActivity against the stub server. It covers the logged-in and
 * logged-out panels, the login and real-name dialogs, logout, and the agreement, privacy,
 * permission and edit dialogs. Tests reach the panel through userTab or loggedOutPanel and act by
 * clicks and typed text. They wait on toasts or view text, because requests answer off the main
 * thread.
 */
package com.renralin.idiomApp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.hutool.json.JSONObject;

import com.renralin.idiomApp.AppTestBase;
import com.renralin.idiomApp.R;
import com.renralin.idiomApp.utils.LoginUtil;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class FragmentUserTest extends AppTestBase {

    private static String text(View panel, int id) {
        return ((TextView) panel.findViewById(id)).getText().toString();
    }

    private static void assertShown(View panel, int id, boolean shown) {
        assertEquals(shown ? View.VISIBLE : View.GONE, panel.findViewById(id).getVisibility());
    }

    /** The user tab after the stored login has gone, as when it expires. */
    private static View loggedOutPanel() throws InterruptedException {
        // Logs in first because launchMain reaches MainTabActivity only when logged in. Clearing
        // the login afterwards makes the user tab open logged out.
        storeLogin(TEL, PASSWORD);
        MainTabActivity main = launchMain().get();
        LoginUtil.clearLoginInfo();
        main.findViewById(R.id.tab3).performClick();
        waitFor(() -> shownFragment(main).isResumed());
        return shownFragment(main).getView();
    }

    @Test
    public void panelShowsStoredAccount() throws Exception {
        storeLogin(TEL, PASSWORD);
        ActivityController<MainTabActivity> controller = userTab();
        View panel = shownFragment(controller.get()).getView();
        assertEquals("成语达人", text(panel, R.id.user_nickname));
        assertEquals("120", text(panel, R.id.user_score));
        assertShown(panel, R.id.user_login_btn, false);
        assertShown(panel, R.id.user_logout_btn, true);
        assertShown(panel, R.id.user_real_btn, true);
        assertShown(panel, R.id.user_real_tip, false);

        // Sets a real name in the stored user info, then pauses and resumes. The panel is expected
        // to refresh on resume, swapping the real-name button for its tip.
        JSONObject userInfo = LoginUtil.getUserInfo().set("realName", "张三").set("idNumber", "11010119900307001X");
        LoginUtil.refreshUserInfo(userInfo);
        controller.pause().resume();
        assertShown(panel, R.id.user_real_btn, false);
        assertShown(panel, R.id.user_real_tip, true);
    }

    @Test
    public void panelWhenNotLoggedIn() throws Exception {
        View panel = loggedOutPanel();
        // Logged out, the panel shows the placeholder nickname and a zero score, and only the
        // login button of the account buttons is visible.
        assertEquals("昵称", text(panel, R.id.user_nickname));
        assertEquals("0", text(panel, R.id.user_score));
        assertShown(panel, R.id.user_login_btn, true);
        assertShown(panel, R.id.user_logout_btn, false);
        assertShown(panel, R.id.user_real_btn, false);
        assertShown(panel, R.id.user_real_tip, false);
    }

    @Test
    public void loginFromUserTabShowsAccount() throws Exception {
        View panel = loggedOutPanel();
        panel.findViewById(R.id.user_login_btn).performClick();
        // The login dialog is kept so it can be checked as closed once the answer has come.
        PopupWindow loginDlg = popup();
        login("13800000002", "xyz789");
        waitFor(() -> "小明".equals(text(panel, R.id.user_nickname)));
        assertTrue(toasts().contains("登录成功！"));
        assertFalse(loginDlg.isShowing());
        assertEquals("30", text(panel, R.id.user_score));
        assertShown(panel, R.id.user_logout_btn, true);
    }

    @Test
    public void loginFromUserTabChecksInput() throws Exception {
        // Reuses the launcher's login checks to show that the user tab's login dialog validates
        // the same way.
        loggedOutPanel().findViewById(R.id.user_login_btn).performClick();
        LogoActivityTest.checkLoginInput();
        LogoActivityTest.checkWrongPassword();
    }

    @Test
    public void realNameCheckIsRecorded() throws Exception {
        // Uses a separate account because the stub keeps saved real names in memory for the whole
        // run. Saving one for TEL would change what later TEL logins return.
        storeLogin("13800000003", "pass333");
        View panel = shownFragment(userTab().get()).getView();
        panel.findViewById(R.id.user_real_btn).performClick();
        PopupWindow realDlg = popup();
        type(R.id.user_real_name, "李四");
        type(R.id.user_id_number, "11010119900307001X");
        click(R.id.user_real_save_btn);
        waitForToast("实名认证成功！");
        assertFalse(realDlg.isShowing());
        assertShown(panel, R.id.user_real_tip, true);
        assertShown(panel, R.id.user_real_btn, false);
        assertTrue(LoginUtil.checkRealName().getResult());

        // Logging in again fetches the account anew, so this shows that the stub recorded the name
        // and id number, not only the app's local copy.
        JSONObject recorded = storeLogin("13800000003", "pass333");
        assertEquals("李四", recorded.getStr("realName"));
        assertEquals("11010119900307001X", recorded.getStr("idNumber"));
    }

    @Test
    public void realNameDialogChecksInputAndShowsRefusal() throws Exception {
        storeLogin(TEL, PASSWORD);
        View panel = shownFragment(userTab().get()).getView();
        panel.findViewById(R.id.user_real_btn).performClick();
        // Each row holds name, id number and the expected toast. Empty or blank fields are refused
        // first; then ids of 16 and of 19 characters are refused as malformed.
        String[][] cases = {
                {"", "11010119900307001X", "姓名或者身份证号码不能为空！"},
                {"李四", " ", "姓名或者身份证号码不能为空！"},
                {"李四", "1101011990030700", "身份证号码格式异常！"},
                {"李四", "11010119900307001X1", "身份证号码格式异常！"},
        };
        for (String[] input : cases) {
            type(R.id.user_real_name, input[0]);
            type(R.id.user_id_number, input[1]);
            click(R.id.user_real_save_btn);
            // Uses settle, not waitFor, since no request should go out. The last toast must still
            // be the validation message after any answer would have come.
            settle();
            assertEquals(input[2], toasts().get(toasts().size() - 1));
        }

        // Replaces the token with one the stub never issued but keeps the user info. The stub then
        // answers that the login has expired.
        LoginUtil.storeLoginInfo(new JSONObject().set("token", "stale").set("userInfo", LoginUtil.getUserInfo()));
        type(R.id.user_id_number, "11010119900307001X");
        click(R.id.user_real_save_btn);
        waitForToast("登录已失效，请重新登录");
        // After the refusal, the real name stays unset, the tip stays hidden and the dialog stays
        // open.
        assertNull(LoginUtil.getUserInfo().getStr("realName"));
        assertShown(panel, R.id.user_real_tip, false);
        dialogView(R.id.user_real_save_btn);
    }

    @Test
    public void logoutClearsLoginAndStartsLogo() throws Exception {
        storeLogin(TEL, PASSWORD);
        MainTabActivity main = userTab().get();
        main.findViewById(R.id.user_logout_btn).performClick();
        // Logout must reset the token to the empty string, start LogoActivity and finish the main
        // activity.
        assertFalse(LoginUtil.checkLogin().getResult());
        assertEquals("", LoginUtil.getToken());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LogoActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void agreementAndPrivacyDialogsOpenAndClose() throws Exception {
        View panel = loggedOutPanel();
        int[][] dialogs = {{R.id.user_deal_btn, R.id.user_deal_close_btn}, {R.id.user_private_btn, R.id.user_private_close_btn}};
        for (int[] dialog : dialogs) {
            panel.findViewById(dialog[0]).performClick();
            PopupWindow shown = popup();
            click(dialog[1]);
            assertFalse(shown.isShowing());
        }
    }

    @Test
    public void permissionAndEditDialogs() throws Exception {
        View panel = loggedOutPanel();
        FragmentUser user = (FragmentUser) shownFragment((MainTabActivity) panel.getContext());
        user.openPermDlg(panel);
        PopupWindow permDlg = popup();
        // Accepting the permission dialog while logged out is expected to open the login dialog.
        click(R.id.user_perm_access);
        assertFalse(permDlg.isShowing());
        dialogView(R.id.user_tel_edit);

        // Both save and cancel must close the edit dialog, so it is opened anew for each button.
        for (int button : new int[] {R.id.user_edit_save_btn, R.id.user_edit_cancel_btn}) {
            user.openUserEditDlg(panel);
            PopupWindow editDlg = popup();
            dialogView(R.id.user_invited_edit);
            click(button);
            assertFalse(editDlg.isShowing());
        }
    }
}
