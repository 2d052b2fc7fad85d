/*
 * Feedback form that shows a live character count, tints the submit button when there is text, and
 * passes the text to the view model on submit. progressDialogLiveData drives what happens next:
 * true shows the progress dialog, while false hides it, shows the thank-you toast and closes the
 * screen.
 */
package com.brivinor.location.ui.activitys.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.brivinor.location.R;
import com.brivinor.location.utils.Navigations;
import com.brivinor.location.databinding.ActivityFeedBackBinding;
import com.brivinor.location.ui.viewmodel.FeedBackViewModel;
import com.xbq.xbqcore.base.BaseActivity;
import com.xbq.xbqcore.utils.ToastUtils;

@Route(path = Navigations.LOCATION_ACT_FEEDBACK)
public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding, FeedBackViewModel> {
    @Override
    protected void initView() {
        setTitle("意见反馈");
        viewBinding.tvSubmit.setOnClickListener(v-> viewModel.submit(viewBinding.etContent.getText().toString()));
        viewBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // The count covers the whole text, so 35 characters reads 35/120. The 120 is only
            // displayed here, not enforced. The submit click does not check for empty text, so the
            // colour is the only cue.
            @Override
            public void afterTextChanged(Editable s) {
                int num = s.length();
                viewBinding.tvNumber.setText(num+"/120");
                if(!TextUtils.isEmpty(s.toString())){
                    viewBinding.tvSubmit.setBackgroundColor(ContextCompat.getColor(FeedBackActivity.this, R.color.colorTheme));
                }else {
                    viewBinding.tvSubmit.setBackgroundColor(ContextCompat.getColor(FeedBackActivity.this, R.color.black_trans20));
                }
            }
        });

    }


    @Override
    protected void initObservers() {
        // Any false value counts as the end of a submission, so the false branch always shows the
        // toast and finishes, with no separate error path here.
        viewModel.progressDialogLiveData.observe(this, aBoolean -> {
            if(aBoolean){
                showProgressDialog();
            }else {
                hideProgressDialog();
                ToastUtils.showToast("您的意见已经提交到后台，我们会努力做好这款软件，谢谢您的宝贵意见");
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }
}
