/*
 * Collects a feedback text of at most 250 characters and submits it through FeedbackViewModel.
 * Intent extras "KEY" and "TYPE" optionally override the title and the input hint. A text watcher
 * keeps a live character counter, onClick validates the text before submitting, and the result
 * observer closes the screen on success.
 */
package com.quadalin.catchdoll.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.FeedbackViewModel;

//反馈意见
public class FeedbackActivity extends TitleWhiteBaseActivity implements View.OnClickListener {
    private FeedbackViewModel mViewModel;
    String mTitle = null;
    String mHit = null;
    TextView mTvNum;
    EditText mEtDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Either extra may be absent; initView falls back to the default title and keeps the
        // layout's hint when they are empty.
        mTitle = getIntent().getStringExtra("KEY");
        mHit = getIntent().getStringExtra("TYPE");
    }

    @Override
    protected void initView() {
        if (TextUtils.isEmpty(mTitle)){
            setTitle("意见反馈");
        }else {
            setTitle(mTitle);
        }

        mTvNum = findViewById(R.id.tv_num);
        mEtDetail = findViewById(R.id.et_detail);

        if (!TextUtils.isEmpty(mHit)){
            mEtDetail.setHint(mHit);
        }
        findViewById(R.id.btn_to_save).setOnClickListener(this);

        mEtDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // At exactly 250 characters the counter turns red. Above 250 the field is also
                // flagged with an error, and the return skips updating the counter text, so it
                // keeps its last value. Below 250 the counter is grey; for example, 249 characters
                // shows "249/250" in grey.
                if (s.length() == 250){
                    mTvNum.setTextColor(Color.parseColor("#ffff4444"));
                }else if (s.length() > 250){
                    mEtDetail.setError("输入超长");
                    mTvNum.setTextColor(Color.parseColor("#ffff4444"));
                    return;
                }else {
                    mTvNum.setTextColor(Color.parseColor("#666666"));
                }
                mTvNum.setText(String.format("%d/250",s.length()));
            }
        });
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(FeedbackViewModel.class);
        // Null results and statuses other than SUCCESS or ERROR, such as loading, are ignored;
        // only success finishes the activity.
        mViewModel.getFeedbackResult().observe(this, integerResource -> {
            if (integerResource == null){
                return;
            }
            if (integerResource.status == Status.SUCCESS){
                ToastUtils.showToast("提交成功");
                finish();
            }else if (integerResource.status == Status.ERROR){
                ToastUtils.showToast("提交失败");
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_to_save){
            // Empty text is rejected here with a toast, and the length is checked again below,
            // because the watcher only warns and does not stop overlong input from being typed.
            if (mEtDetail.getText() == null || TextUtils.isEmpty(mEtDetail.getText().toString())){
                ToastUtils.showToast("请填写反馈内容！");
                return;
            }

            if (mEtDetail.getText().toString().length() > 250){
                ToastUtils.showToast("反馈内容过长");
                return;
            }
            // Passing the text to setFeedbackResult starts the submission; the outcome arrives
            // through the observer set up in initViewModel.
            mViewModel.setFeedbackResult(mEtDetail.getText().toString());
        }
    }
}
