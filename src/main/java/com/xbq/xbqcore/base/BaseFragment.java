/*
 * Subclasses supply a layout id and two setup hooks, and this base owns the fields they share. The
 * binding is made in onCreateView, while activity and viewModel are set in onViewCreated just
 * before initView and initObservers run, so subclass code that reads them earlier sees null.
 */
package com.xbq.xbqcore.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Fragment base: binds the layout of getLayoutId(), creates the view model named by the second
 * type argument, then calls initView() and initObservers().
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V viewBinding;
    protected VM viewModel;
    protected FragmentActivity activity;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initObservers();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        viewModel = BaseActivity.createViewModel(this, getClass(), BaseFragment.class);
        initView();
        // Observers are set up after initView, so they can update views that initView has
        // prepared.
        initObservers();
    }
}
