/*
 * First-run consent screen that shows a bundled agreement page in a WebView with JavaScript
 * enabled. Agreeing opens the main location screen, stores save_frist_read_xieyi as true and
 * closes. Declining only closes and stores nothing. Page script can call getAppName and
 * getCompanyName through a JsInterface registered under a fixed name; the company name comes from
 * app metadata.
 */
package com.brivinor.location.ui.activitys.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityFristUseProtocolBinding;
import com.brivinor.location.utils.Navigations;
import com.brivinor.location.utils.SPUtils;
import com.xbq.xbqcore.base.BaseActivity;
import com.xbq.xbqcore.base.EmptyViewModel;
import com.xbq.xbqcore.utils.PublicUtils;

@Route(path = Navigations.LOCATION_ACT_FRIST_PROTOCOL)
public class FristUseProtocolActivity extends BaseActivity<ActivityFristUseProtocolBinding, EmptyViewModel> {

    @Override
    protected void initView() {
        initWebview("file:///android_asset/frist_agreement.html");
        setTitle("用户协议和隐私政策");
        // This is the only place in this screen that writes the flag, and it happens only on
        // agree.
        viewBinding.tvAgree.setOnClickListener(v -> {
            Navigations.goActMainLocation();
            SPUtils.setParam("save_frist_read_xieyi",true);//信息保存
            finish();
        });
        viewBinding.tvNo.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * 初始化webview
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    void initWebview(String url) {
        //滚动条不显示
        viewBinding.webview.setHorizontalScrollBarEnabled(false);
        viewBinding.webview.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = viewBinding.webview.getSettings();

        //允许加载js代码
        webSettings.setJavaScriptEnabled(true);
        // The value is read here because JsInterface keeps whatever it receives at construction;
        // the page sees it only through getCompanyName.
        String companyName= PublicUtils.metadata("COMPANY_NAME");
        //支持js回调应用
        viewBinding.webview.addJavascriptInterface(new JsInterface(this, PublicUtils.getAppName(), companyName), "DuanZiObject");

        //缩放和缩放按钮
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        //优先使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        //允许访问文件数据
        webSettings.setAllowFileAccess(true);

        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);

        //默认编码
        webSettings.setDefaultTextEncodingName("utf-8");
        // Every link clicked inside the page loads in this same WebView. Returning true marks the
        // URL as handled, so it is not passed on to another app.
        viewBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //在当前页面加载URL
                view.loadUrl(url);
                return true;
            }
        });
        //加载URL
        viewBinding.webview.loadUrl(url);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_frist_use_protocol;
    }

    @Override
    protected void initObservers() {

    }
    public static class JsInterface
    {
        private Context mContext;
        private String appName;
        private String companyName;
        public JsInterface(Context context,String appName,String companyName)
        {
            mContext = context;
            this.appName=appName;
            this.companyName=companyName;
        }

        @JavascriptInterface
        public String getAppName()
        {
            return appName;
        }
        @JavascriptInterface
        public String getCompanyName()
        {
            return companyName;
        }
    }
}
