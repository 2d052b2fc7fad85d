/*
 * Shows an agreement page from the injected URL in a WebView with script enabled. It exposes to
 * the page, under the name DuanZiObject, an interface object carrying the app name and the
 * injected company name. The agree and decline buttons of the shared layout are hidden. When the
 * activity receives a new intent through onNewIntent, the extras are injected again and the new
 * title and page are shown.
 */
package com.brivinor.location.ui.activitys.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityFristUseProtocolBinding;
import com.brivinor.location.utils.Navigations;
import com.xbq.xbqcore.base.BaseActivity;
import com.xbq.xbqcore.base.EmptyViewModel;
import com.xbq.xbqcore.utils.PublicUtils;

/**
 * The user agreement or privacy policy: the page at url, titled title, with the app and company
 * names given to the page's script.
 */
@Route(path = Navigations.LOCATION_ACT_PROTOCOL)
public class UseProtocolActivity extends BaseActivity<ActivityFristUseProtocolBinding, EmptyViewModel> {
    @Autowired
    String title;
    @Autowired
    String url;
    @Autowired
    String companyName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_frist_use_protocol;
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void initView() {
        viewBinding.tvAgree.setVisibility(View.GONE);
        viewBinding.tvNo.setVisibility(View.GONE);
        viewBinding.webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        viewBinding.webview.setWebViewClient(new WebViewClient());
        viewBinding.webview.addJavascriptInterface(new FristUseProtocolActivity.JsInterface(this, PublicUtils.getAppName(), companyName), "DuanZiObject");
        showPage();
    }

    private void showPage() {
        setTitle(title);
        viewBinding.webview.loadUrl(url);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before inject, because ARouter reads the extras from the activity's
        // current intent; otherwise the old title and URL would stay.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        showPage();
    }

    @Override
    protected void initObservers() {
    }
}
