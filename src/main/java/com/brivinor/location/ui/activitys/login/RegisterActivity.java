/*
 * Registration screen that checks a phone number and password, plus an SMS code when required, and
 * passes them to the view model. initView wires the listeners. A tap on the SMS button locks it;
 * initObservers unlocks it if sending fails, and on success MyCountDownTimer keeps it locked for
 * 60 seconds. registerLiveData closes the screen on success. isShowVerificationCode is read once
 * from AppConfig and decides both whether the code row shows and which register call runs.
 */
package com.brivinor.location.ui.activitys.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.brivinor.location.AppConfig;
import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityRegisterBinding;
import com.brivinor.location.utils.Navigations;
import com.brivinor.location.utils.TextViewUtils;
import com.bumptech.glide.Glide;
import com.xbq.xbqcore.base.BaseActivity;
import com.xbq.xbqcore.net.ApiResponse;
import com.xbq.xbqcore.ui.login.LoginViewModel;
import com.xbq.xbqcore.utils.PublicUtils;
import com.xbq.xbqcore.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = Navigations.LOCATION_ACT_REGISTER)
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, LoginViewModel> {
    /**
     * Password visibility state; false means masked. Each tap on the eye icon flips it and swaps
     * both the transformation and the icon.
     */
    private boolean isChecked;
    /**
     * Accepts exactly 11 digits starting with 13, 15, 16, 17, 18 or 19. 13812345678 matches (two
     * prefix digits plus nine more), but 14812345678 and 10-digit numbers do not. Spaces or a +86
     * prefix also fail, because matches() must cover the whole string.
     */
    private final Pattern phone_pattern =
            Pattern.compile("^(13|15|16|17|18|19)\\d{9}$");

    /**
     * Built in initView with 60000 ms in total and 1000 ms ticks. It is started only from the
     * sendSms success observer and is cancelled in onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Set once at startup. It decides whether the code row is visible and whether register() calls
     * registerBySmsCode or register.
     */
    private boolean isShowVerificationCode;
    /**
     * Resets the toggle, builds the timer before any SMS response can start it, and attaches the
     * form's listeners.
     */
    @Override
    protected void initView() {
        isChecked = false;
        updataToolbarBac();
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        isShowVerificationCode = AppConfig.isNeedSmsCode();
        viewBinding.rlVerificationCode.setVisibility(isShowVerificationCode ? View.VISIBLE : View.GONE);
        viewBinding.tvAppName.setText(PublicUtils.getAppName());
        viewBinding.tvRegister.setOnClickListener(v -> register());
        viewBinding.tvProtocol.setOnClickListener(v -> Navigations.goActProtocol("用户协议","file:///android_asset/agreement.html"));
        // The whole view and its styled span both open the user agreement; the span on
        // tvProtocolEnd opens the privacy policy.
        TextViewUtils.setSpan(this,viewBinding.tvProtocol, R.string.tv_protocol, true, R.color.color0092D5, 6,10, v -> Navigations.goActProtocol("用户协议","file:///android_asset/agreement.html"));
        TextViewUtils.setSpan(this,viewBinding.tvProtocolEnd, R.string.tv_protocol_1, true, R.color.color0092D5, 1,5, v -> Navigations.goActProtocol("隐私政策","file:///android_asset/privacy.html"));
        // The phone is checked before sending. The button stays locked until the server answers,
        // and the countdown starts only when it reports success (see initObservers).
        viewBinding.tvVerificationCode.setOnClickListener(v -> {
            String phone=viewBinding.etPhone.getText().toString();
            if(!isPhone(phone)){
                ToastUtils.showToast("请输入正确的手机号码");
                return;
            }
            viewBinding.tvVerificationCode.setClickable(false);
            viewModel.sendSms(phone);
        });
        viewBinding.ivPasswordVisible.setOnClickListener(v -> {
            isChecked=!isChecked;
            if(isChecked){
                viewBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                Glide.with(this).load(R.drawable.ic_password_visible).into(viewBinding.ivPasswordVisible);
            }else {
                viewBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                Glide.with(this).load(R.drawable.ic_password_gone).into(viewBinding.ivPasswordVisible);
            }

        });
        viewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            // The background only signals readiness: grey when either field is empty, theme colour
            // when both have text. Clicks are not blocked, so register() repeats the checks. The
            // password watcher below runs the same test, so editing either field keeps the colour
            // current.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone=viewBinding.etPhone.getText().toString();
                String password=viewBinding.etPassword.getText().toString();
                if(TextUtils.isEmpty(phone)||TextUtils.isEmpty(password)){
                    viewBinding.tvRegister.setBackgroundColor(ContextCompat.getColor(RegisterActivity.this,R.color.black_trans20));
                }else{
                    viewBinding.tvRegister.setBackgroundColor(ContextCompat.getColor(RegisterActivity.this,R.color.colorTheme));
                }
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });
        viewBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone=viewBinding.etPhone.getText().toString();
                String password=viewBinding.etPassword.getText().toString();
                if(TextUtils.isEmpty(phone)||TextUtils.isEmpty(password)){
                    viewBinding.tvRegister.setBackgroundColor(ContextCompat.getColor(RegisterActivity.this,R.color.black_trans20));
                }else{
                    viewBinding.tvRegister.setBackgroundColor(ContextCompat.getColor(RegisterActivity.this,R.color.colorTheme));
                }
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });
        // 软键盘弹出时滚动容器，避免注册按钮被遮挡
        viewBinding.container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // keypadHeight is the part of the decor view below the visible frame, and onBottom is
            // the space below the register button. With a 2000 px window, r.bottom 1200 and the
            // button's bottom at 1500, keypadHeight is 800, onBottom is 500 and hideHeight is 300.
            // The container then scrolls to 360, leaving a 60 px margin. With the keyboard closed
            // keypadHeight is about 0, hideHeight is negative and the scroll returns to 0.
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getWindow().getDecorView().getHeight();
                int keypadHeight = screenHeight - r.bottom;
                int onBottom=(screenHeight-viewBinding.tvRegister.getBottom());
                int hideHeight=keypadHeight-onBottom;
                if (hideHeight> 0) {
                    viewBinding.container.scrollTo(0,hideHeight+60);
                } else {
                    viewBinding.container.scrollTo(0,0);
                }
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: protocol checkbox,
     * empty phone, phone format, empty password, password shorter than 4 characters, then the SMS
     * code if one is required. A 4-character password passes. The result arrives through
     * registerLiveData, not as a return value.
     */
    private void register(){
        String phone=viewBinding.etPhone.getText().toString();
        String password=viewBinding.etPassword.getText().toString();
        if (!viewBinding.cbProtocol.isChecked()){
                ToastUtils.showToast("请先勾选用户使用协议才能注册");
            return;
        }
        if(TextUtils.isEmpty(phone)){
            ToastUtils.showToast("用户名不能为空");
            return;
        }
        if(!isPhone(phone)){
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }
        if(TextUtils.isEmpty(password)){
            ToastUtils.showToast("密码不能为空");
            return;
        }
        if(password.length()<4){
            ToastUtils.showToast("密码不能少于4位");
            return;
        }
        if(isShowVerificationCode){
            String verCode=viewBinding.etVerification.getText().toString();
            if(TextUtils.isEmpty(verCode)){
                ToastUtils.showToast("验证码不能为空");
                return;
            }
            viewModel.registerBySmsCode(phone,password,verCode);
        }else {
            viewModel.register(phone,password);
        }
    }

    /**
     * Shared by the SMS button and register(), so both accept the same numbers.
     */
    public boolean isPhone(String phoneNum) {
        Matcher matcher = phone_pattern .matcher(phoneNum);
        return matcher.matches();
    }
    private void hideKeyboard(){
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager.isActive()) {
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * requestWindowFeature only takes effect before the content view is set, so this depends on
     * getLayoutId being called before that.
     */
    @Override
    protected int getLayoutId() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_register;
    }

    /**
     * On register success it shows a toast and closes the screen; on failure it shows the server
     * message and leaves the form as it is. For SMS sending, only failure unlocks the button,
     * because on success the countdown keeps it locked until onFinish.
     */
    @Override
    protected void initObservers() {
        viewModel.registerLiveData.observe(this, new androidx.lifecycle.Observer<ApiResponse<Object>>() {
            @Override
            public void onChanged(ApiResponse<Object> response) {
                if(response.success()){
                    ToastUtils.showToast("注册成功");
                    finish();
                }else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        });
        viewModel.sendSmsLiveData.observe(this, new androidx.lifecycle.Observer<ApiResponse<Object>>() {
            @Override
            public void onChanged(ApiResponse<Object> response) {
                if(response.success()){
                    ToastUtils.showToast("验证码已发送到您的手机");
                    myCountDownTimer.start();
                }else {
                    ToastUtils.showToast(response.getMessage());
                    viewBinding.tvVerificationCode.setClickable(true);
                }
            }
        });
    }

    /**
     * Cancelling stops further ticks from touching the views once the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        myCountDownTimer.cancel();
    }
    /**
     * Shows the whole seconds left on the SMS button. With 59990 ms left, integer division gives
     * 59. onTick locks the button again on every tick, and onFinish restores the retry label and
     * clickability.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            viewBinding.tvVerificationCode.setClickable(false);
            viewBinding.tvVerificationCode.setText(millisUntilFinished / 1000 + "秒");
        }
        @Override
        public void onFinish() {
            viewBinding.tvVerificationCode.setText("重新获取");
            viewBinding.tvVerificationCode.setClickable(true);
        }
    }
}
