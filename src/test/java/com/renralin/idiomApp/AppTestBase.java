package com.renralin.idiomApp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.renralin.idiomApp.constants.AppConfig;
import com.renralin.idiomApp.ui.LogoActivity;
import com.renralin.idiomApp.ui.MainTabActivity;
import com.renralin.idiomApp.utils.LoginUtil;
import com.renralin.idiomApp.utils.SPUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.AppServer;

/**
 * Starts the stub server from stubs/ and drives the app as a user does: the launcher screen, its
 * dialogs, then MainTabActivity from the intent that LogoActivity starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Must match an account in stubs/accounts.json; tests expect it to log in as 成语达人 with score
     * 120.
     */
    protected static final String TEL = "13800000001";
    protected static final String PASSWORD = "abc123";

    @BeforeClass
    public static void startServer() throws Exception {
        // start() returns at once after its first call, so every test class can call it while the
        // servers run once per JVM.
        AppServer.start();
    }

    @Before
    public void initPreferences() {
        // Robolectric builds a new application for each test; without this SPUtils keeps the
        // previous test's context.
        SPUtils.initContext(RuntimeEnvironment.getApplication());
    }

    /** Idles the main looper until the condition holds, while the app's own threads run. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 20 ms, about 10 seconds. The looper is idled before each check so
        // callbacks posted from the app's threads have run.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }

    /** Lets a request that should not have been sent have the time to answer. */
    protected static void settle() throws InterruptedException {
        // 25 rounds of 20 ms, about half a second, so a stray request to the local stub would have
        // answered by the end.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    protected static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Reads the message view of the default toast layout; a custom view without
            // android.R.id.message would throw here.
            texts.add(((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
        }
        return texts;
    }

    protected static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> toasts().contains(text));
    }

    protected static PopupWindow popup() {
        // The app's dialogs are PopupWindows; this is the one shown last, whether or not it is
        // still open.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The dialog shown last, which must hold the view with this id. */
    protected static View dialogView(int id) {
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        View view = popup.getContentView().findViewById(id);
        assertNotNull(view);
        return view;
    }

    protected static void click(int id) {
        dialogView(id).performClick();
    }

    protected static void type(int id, String text) {
        ((TextView) dialogView(id)).setText(text);
    }

    /** Fills the login dialog shown last and presses its login button. */
    protected static void login(String tel, String password) {
        type(R.id.user_tel_edit, tel);
        type(R.id.user_password_edit, password);
        click(R.id.user_login_btn);
    }

    /** Logs in at the stub and stores the answer as the app does. */
    protected static JSONObject storeLogin(String tel, String password) {
        // Goes to the stub directly, without the login dialog, so a test can start already logged
        // in.
        JSONObject request = new JSONObject().set("telNumber", tel).set("password", password);
        JSONObject data = JSONUtil.parseObj(HttpUtil.post(AppConfig.SERVER_URL + "/phoneLogin", request.toString()))
                .getJSONObject("data");
        LoginUtil.storeLoginInfo(data);
        return data.getJSONObject("userInfo");
    }

    /** LogoActivity as the launcher starts it, its permission dialog open. */
    protected static ActivityController<LogoActivity> launchLogo() {
        ActivityController<LogoActivity> controller = Robolectric.buildActivity(LogoActivity.class).setup();
        // The permission dialog opens on window focus, so focus is given after setup().
        controller.windowFocusChanged(true);
        return controller;
    }

    /** Accepts on the launcher screen while logged in, and starts the MainTabActivity that it asks for. */
    protected static ActivityController<MainTabActivity> launchMain() {
        LogoActivity logo = launchLogo().get();
        // Needs a stored login; otherwise accepting opens the login dialog and no activity is
        // started.
        click(R.id.user_perm_access);
        Intent intent = shadowOf(logo).getNextStartedActivity();
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class, intent).setup();
        // Idled so the pager has attached its first page before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The fragment that the pager shows. */
    protected static Fragment shownFragment(MainTabActivity main) {
        int item = ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem();
        // FragmentStateAdapter tags each page "f" plus its item id; this matches the position only
        // while item ids equal positions.
        return main.getSupportFragmentManager().findFragmentByTag("f" + item);
    }

    /** MainTabActivity, logged in, on its user tab. */
    protected static ActivityController<MainTabActivity> userTab() throws InterruptedException {
        ActivityController<MainTabActivity> controller = launchMain();
        MainTabActivity main = controller.get();
        // tab3 is the user tab. The page switch completes on a later loop, so the new fragment is
        // awaited until resumed.
        main.findViewById(R.id.tab3).performClick();
        waitFor(() -> shownFragment(main).isResumed());
        return controller;
    }
}
