/*
 * Drives the user tab: it shows login state, nickname and score, and opens full-screen popup
 * windows for phone login, real-name verification, a permission prompt, a profile form and two
 * text panels. Login and verification post JSON to the server on a new background thread. On
 * success they save the returned or updated user data through LoginUtil and send a message to the
 * fragment's Handler: 0 for login, 1 for verification. The Handler closes the matching popup and
 * calls refreshPanel, which reads login and real-name status from LoginUtil, toggles buttons and
 * tips, and fills the nickname and score views.
 */
package com.renralin.idiomApp.ui;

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
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.renralin.idiomApp.R;
import com.renralin.idiomApp.base.BaseFragment;
import com.renralin.idiomApp.constants.AppConfig;
import com.renralin.idiomApp.databinding.FragmentUserBinding;
import com.renralin.idiomApp.pojo.Result;
import com.renralin.idiomApp.utils.LoginUtil;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kotlin.text.Regex;

public class FragmentUser extends BaseFragment<FragmentUserBinding> {

    /**
     * Set only by the constructor; the no-argument constructor leaves it null, and the logout
     * handler takes the activity from getActivity() instead.
     */
    private MainTabActivity mainActivity;
    /**
     * Kotlin Regex.matches must match the whole input, so this accepts exactly 18 characters:
     * seventeen digits followed by one digit or letter, such as seventeen digits then X; 17 or 19
     * characters fail.
     */
    private Regex idNumberReg = new Regex("[0-9]{17}[0-9a-zA-Z]{1}");
    // 昵称视图
    private TextView nicknameTxt;
    // 积分视图
    private TextView scoreTxt;
    // 各个弹出对话框
    private PopupWindow loginDlg;
    /**
     * Each popup field holds only the most recently opened instance, so callbacks that run later,
     * such as realSuccess after a network round trip, dismiss whichever window is current.
     */
    private PopupWindow realDlg;
    private PopupWindow userEditDlg;
    private PopupWindow permDlg;
    private PopupWindow userDealDlg;
    private PopupWindow userPrivateDlg;

    // 上次验证码的时间
    private static Long preCodeTime = null;
    // 发送验证码的间隔时间，默认60秒
    private static Long frozenTime = 1000l * 60;

    /**
     * Receives messages from the request threads and runs loginSuccess or realSuccess on the
     * looper it was created with, keeping popup and view changes off the worker thread.
     */
    private Handler handler;

    /**
     * Android needs a public no-argument constructor to re-create fragments; it delegates with a
     * null activity.
     */
    public FragmentUser() {
        this(null);
    }

