/*
 * Launch screen that gets the user's consent on first run and then either logs in automatically or
 * sends the user to the login screen. The stored "sp_is_first" flag decides whether the agreement
 * dialog appears. Accepting clears the flag and continues, and declining closes the app.
 * Continuing means fetching remote configs. A successful fetch initializes the third-party SDKs,
 * stores the SMS-code setting and starts a login with cached credentials when both are present.
 * The login result then opens either the main screen or the login screen.
 */
package com.brivinor.location.ui.activitys.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import cn.jiguang.api.utils.JCollectionAuth;

import com.brivinor.location.BasicApp;
import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityLaunchBinding;
import com.brivinor.location.utils.Navigations;
import com.brivinor.location.utils.SPUtils;
import com.xbq.xbqcore.base.BaseActivity;
import com.xbq.xbqcore.net.common.vo.UserPassword;
import com.xbq.xbqcore.ui.login.LoginViewModel;
import com.xbq.xbqcore.utils.CacheUtils;
import com.xbq.xbqcore.utils.ToastUtils;

import java.util.Map;

public class LaunchActivity extends BaseActivity<ActivityLaunchBinding, LoginViewModel> {

    private static String BACK_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    /**
     * Set in initView before either path can reach initPermissions.
     */
    private String[] permissions;
    /**
     * Becomes true only when the user is sent to the system settings from the go-setting dialog.
     */
    private boolean isGoSetting;

    @Override
    protected int getLayoutId() {
        // requestWindowFeature throws if the content view is already set, so this depends on
        // getLayoutId being called before that happens.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_launch;
    }

    @Override
    protected void initView() {
        permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION"};

        // An unset flag defaults to true, so a fresh install always sees the agreement dialog
        // first.
        if ((boolean)SPUtils.getParam("sp_is_first", true)) {
            showFristEnterDialog();
        } else {
            initPermissions(permissions);
        }
        isGoSetting = false;
    }

    /**
     * 首次进入时显示用户协议和隐私政策弹窗
     */
    private void showFristEnterDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_frist_enter, null);
        String str = getResources().getString(R.string.dialog_frist_enter);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // Both flags together stop the back key and outside taps from closing the dialog, so only
        // its two buttons can close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        TextView dialog_content = view.findViewById(R.id.dialog_content);

        // The flag is cleared only on acceptance, so a user who declines is shown the dialog again
        // on the next launch.
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dialog.dismiss();
            JCollectionAuth.setAuth(this, true);
            SPUtils.setParam("sp_is_first", false);
            initPermissions(permissions);
        });
        // Records that consent was refused and closes the activity without fetching configs.
        view.findViewById(R.id.tv_cancle).setOnClickListener(v -> {
            JCollectionAuth.setAuth(this, false);
            dialog.dismiss();
            finish();
        });
        SpannableString spanStr = new SpannableString(str);
        // The link ranges are counted back from the end of the resource text, so the links must
        // stay at the end. For a 40-character string, the first span covers indices 26 to 31 and
        // the second covers 33 to 38. A string shorter than 14 characters makes setSpan throw.
        int end = str.length();
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Navigations.goActProtocol("用户协议", "file:///android_asset/agreement.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws each link in red with an underline in place of the default link colour.
                ds.setColor(ContextCompat.getColor(LaunchActivity.this, R.color.color_red_700));
                ds.setUnderlineText(true);
            }
        }, end - 14, end - 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Navigations.goActProtocol("隐私政策", "file:///android_asset/privacy.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LaunchActivity.this, R.color.color_red_700));
                ds.setUnderlineText(true);
            }
        }, end - 7, end - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        dialog_content.setText(spanStr);
        // 使文字中的链接可以点击
        dialog_content.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.show();
    }

    /**
     * Fetches the remote configs. The permissions argument is not read in this method.
     */
    private void initPermissions(String... permissions) {
        viewModel.getConfigs();
    }

    /**
     * Both outcomes fetch the configs, so the grant result does not change what happens next.
     */
    private void onPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            viewModel.getConfigs();
        } else {
            viewModel.getConfigs();
        }
    }

    @Override
    protected void initObservers() {
        viewModel.configsLiveData.observe(this, response -> {
            if (response.success()) {
                // The third-party SDKs start only after a successful config fetch, which itself
                // happens only after consent has been given.
                BasicApp.getIntance().initThreeSDK();
                Map<String, String> data = response.getData();
                // A missing key stores false. A present value goes through Boolean.valueOf, so
                // only "true" in any letter case gives true, and "1" gives false.
                SPUtils.setParam("save_need_sms_code", data.containsKey("need_sms_verification_code") ? Boolean.valueOf(data.get("need_sms_verification_code")) : false);
                UserPassword userPassword = CacheUtils.getUserPassword();
                // Automatic login runs only when both the cached user name and password are
                // non-empty. Every other case opens the login screen and finishes this one, so the
                // back key cannot return to it.
                if (userPassword != null) {
                    String phone = userPassword.getUserName();
                    String password = userPassword.getPassword();
                    if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
                        Navigations.goActLogin();
                        finish();
                    } else {
                        viewModel.login(phone, password);
                    }
                } else {
                    Navigations.goActLogin();
                    finish();
                }
            } else {
                // When the fetch fails, the user sees a toast and the activity stays on the launch
                // screen.
                ToastUtils.showToast(response.getMessage());
            }
        });

        viewModel.loginLiveData.observe(this, response -> {
            // Finishing after navigating takes the launch screen out of the back stack.
            if (response.success()) {
                Navigations.goActMainLocation();
                finish();
            } else {
                // A failed automatic login opens the login screen.
                ToastUtils.showToast("登录失败，请重新登录");
                Navigations.goActLogin();
                finish();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 提示用户去设置页开启权限
     */
    private void showGoSettingDialog() {
        // The positive button opens this app's settings page and sets isGoSetting. The negative
        // button fetches the configs anyway.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("在使用本软软件前需要开启以下权限，以保证能够正常使用软件。");
        builder.setPositiveButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent appDetailSettingIntent = getAppDetailSettingIntent(LaunchActivity.this);
                startActivity(appDetailSettingIntent);
                isGoSetting = true;
            }
        });
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                initPermissions(permissions);
            }
        });
        builder.create().show();
    }

    /**
     * @return 打开本应用详情设置页的 Intent
     */
    public static Intent getAppDetailSettingIntent(Context context) {
        Intent localIntent = new Intent();
        // The new-task flag lets the intent start from a non-activity context.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API level 9 the standard app-details action with a "package:" URI is used. At level
        // 8 and below, the Settings component is targeted directly with the package name as an
        // extra.
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        return localIntent;
    }
}
