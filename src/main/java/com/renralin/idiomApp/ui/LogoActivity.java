/*
 * Runs the launch screen. The first time the window focus changes, it shows a permission popup.
 * After that, the screen button checks two things in order: whether permission was accepted, and
 * whether a stored login is still valid. Without a valid login, it shows a phone-and-password
 * popup that posts the credentials to the server on a background thread. On success, the login
 * data is saved and a handler message closes the popup and opens the tabbed main screen.
 */
package com.renralin.idiomApp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.renralin.idiomApp.R;
import com.renralin.idiomApp.base.BaseActivity;
import com.renralin.idiomApp.constants.AppConfig;
import com.renralin.idiomApp.databinding.ActivityLogoBinding;
import com.renralin.idiomApp.pojo.Result;
import com.renralin.idiomApp.utils.LoginUtil;
import com.renralin.idiomApp.utils.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kotlin.text.Regex;

/**
 * 启动页
 */
public class LogoActivity extends BaseActivity<ActivityLogoBinding> {
    /**
     * Receives LOGIN_SUCCESS from the login thread, so that closing the dialog and starting the
     * next activity run on the handler's looper thread instead of the network thread.
     */
    private Handler handler;

    /**
     * Set anew by each openLoginDlg call; the handler closes whatever popup it holds after a
     * successful login.
     */
    private PopupWindow loginDlg;

    /**
     * Set after onWindowFocusChanged first shows the permission popup, so later focus changes do
     * not show it again.
     */
    private Boolean hasOpenPerm = false;

    /**
     * True only after the user taps accept in the permission popup; until then every tap on the
     * screen button reopens that popup instead of checking login.
     */
    private boolean hasAccessPerm = false;
    private static final int LOGIN_SUCCESS = 0;
    private Regex idNumberReg = new Regex("[0-9]{17}[0-9a-zA-Z]{1}");


