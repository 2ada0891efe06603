/*
 * Collects a feedback message plus a phone number and/or a second contact and posts them to the
 * feedback endpoint. configViews holds all the logic. The back button finishes, an intent flag
 * swaps the title, and the submit button validates the inputs before sending one request. The
 * screen closes only when the server answers 200.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.utils.FastData;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FeedBackActivity extends BaseActivity2 {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.edfeedback)
    EditText edfeedback;
    @BindView(R.id.ivbtnsubit)
    TextView ivbtnsubit;
    @BindView(R.id.edwxcode)
    EditText edwxcode;
    @BindView(R.id.edtel)
    EditText edtel;

    @Override
    public int getLayoutId() {
        // Marks the window secure so its content is kept out of screenshots and non-secure
        // displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_feed_back;
    }

    @Override
    public void configViews() {
        titlebar.getLeftImageButton().setOnClickListener(view -> {
            finish();
        });
        // The boolean "yes" extra switches the title to 投诉与建议; without it the layout's own title
        // stays.
        if (getIntent().getBooleanExtra("yes", false)) {
            titlebar.getCenterTextView().setText("投诉与建议");
        }

        ivbtnsubit.setOnClickListener(view -> {
            // All three inputs are trimmed, so whitespace-only input counts as empty in the checks
            // below.
            String feedback = edfeedback.getText().toString().trim();
            String tel = edtel.getText().toString().trim();
            String wxcode = edwxcode.getText().toString().trim();
            Map<String, String> map = new HashMap<>();
            map.put("uid", FastData.getUserId());
            map.put("suggest", feedback);
            // The edwxcode contact is sent under the key "qq".
            map.put("qq", wxcode);
            map.put("phone", tel);
            // Feedback text is required first, then at least one contact. For example, feedback
            // with only a phone number is sent, while feedback with neither contact is stopped
            // with a toast.
            if (!TextUtils.isEmpty(feedback)) {
                if (TextUtils.isEmpty(tel) && TextUtils.isEmpty(wxcode)) {
                    ToastUtils.showToast("请输入您的联系方式方便客服解决您的问题");
                    return;
                } else {
                    //提交反馈意见
                    Api.getInstanceGson().feedback(ToparamJson.ToMaptJson(map)).observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(model -> {
                                // Code 200 confirms and closes the screen; other codes show the
                                // server's errmsg, and 402 also posts UnLoginEvent.
                                if (model.getCode() == 200) {
                                    ToastUtils.showToast("您的反馈意见已收到24小时内会给你反馈哦");
                                    finish();
                                } else {
                                    ToastUtils.showToast(model.getErrmsg());
                                    if (model.getCode() == 402) {
                                        EventBus.getDefault().post(new UnLoginEvent());
                                    }
                                }

                            }, Throwable -> {
                                // Network or parsing failures are logged and reported with a retry
                                // toast, and the screen stays open.
                                Log.d("TAG", "", Throwable);
                                ToastUtils.showToast("提交失败，请检查网络后重试");
                            });
                }

            } else {
                ToastUtils.showToast("请输入您要反馈的内容");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields, which the click handlers in configViews use, to this
        // activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {

    }
}
