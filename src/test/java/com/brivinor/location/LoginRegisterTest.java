/*
 * Walks the login and register forms through each input check in turn, then through success. Every
 * step clicks a button and waits for the toast it should raise, so the order of the checks is part
 * of what is tested. A successful login must open MainLocationActivity and cache the password; a
 * successful register must create the user on the server.
 */
package com.brivinor.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brivinor.location.ui.activitys.location.MainLocationActivity;
import com.brivinor.location.ui.activitys.login.LoginActivity;
import com.brivinor.location.ui.activitys.login.RegisterActivity;
import com.brivinor.location.utils.SPUtils;
import com.xbq.xbqcore.constants.FeatureEnum;
import com.xbq.xbqcore.utils.CacheUtils;

import org.junit.Test;

public class LoginRegisterTest extends AppTestCase {

    private void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * untilToast compares against the latest toast text only, so consecutive steps must expect
     * different messages or a wait could pass on the previous toast.
     */
    private void tap(android.app.Activity activity, int id, String expectedToast) {
        activity.findViewById(id).performClick();
        untilToast(expectedToast);
    }

    @Test
    public void loginChecksInOrderThenOpensMainLocation() {
        server.addUser("13800000001", "secret");
        LoginActivity login = launch(LoginActivity.class);
        tap(login, R.id.tv_login, "请先勾选用户使用协议才能使用");
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        tap(login, R.id.tv_login, "请输入登录名");
        type(login, R.id.et_phone, "12345");
        // With phone 12345 and no password, the password check fires first, so empty fields are
        // checked before the phone format.
        tap(login, R.id.tv_login, "请输入密码");
        type(login, R.id.et_password, "wrong");
        tap(login, R.id.tv_login, "请输入正确的手机号码");
        type(login, R.id.et_phone, "13800000001");
        // A valid number with a wrong password reaches the server, which refuses the login.
        tap(login, R.id.tv_login, "用户名或密码错误");

        login.findViewById(R.id.iv_password_visible).performClick();
        // The eye toggle switches the field to HideReturnsTransformationMethod, which shows the
        // password as plain text.
        assertTrue(((EditText) login.findViewById(R.id.et_password)).getTransformationMethod() instanceof HideReturnsTransformationMethod);
        type(login, R.id.et_password, "secret");
        login.findViewById(R.id.tv_login).performClick();
        launchNext(MainLocationActivity.class);
        assertTrue(login.isFinishing());
        assertEquals("secret", CacheUtils.getUserPassword().getPassword());
        // The server granted this user no features, so LOCATION stays unusable after login.
        assertFalse(CacheUtils.canUse(FeatureEnum.LOCATION));
    }

    @Test
    public void loginKeepsPaidFeaturesThatTheServerGave() {
        server.addUser("13800000001", "secret");
        server.grantFeature("13800000001", "LOCATION");
        signIn("13800000001", "secret");
        assertTrue(CacheUtils.canUse(FeatureEnum.LOCATION));
    }

    private RegisterActivity fillRegister(String phone, String password) {
        RegisterActivity register = launch(RegisterActivity.class);
        ((CheckBox) register.findViewById(R.id.cb_protocol)).setChecked(true);
        type(register, R.id.et_phone, phone);
        type(register, R.id.et_password, password);
        return register;
    }

    @Test
    public void registerChecksInOrderAndRefusesATakenNumber() {
        RegisterActivity register = launch(RegisterActivity.class);
        assertEquals(View.GONE, register.findViewById(R.id.rl_verification_code).getVisibility());
        tap(register, R.id.tv_register, "请先勾选用户使用协议才能注册");
        ((CheckBox) register.findViewById(R.id.cb_protocol)).setChecked(true);
        tap(register, R.id.tv_register, "用户名不能为空");
        type(register, R.id.et_phone, "14800000002");
        // 14800000002 fails the phone format while 13800000002 passes.
        tap(register, R.id.tv_register, "请输入正确的手机号码");
        type(register, R.id.et_phone, "13800000002");
        tap(register, R.id.tv_register, "密码不能为空");
        type(register, R.id.et_password, "abc");
        // Passwords shorter than 4 characters are refused: abc fails, abcd passes.
        tap(register, R.id.tv_register, "密码不能少于4位");
        type(register, R.id.et_password, "abcd");
        tap(register, R.id.tv_register, "注册成功");
        assertTrue(register.isFinishing());
        assertTrue(server.hasUser("13800000002"));

        // A second registration for the same number is refused by the server.
        tap(fillRegister("13800000002", "other"), R.id.tv_register, "该手机号已注册");
    }

    @Test
    public void registerWithSmsCode() {
        // The code row follows the stored save_need_sms_code flag, set here along with the
        // server's config key.
        server.setConfig("need_sms_verification_code", "true");
        SPUtils.setParam("save_need_sms_code", true);
        RegisterActivity register = fillRegister("13800000003", "abcd");
        assertEquals(View.VISIBLE, register.findViewById(R.id.rl_verification_code).getVisibility());
        tap(register, R.id.tv_register, "验证码不能为空");
        // A code the server never issued is refused.
        type(register, R.id.et_verification, "000000x");
        tap(register, R.id.tv_register, "验证码错误");

        tap(register, R.id.tv_verification_code, "验证码已发送到您的手机");
        TextView getCode = register.findViewById(R.id.tv_verification_code);
        // After sending, the button shows a countdown ending in the seconds unit.
        assertTrue(getCode.getText().toString().endsWith("秒"));
        // smsCode reads back the code the server issued for this number.
        type(register, R.id.et_verification, server.smsCode("13800000003"));
        tap(register, R.id.tv_register, "注册成功");
        assertTrue(server.hasUser("13800000003"));
    }
}