    @Override
    protected ActivityLogoBinding getViewBinding(LayoutInflater inflater) {
        return ActivityLogoBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        SPUtils.initContext(this);

        // The no-argument Handler binds to the looper of the thread running initView; only
        // LOGIN_SUCCESS is acted on and other messages are ignored.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case LOGIN_SUCCESS:
                        // 关闭登陆对话框
                        closeDlg(loginDlg);
                        // 跳转到主页
                        toMain();
                        break;
                    default:
                        break;
                }
            }
        };

    }

    @Override
    protected void initData() {
        init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * 初始化
     */
    private void init() {
        // Permission is checked before login on each tap, so a user who accepted but whose login
        // is missing or expired gets the login popup.
        View btn = this.findViewById(R.id.popBtn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断登陆状态
                Result loginResult = LoginUtil.checkLogin();

                // 判断是否有启动权限
                if (!hasAccessPerm) {
                    openPermDlg();
                } else if (loginResult.getResult()) {
                    // 已经登陆，则进入主页
                    toMain();
                } else {
                    // 没有登陆，则打开登陆对话框
                    openLoginDlg();
                }
            }
        });
    }

    /**
     * 跳转到主页
     */
    private void toMain() {
        Intent intent = new Intent(this, MainTabActivity.class);
        if (ObjectUtil.isNotEmpty(intent)) {
            // 为空则将当前时间设置为token
            String storageToken = (String) SPUtils.get(this, "token", "");
            if(StrUtil.isEmpty(storageToken)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SPUtils.put(this, "token", sdf.format(new Date()));
            }
            ToastUtils.showShort("服务器正常");
            intent.putExtra("url", AppConfig.INDEX_URL);

            // Finishing before starting the main screen takes this launch screen off the back
            // stack, so pressing back does not return here.
            finish();
            startActivity(intent);
        }
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This callback fires on both gaining and losing focus; the flag limits the popup to the
        // first call, whichever it is.
        if (!hasOpenPerm) {
            // 打开权限对话框
            openPermDlg();
            hasOpenPerm = true;
        }
    }

    /**
     * Shows a full-screen, focusable popup centered over popBtn. Accept records permission and
     * then takes the same login branch as the screen button. Deny only closes the popup, leaving
     * hasAccessPerm false.
     */
    public void openPermDlg() {
        View btn = this.findViewById(R.id.popBtn);
        View dlgView = LayoutInflater.from(this).inflate(R.layout.user_permission, null);

        View accessBtn = dlgView.findViewById(R.id.user_perm_access);
        View denyBtn = dlgView.findViewById(R.id.user_perm_deny);

        PopupWindow userPrivateDlg = new PopupWindow(dlgView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        userPrivateDlg.showAtLocation(btn, Gravity.CENTER, 0, 0);

        accessBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasAccessPerm = true;
                closeDlg(userPrivateDlg);

                // 判断登陆状态
                Result loginResult = LoginUtil.checkLogin();
                if (loginResult.getResult()) {
                    // 已经登陆，则进入主页
                    toMain();
                } else {
                    // 没有登陆，则打开登陆对话框
                    openLoginDlg();
                }
            }
        });

        denyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDlg(userPrivateDlg);
            }
        });
    }

    /**
     * Builds a new full-screen popup on every call and keeps it in loginDlg, so the handler can
     * close it after login succeeds; the close button only dismisses it.
     */
    public void openLoginDlg() {
        View btn = this.findViewById(R.id.popBtn);
        View dlgView = LayoutInflater.from(this).inflate(R.layout.user_login_dlg, null);
        Button loginBtn = dlgView.findViewById(R.id.user_login_btn);
        EditText phoneEdit = dlgView.findViewById(R.id.user_tel_edit);
        EditText passwordEdit = dlgView.findViewById(R.id.user_password_edit);
        View loginDlgCloseBtn = dlgView.findViewById(R.id.login_dlg_close_btn);
        loginDlg = new PopupWindow(dlgView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        loginDlg.showAtLocation(btn, Gravity.CENTER,0,0);

        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editable phoneNum = phoneEdit.getText();
                Editable password = passwordEdit.getText();

                // Regex.matches tests the whole input, so the phone must be exactly 11 digits
                // starting with 1; a 10-digit entry fails.
                Regex phoneReg = new Regex("1[0-9]{10}");

                // Blank input is rejected first; each failed check shows a toast and returns
                // without contacting the server.
                if (StrUtil.isBlank(phoneNum) || StrUtil.isBlank(password)) {
                    ToastUtils.showShort("手机号码或者密码不能为空！");
                    return;
                } else if (!phoneReg.matches(phoneNum)) {

                    ToastUtils.showShort("手机号码格式异常！");
                    return;
                }

                // Also a whole-input match: at least six characters, all ASCII letters or digits.
                // So "abc12" fails on length, and a six-character value containing a symbol fails
                // too.
                Regex pwdRegx = new Regex("[0-9a-zA-Z]{6,}");

                if (!pwdRegx.matches(password)) {
                    ToastUtils.showShort("密码最少6位数！");
                    return;
                }

                // The request runs on a new thread because Android does not allow network calls on
                // the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String loginUrl = AppConfig.SERVER_URL + "/phoneLogin";
                            Map<Object, Object> loginInfo = new HashMap<>();
                            loginInfo.put("telNumber", phoneNum);
                            loginInfo.put("password", password);
                            HttpRequest post = HttpUtil.createPost(loginUrl);
                            Map<String, String> headers = new HashMap<>();
                            headers.put("Content-Type", "application/json");
                            headers.put("Connection","close");
                            post.addHeaders(headers);
                            post.body(JSONUtil.toJsonStr(loginInfo));
                            // Blocks this worker thread until the response arrives; the body is
                            // read as a JSON object with result, msg and data fields.
                            String resultStr = post.execute().body();

                            JSONObject resultObj = JSONUtil.parseObj(resultStr);
                            // A response without a result field counts as a failure because of the
                            // false default.
                            Boolean result = resultObj.getBool("result", false);
                            String message = resultObj.getStr("msg");

                            if (result) {
                                // Login data is saved before the message is sent, so checkLogin
                                // already sees the new token and login time when the main screen
                                // opens.
                                LoginUtil.storeLoginInfo(resultObj.getJSONObject("data"));
                                ToastUtils.showShort("登录成功！");
                                Message msg = new Message();
                                msg.what = LOGIN_SUCCESS;
                                handler.sendMessage(msg);
                            } else {
                                ToastUtils.showShort("登录失败：" + message);
                            }
                        } catch (Exception e) {
                            // Any network or parsing exception ends this attempt with its message
                            // shown as a toast, and the login popup stays open for another try.
                            e.printStackTrace();
                            ToastUtils.showShort(e.getMessage());
                        }


                    }
                }).start();

            }
        });

        loginDlgCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDlg(loginDlg);
            }
        });

    }



    /**
     * Accepts null, such as loginDlg before any login popup was shown, and dismisses only a
     * showing popup, so repeated calls have no effect.
     */
    private void closeDlg(PopupWindow popupWindow) {
        if(popupWindow == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
