/*
 * Password login screen. Login checks, in order, that the agreement box is ticked, that both
 * fields are filled and that the phone number matches an 11-digit pattern, and then asks the view
 * model to log in. A successful login opens the main screen and finishes this one. The screen
 * registers with EventBus in initView and unregisters in onDestroy, so a RegisterSuccessEvent from
 * the registration flow closes it. Text watchers recolour the login button, and a layout listener
 * scrolls the form when the keyboard covers that button.
 */
package com.brivinor.location.ui.activitys.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.brivinor.location.R;
import com.brivinor.location.bean.RegisterSuccessEvent;
import com.brivinor.location.databinding.ActivityLoginBinding;
import com.brivinor.location.utils.Navigations;
import com.brivinor.location.utils.TextViewUtils;
import com.bumptech.glide.Glide;
import com.xbq.xbqcore.base.BaseActivity;
import com.xbq.xbqcore.ui.login.LoginViewModel;
import com.xbq.xbqcore.utils.PublicUtils;
import com.xbq.xbqcore.utils.ToastUtils;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = Navigations.LOCATION_ACT_LOGIN)
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    /**
     * Matches exactly 11 digits that start with 13, 15, 16, 17, 18 or 19. For example,
     * "13812345678" passes, while "14812345678" and "1381234567" fail.
     */
    private final Pattern phone_pattern = Pattern.compile("^(13|15|16|17|18|19)\\d{9}$");
    /**
     * Password visibility flag. It starts false, so the password starts masked.
     */
    private boolean isChecked;

    @Override
    protected int getLayoutId() {
        // requestWindowFeature must run before the content view is set, so it is called here with
        // the layout id.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy. EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);
        updataToolbarBac();
        isChecked = false;
        viewBinding.tvAppName.setText(PublicUtils.getAppName());
        //跳转注册界面
        viewBinding.tvRegister.setOnClickListener(v -> Navigations.goActRegister());
        //登录
        viewBinding.tvLogin.setOnClickListener(v -> login());

        //用户协议
        TextViewUtils.setSpan(this, viewBinding.tvProtocol, R.string.tv_protocol, true, R.color.color0092D5, 6, 10,
                v -> Navigations.goActProtocol("用户协议", "file:///android_asset/agreement.html"));

        //隐私政策
        TextViewUtils.setSpan(this, viewBinding.tvProtocolEnd, R.string.tv_protocol_1, true, R.color.color0092D5, 1, 5,
                v -> Navigations.goActProtocol("隐私政策", "file:///android_asset/privacy.html"));

        viewBinding.ivPasswordVisible.setOnClickListener(v -> {
            // Each tap flips the flag and then swaps both the transformation method and the eye
            // icon to match it.
            isChecked = !isChecked;
            if (isChecked) {
                viewBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                Glide.with(this).load(R.drawable.ic_password_visible).into(viewBinding.ivPasswordVisible);
            } else {
                viewBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                Glide.with(this).load(R.drawable.ic_password_gone).into(viewBinding.ivPasswordVisible);
            }
        });
        // Both watchers share the same rule: the button is grey while either field is empty and
        // takes the theme colour otherwise. Only the colour changes, and clicks still go through
        // login()'s checks.
        viewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both fields are read, rather than the changed text s, because the button colour
                // depends on the two fields together.
                String etPhone = viewBinding.etPhone.getText().toString();
                String etPassword = viewBinding.etPassword.getText().toString();

                if (TextUtils.isEmpty(etPhone) || TextUtils.isEmpty(etPassword)) {
                    viewBinding.tvLogin.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.black_trans20));
                } else {
                    viewBinding.tvLogin.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorTheme));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        viewBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String etPhone = viewBinding.etPhone.getText().toString();
                String etPassword = viewBinding.etPassword.getText().toString();

                if (TextUtils.isEmpty(etPhone) || TextUtils.isEmpty(etPassword)) {
                    viewBinding.tvLogin.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.black_trans20));
                } else {
                    viewBinding.tvLogin.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorTheme));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //键盘弹出遮挡登录按钮时滚动布局
        viewBinding.container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取当前界面可视部分
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                //获取窗口根视图的高度
                int screenHeight = getWindow().getDecorView().getHeight();
                //登录按钮底部超出可视区域的高度，大于0时说明被遮挡
                int heightDifference = screenHeight - r.bottom - (screenHeight - viewBinding.tvLogin.getBottom());
                if (heightDifference > 0) {
                    // The extra 60 pixels leave a gap between the button and the top of the
                    // keyboard.
                    viewBinding.container.scrollTo(0, heightDifference + 60);
                } else {
                    // Resets the scroll once the button is fully visible, for example after the
                    // keyboard closes.
                    viewBinding.container.scrollTo(0, 0);
                }
            }
        });
    }


    /**
     * Delivered on the main thread, so finishing here is done on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdataUi(RegisterSuccessEvent event) {
        finish();
    }

    @Override
    protected void initObservers() {
        viewModel.loginLiveData.observe(this, response -> {
            if (response.success()) {
                Navigations.goActMainLocation();
                finish();
            } else {
                // A failed login only shows the server message and leaves the form as it is.
                ToastUtils.showToast(response.getMessage());
            }
        });
    }

    /**
     * 密码登录
     */
    private void login() {
        String phone = viewBinding.etPhone.getText().toString();
        String password = viewBinding.etPassword.getText().toString();
        // The agreement check runs first, so with the box unticked no other problem is reported.
        if (!viewBinding.cbProtocol.isChecked()) {
            ToastUtils.showToast("请先勾选用户使用协议才能使用");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入登录名");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast("请输入密码");
            return;
        }
        // The format is checked only after both fields are known to be non-empty.
        if (!isPhone(phone)) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }
        viewModel.login(phone, password);
    }

    public boolean isPhone(String phone) {
        // matches() requires the whole string to fit the pattern, so a leading or trailing space
        // makes it fail.
        return phone_pattern.matcher(phone).matches();
    }

    /**
     * 输入法激活时切换软键盘显示状态
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            // toggleSoftInput switches the keyboard's current state rather than only hiding it.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