    public FragmentUser(MainTabActivity mainActivity) {
        this.mainActivity = mainActivity;
        // The no-argument Handler binds to the looper of the thread that constructs the fragment,
        // so construction has to happen on the main thread for the callbacks to touch views.
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Code 0 closes the login popup and refreshes; code 1 closes the verification
                // popup, shows a toast and refreshes; any other code is ignored.
                switch (msg.what){
                    case 0:
                        loginSuccess();
                        break;
                    case 1:
                        realSuccess();
                }
            }
        };
    }

    @Override
    protected FragmentUserBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with no parent, so the returned root is not attached to the container.
        return FragmentUserBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        // getView() must already be non-null here, so initView has to run after the fragment's
        // view exists; these cached views are later read by updateUserInfo.
        nicknameTxt = getView().findViewById(R.id.user_nickname);
        scoreTxt = getView().findViewById(R.id.user_score);
        getView().findViewById(R.id.user_deal_btn);
        getView().findViewById(R.id.user_private_btn);
        // 刷新面板
        refreshPanel();
        // 按钮绑定事件
        // 实名认证
        binding.userRealBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRealDlg(v);
            }
        });
        // 登录
        binding.userLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLoginDlg(v);
            }
        });
        // 退出登录
        binding.userLogoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: stored login data is cleared first, so refreshPanel sees a
                // logged-out state before the host switches pages; the cast requires the host to
                // be a MainTabActivity or it throws ClassCastException.
                LoginUtil.clearLoginInfo();
                refreshPanel();
                MainTabActivity mainTabActivity = (MainTabActivity)getActivity();
                mainTabActivity.toLogoPage();
            }
        });
        binding.userDealBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUserDealDlg(v);
            }
        });
        binding.userPrivateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUserPrivateDlg(v);
            }
        });

    }

    /**
     * Intentionally empty; every piece of data this screen shows is loaded in refreshPanel.
     */
    @Override
    public void initData() {
    }

    // 视图更新，刷新面板信息
    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up logins or logouts made elsewhere while this tab was
        // hidden.
        refreshPanel();
    }

    /**
     * 开启隐私政策对话框
     *
     * @param view
     */
    public void openUserPrivateDlg(View view) {
        // Every call inflates a fresh layout and a new focusable, full-screen popup, then
        // overwrites the field, so repeated taps stack windows while only the last stays reachable
        // through the field.
        LayoutInflater li = LayoutInflater.from(getContext());
        View dlgView = li.inflate(R.layout.user_private_detail, null);
        View privateClose = dlgView.findViewById(R.id.user_private_close_btn);
        userPrivateDlg = new PopupWindow(dlgView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        userPrivateDlg.showAtLocation(view, Gravity.CENTER, 0, 0);
        // 绑定事件
        privateClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDlg(userPrivateDlg);
            }
        });
    }

    /**
     * 开启用户须知对话框
     *
     * @param view
     */
    public void openUserDealDlg(View view) {
        // Built the same way as the privacy panel; the close button dismisses only the popup
        // stored in userDealDlg.
        LayoutInflater li = LayoutInflater.from(getContext());
        View dlgView = li.inflate(R.layout.user_deal_detail, null);
        View dealClose = dlgView.findViewById(R.id.user_deal_close_btn);
        userDealDlg = new PopupWindow(dlgView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        userDealDlg.showAtLocation(view, Gravity.CENTER, 0, 0);
        dealClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDlg(userDealDlg);
            }
        });
    }

    /**
     * 打开权限确认窗口
     *
     * @param view
     */
    public void openPermDlg(View view) {
        // The prompt is dismissed on either choice; only accepting continues to the login popup.
        LayoutInflater li = LayoutInflater.from(getContext());
        View dlgView = li.inflate(R.layout.user_permission, null);
        Button permAccess = dlgView.findViewById(R.id.user_perm_access);
        Button permDeny = dlgView.findViewById(R.id.user_perm_deny);
        permDlg = new PopupWindow(dlgView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        permDlg.showAtLocation(view, Gravity.CENTER, 0, 0);
        // 拒绝则关闭窗口
        permDeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDlg(permDlg);
            }
        });
        // 同意后跳转登录
        permAccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission popup is dismissed before the login popup opens, anchored on the
                // pressed accept button, so the two windows are not shown together.
                closeDlg(permDlg);
                // 打开登录面板
                openLoginDlg(v);
            }
        });
    }

    /**
     * Checks run in order: both fields non-blank, then the ID pattern, and only then a background
     * request; each failure shows its own toast and sends nothing.
     */
    public void openRealDlg(View view) {
        LayoutInflater li = LayoutInflater.from(getContext());
        View dlgView = li.inflate(R.layout.user_real_dlg, null);
        Button realSaveBtn = dlgView.findViewById(R.id.user_real_save_btn);
        EditText realNameTxt = dlgView.findViewById(R.id.user_real_name);
        EditText idNumberTxt = dlgView.findViewById(R.id.user_id_number);
        realDlg = new PopupWindow(dlgView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        realDlg.showAtLocation(view, Gravity.CENTER, 0, 0);
        // 保存事件
        realSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editable realName = realNameTxt.getText();
                Editable idNumber = idNumberTxt.getText();
                // StrUtil.isBlank treats whitespace-only text as empty, so a name of spaces is
                // rejected here.
                if (!StrUtil.isBlank(realName) && !StrUtil.isBlank(idNumber)) {
                    if (idNumberReg.matches(idNumber)) {
                        // 实名认证
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The request runs on its own thread because Android forbids
                                    // network calls on the main thread.
                                    String realCheckUrl = AppConfig.SERVER_URL + "/realCheck";
                                    // 用户信息
                                    JSONObject userInfo = LoginUtil.getUserInfo();
                                    // 实名验证
                                    Map<String, Object> body = new HashMap<>();
                                    // The body pairs the stored user's id with the entered ID
                                    // number and name; the token header below authenticates the
                                    // call.
                                    body.put("id", userInfo.getStr("id"));
                                    body.put("idNumber",idNumber);
                                    body.put("realName",realName);
                                    HttpRequest httpRequest = HttpUtil.createPost(realCheckUrl);
                                    // 设置请求类型
                                    httpRequest.header("Content-Type", "application/json");
                                    // 设置token
                                    httpRequest.header("token", LoginUtil.getToken());
                                    httpRequest.body(JSONUtil.toJsonStr(body));
                                    // 发送请求
                                    HttpResponse response = httpRequest.execute();
                                    // 获取结果
                                    String resultStr = response.body();
                                    JSONObject resultObj = JSONUtil.parseObj(resultStr);
                                    System.out.println("resultStr = " + resultStr);
                                    // A response without a "result" key defaults to false and is
                                    // treated as a failed check.
                                    Boolean realCheckResult = resultObj.getBool("result", false);
                                    if (realCheckResult) {
                                        // 需要将用户的实名信息存储到用户的缓存中
                                        userInfo.set("idNumber", idNumber);
                                        userInfo.set("realName", realName);
                                        LoginUtil.refreshUserInfo(userInfo);
                                        // 通知主线程关闭实名认证窗口
                                        Message msg = new Message();
                                        msg.what = 1;
                                        // what 1 routes to realSuccess on the Handler's thread.
                                        handler.sendMessage(msg);
                                    } else {
                                        // On failure the server's "msg" text is shown and the
                                        // popup stays open for another try.
                                        ToastUtils.showShort(resultObj.getStr("msg"));
                                    }
                                } catch (Exception e) {
                                    // Network, HTTP and JSON parsing errors all end here, and
                                    // their exception message is shown as the toast.
                                    ToastUtils.showShort(e.getMessage());
                                }
                            }
                        }).start();
                    } else {
                        ToastUtils.showShort("身份证号码格式异常！");
                    }
                } else {
                    ToastUtils.showShort("姓名或者身份证号码不能为空！");
                }
            }
        });
    }

    /**
     * Runs on the Handler's thread after a verified response; the refresh swaps the verify button
     * for the verified tip.
     */
    private void realSuccess() {
        // 实名认证成功后关闭实名认证窗口
        closeDlg(realDlg);
        ToastUtils.showShort("实名认证成功！");
        refreshPanel();
    }

    /**
     * Both buttons only dismiss the popup; neither reads anything from the form.
     */
    public void openUserEditDlg(View view) {
        LayoutInflater li = LayoutInflater.from(getContext());
        View dlgView = li.inflate(R.layout.user_complete_info_dlg, null);
        Button saveBtn = dlgView.findViewById(R.id.user_edit_save_btn);
        Button cancelBtn = dlgView.findViewById(R.id.user_edit_cancel_btn);
        // 初始化对话框
        userEditDlg = new PopupWindow(dlgView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 显示对话框
        userEditDlg.showAtLocation(view, Gravity.CENTER, 0, 0);
        // 绑定事件
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDlg(userEditDlg);
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDlg(userEditDlg);
            }
        });
    }


    // 打开登录对话框
    public void openLoginDlg(View view) {
        // Validation order: both fields non-blank, phone pattern, then password pattern; only when
        // all pass is a login request started on a new thread.
        LayoutInflater li = LayoutInflater.from(getContext());
        View dlgView = li.inflate(R.layout.user_login_dlg, null);
        Button loginBtn = dlgView.findViewById(R.id.user_login_btn);
        final EditText phoneEdit = dlgView.findViewById(R.id.user_tel_edit);
        final EditText passwordEdit = dlgView.findViewById(R.id.user_password_edit);
        View loginDlgCloseBtn = dlgView.findViewById(R.id.login_dlg_close_btn);
        loginDlg = new PopupWindow(dlgView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        loginDlg.showAtLocation(view, Gravity.CENTER, 0, 0);
        // 绑定事件
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editable phoneNum = phoneEdit.getText();
                Editable password = passwordEdit.getText();
                // 正则表达式
                Regex phoneReg = new Regex("1[0-9]{10}");
                if (!StrUtil.isBlank(phoneNum) && !StrUtil.isBlank(password)) {
                    // After the phone passes, the password must fully match [0-9a-zA-Z]{6,}: at
                    // least six ASCII letters or digits.
                    if (!phoneReg.matches(phoneNum)) {
                        ToastUtils.showShort("手机号码格式异常！");
                    } else {
                        // 密码
                        Regex pwdRegx = new Regex("[0-9a-zA-Z]{6,}");
                        // 格式是否规范
                        if (pwdRegx.matches(password)) {
                            // 格式验证通过，发起登录请求
                            new Thread(new Runnable() {
                                       @Override
                                       public void run() {
                                           try {
                                               // The login request carries no token; a token only
                                               // exists after the returned data has been stored.
                                               String loginUrl = AppConfig.SERVER_URL + "/phoneLogin";
                                               Map<String, Object> map = new HashMap<>();
                                               map.put("telNumber", phoneNum);
                                               map.put("password", password);
                                               HttpRequest httpRequest = HttpUtil.createPost(loginUrl);
                                               httpRequest.header("Content-Type", "application/json");
                                               httpRequest.body(JSONUtil.toJsonStr(map));
                                               HttpResponse response = httpRequest.execute();
                                               // 获取结果
                                               String resultStr = response.body();
                                               JSONObject resultObj = JSONUtil.parseObj(resultStr);
                                               // A missing "result" key counts as failure, and the
                                               // "msg" text is shown in the failure toast.
                                               Boolean loginResult = resultObj.getBool("result", false);
                                               String message = resultObj.getStr("msg");
                                               if (loginResult) {
                                                   // 缓存用户信息
                                                   LoginUtil.storeLoginInfo(resultObj.getJSONObject("data"));
                                                    // The user data is saved before the what 0 message,
                                                    // so the refreshPanel run by loginSuccess reads the
                                                    // new state.
                                                    ToastUtils.showShort("登录成功！");
                                                    Message msg = new Message();
                                                    msg.what = 0;
                                                    handler.sendMessage(msg);
                                               } else {
                                                   ToastUtils.showShort("登录失败：" + message);
                                               }
                                           } catch (Exception e) {
                                               // Any exception from the request or from parsing is
                                               // reported through a toast with its message.
                                               ToastUtils.showShort(e.getMessage());
                                           }

                                       }
                                   }
                            ).

                                    start();
                        } else {
                            // Reached for any password failing the pattern, including passwords
                            // six or longer that contain a space or symbol, such as "abc 123".
                            ToastUtils.showShort("密码最少6位数！");
                        }
                    }
                } else

                {
                    ToastUtils.showShort("手机号码或者密码不能为空！");
                }
            }
        });
        // Closing the popup this way discards the typed values, because each opening inflates new
        // fields.
        loginDlgCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDlg(loginDlg);
            }
        });

    }

    /**
     * Returns true when a code may be sent: either no earlier send time exists, or at least
     * frozenTime (60000 ms) has passed. For example, 10000 ms since the last send gives 10000 <
     * 60000, so it shows "60 seconds" and returns false; at exactly 60000 ms it returns true. Both
     * fields are static, so the interval is shared by every instance. It only reads preCodeTime
     * and never records a new time.
     */
    private boolean checkCodeFrozen() {
        if (preCodeTime == null) {
            return true;
        }
        Date now = new Date();
        long nowTime = now.getTime();
        long spaceTime = nowTime - preCodeTime;
        System.out.println("spaceTime = " + spaceTime);
        if (spaceTime >= frozenTime) {
            return true;
        }
        ToastUtils.showShort("请间隔" + frozenTime / 1000 + "秒之后再重新发送！");
        return false;
    }

    // 关闭对话框
    private void closeDlg(PopupWindow popupWindow) {
        // Popup fields stay null until their open method has run, so closing one that was never
        // opened does nothing.
        if (popupWindow == null) {
            return;
        }
        // 正在显示的窗口才需要关闭
        if (popupWindow.isShowing()) {
            // Dismissing only a showing window keeps a second close of the same popup a no-op.
            popupWindow.dismiss();
        }
    }

    // 根据用户信息刷新面板数据
    private void refreshPanel() {
        // Needs a non-null view; it is called from initView, onResume and both Handler callbacks.
        View loginBtnView = getView().findViewById(R.id.user_login_btn);
        View logoutBtnView = getView().findViewById(R.id.user_logout_btn);
        View userRealBtn = getView().findViewById(R.id.user_real_btn);
        View userRealTip = getView().findViewById(R.id.user_real_tip);
        // 验证是否完成登录
        Result result = LoginUtil.checkLogin();
        // When logged in, login is swapped for logout and the real-name status picks either the
        // verify button or the verified tip; when logged out, both real-name controls are hidden.
        if (result.getResult()) {
            // Only the login button is null-checked; the logout button and real-name views are
            // assumed to be in the same layout.
            if (loginBtnView != null) {
                loginBtnView.setVisibility(View.GONE);
                logoutBtnView.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.showShort("loginBtnView is not fund!");
            }
            // 完成登录之后检测实名认证状态
            Result checkRealName = LoginUtil.checkRealName();
            if (checkRealName.getResult()) {
                userRealBtn.setVisibility(View.GONE);
                userRealTip.setVisibility(View.VISIBLE);
            } else {
                userRealBtn.setVisibility(View.VISIBLE);
                userRealTip.setVisibility(View.GONE);
            }
        } else {
            if (loginBtnView != null) {
                loginBtnView.setVisibility(View.VISIBLE);
                logoutBtnView.setVisibility(View.GONE);
            } else {
                ToastUtils.showShort("loginBtnView is not fund!");
            }
            userRealBtn.setVisibility(View.GONE);
            userRealTip.setVisibility(View.GONE);
        }
        // 用户信息
        updateUserInfo(result.getResult());
    }

    // 登录成功之后的处理
    private void loginSuccess() {
        // 关闭登录窗口
        closeDlg(loginDlg);
        // 更新面板
        refreshPanel();
    }

    // 更新用户信息
    private void updateUserInfo(Boolean login) {
        // 已经登录
        if (login) {
            // Nickname and score come from the cached user object under "nickName" and
            // "userScore".
            JSONObject jsonObject = LoginUtil.getUserInfo();
            if (nicknameTxt != null) {
                nicknameTxt.setText(jsonObject.getStr("nickName"));
            } else {
                ToastUtils.showShort("nicknameTxt is not fund!");
            }
            if (scoreTxt != null) {
                scoreTxt.setText(jsonObject.getStr("userScore"));
            } else {
                ToastUtils.showShort("scoreTxt is not fund!");
            }
        } else {
            if (nicknameTxt != null) {
                // Logged out, the views fall back to the placeholder nickname and a score of "0".
                nicknameTxt.setText("昵称");
            } else {
                ToastUtils.showShort("nicknameTxt is not fund!");
            }
            if (scoreTxt != null) {
                scoreTxt.setText("0");
            } else {
                ToastUtils.showShort("scoreTxt is not fund!");
            }
        }
    }
}
