package com.xbq.xbqcore.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Screen base: injects the ARouter extras, binds the layout of getLayoutId() and creates the view
 * model named by the second type argument, then calls initView() and initObservers().
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V viewBinding;
    protected VM viewModel;
    private ProgressDialog progressDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initObservers();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before initView, so @Autowired fields are set when it reads them.
        ARouter.getInstance().inject(this);
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // The view model exists before initView and initObservers use it.
        viewModel = createViewModel(this, getClass(), BaseActivity.class);
        initView();
        initObservers();
    }

    /**
     * The view model class is the second type argument given to base (BaseActivity or
     * BaseFragment) somewhere up the class chain.
     */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM createViewModel(ViewModelStoreOwner owner, Class<?> cls, Class<?> base) {
        // cls must extend base. The walk stops at the class directly below base, where the type
        // arguments must be written out.
        while (cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        // Argument 0 is the binding; argument 1 is the view model.
        Type type = ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[1];
        // NewInstanceFactory needs a public no-argument constructor. The owner's store returns the
        // same instance after a configuration change.
        return (VM) new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory()).get((Class<VM>) type);
    }

    public void showProgressDialog() {
        // The dialog is made once and reused.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideProgressDialog() {
        // Does nothing when the dialog was never made or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Colours the status bar with the theme's primary colour, for screens without a title bar.
     */
    protected void updataToolbarBac() {
        TypedValue value = new TypedValue();
        // Only when the theme defines colorPrimary.
        if (getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)) {
            getWindow().setStatusBarColor(value.data);
        }
    }
}
