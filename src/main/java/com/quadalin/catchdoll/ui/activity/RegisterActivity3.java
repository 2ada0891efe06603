/*
 * Collects a nickname, phone number, SMS code, a password typed twice and an avatar, checks them
 * when the register button is pressed, and hands them to LoginViewModel to create the account.
 * initView wires the click handlers and initViewModel assigns mViewModel and observes its
 * LiveData; the handlers call mViewModel, so they rely on initViewModel having set it. Send-code
 * and countdown results toggle the send-code view, and the register result drives a loading
 * dialog, caches the typed phone and password, and on success moves to LoginActivity3.
 * mPortraitUri is shared between the picture dialog callback and the register handler.
 */
package com.quadalin.catchdoll.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.SealApp;
import com.quadalin.catchdoll.common.ErrorCode;
import com.quadalin.catchdoll.databinding.ActivityRegister3Binding;
import com.quadalin.catchdoll.model.RegisterResult;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.model.UserCacheInfo;
import com.quadalin.catchdoll.sp.UserCache;
import com.quadalin.catchdoll.ui.dialog.SelectPictureBottomDialog;
import com.quadalin.catchdoll.utils.RegexUtils;
import com.quadalin.catchdoll.utils.RongGenerate;
import com.quadalin.catchdoll.utils.log.SLog;
import com.quadalin.catchdoll.viewmodel.LoginViewModel;
import com.quadalin.catchdoll.viewmodel.UserInfoViewModel;

import io.rong.imkit.utils.GlideApp;

import java.util.UUID;

/**
 * 注册页面
 */
public class RegisterActivity3 extends TitleWhiteBaseActivity {
    private UserInfoViewModel userInfoViewModel;
    private LoginViewModel mViewModel;
    private ActivityRegister3Binding mBinding;

    /**
     * Avatar Uri set either by the picture dialog or by the generated default in the register
     * handler; it is null until one of those runs and is passed unchanged to
     * LoginViewModel.register.
     */
    private Uri mPortraitUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding gives typed access to every view in the layout, so the handlers below reach
        // fields through mBinding instead of findViewById.
        mBinding = ActivityRegister3Binding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initView() {
        // The back control is hidden; the bold right-hand title text is the way out, and tapping
        // it just finishes this activity.
        hideBack();
        getTvTitleRight().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        setTitleRight(R.string.seal_login_text_login);
        getTvTitleRight().setOnClickListener(v -> finish());
        // Both password fields are masked; the second one is only read for the equality check
        // before registering.
        mBinding.lpvPass.getCWET().setTransformationMethod(PasswordTransformationMethod.getInstance());
        mBinding.lpvPass2.getCWET().setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Checks run in a fixed order and stop at the first failure, showing a toast and shaking
        // that field; for example an empty nickname is reported even when the phone is also
        // invalid.
        mBinding.btnRegister.setOnClickListener(v -> {
            String phone = mBinding.lpvPhone.getCWET().getText().toString().trim();
            String code = mBinding.lpvCode.getCWET().getText().toString().trim();
            String nickname = mBinding.lpvName.getCWET().getText().toString().trim();
            String pass = mBinding.lpvPass.getCWET().getText().toString().trim();
            if (TextUtils.isEmpty(nickname)) {
                showToast(R.string.seal_login_toast_name_is_null);
                mBinding.lpvName.getCWET().setShakeAnimation();
                return;
            }
            // trim() already removed leading and trailing whitespace, so this catches inner spaces
            // such as "a b".
            if (nickname.contains(" ")) {
                showToast(R.string.seal_login_toast_name_contain_spaces);
                mBinding.lpvName.getCWET().setShakeAnimation();
                return;
            }
            // Any phone failing RegexUtils.isMobileSimple gets the same phone toast, so an empty
            // number and a malformed one are reported alike.
            if (!RegexUtils.isMobileSimple(phone)) {
                showToast(R.string.seal_login_toast_phone_number_is_null);
                mBinding.lpvPhone.getCWET().setShakeAnimation();
                return;
            }
            if (TextUtils.isEmpty(code)) {
                showToast(R.string.seal_login_toast_code_is_null);
                mBinding.lpvCode.getCWET().setShakeAnimation();
                return;
            }
            if (TextUtils.isEmpty(pass)) {
                showToast(R.string.seal_login_toast_password_is_null);
                mBinding.lpvPass.getCWET().setShakeAnimation();
                return;
            }
            if (pass.contains(" ")) {
                showToast(R.string.seal_login_toast_password_cannot_contain_spaces);
                mBinding.lpvPass.getCWET().setShakeAnimation();
                return;
            }
            if (!pass.equals(mBinding.lpvPass2.getCWET().getText().toString())) {
                showToast(R.string.seal_login_toast_inconsistent_passwords);
                return;
            }
            // The region is fixed here; the same value is used by the send-code handler below.
            String region = "86";
            if (mPortraitUri==null){
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED){
                    showToast("请上传用户头像");
                    return;
                }
                // The default avatar is generated from a random UUID and the nickname, shown in
                // the head view and stored in mPortraitUri, so the register call receives a
                // non-null Uri and a later tap reuses it.
                mPortraitUri = Uri.parse(RongGenerate.generateDefaultAvatar(SealApp.getApplication(), UUID.randomUUID().toString(), nickname));
                GlideApp.with(this).load(mPortraitUri).into(mBinding.ivAddHead);
                mBinding.tvIcon.setVisibility(View.GONE);
            }
            register(region, phone, code, nickname, pass);
        });
        // Only the phone is checked before asking for a code; the nickname and password fields
        // play no part in sending it.
        mBinding.tvSendCode.setOnClickListener(v -> {
            String phone = mBinding.lpvPhone.getCWET().getText().toString().trim();
            if (!RegexUtils.isMobileSimple(phone)) {
                showToast(R.string.seal_login_toast_phone_number_is_null);
                mBinding.lpvPhone.getCWET().setShakeAnimation();
                return;
            }
            String region = "86";
            sendCode(region, phone);
        });
        mBinding.ivAddHead.setOnClickListener(v -> showSelectPictureDialog());
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // LOADING is ignored; a success only shows a toast, and any other finished state
        // re-enables the send-code view so the user can retry.
        mViewModel.getSendCodeState().observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                if (resource.status == Status.SUCCESS) {
                    showToast(R.string.seal_login_toast_send_code_success);
                } else if (resource.status != Status.LOADING) {
                    mBinding.tvSendCode.setEnabled(true);
                }
            }
        });
        // Each countdown tick shows the remaining seconds, e.g. 45 becomes "45s"; zero or below
        // restores the label and re-enables the view.
        mViewModel.getCodeCountDown().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer > 0) {
                    mBinding.tvSendCode.setText(integer + "s");
                } else {
                    mBinding.tvSendCode.setEnabled(true);
                    mBinding.tvSendCode.setText(R.string.seal_login_send_code);
                }
            }
        });

        mViewModel.registerResult2.observe(this, s -> {});
        // SUCCESS, ERROR and any other status (treated as loading) each get their own branch, and
        // the loading dialog opened in the last branch is closed by the other two.
        mViewModel.getRegisterResult().observe(this, new Observer<Resource<RegisterResult>>() {

            @Override
            public void onChanged(Resource<RegisterResult> resource) {
                if (resource.status == Status.SUCCESS) {
                    // Phone and password are read from the fields when the result arrives, not
                    // from the values that were sent, and the other cache entries are left empty
                    // or null.
                    UserCacheInfo userCacheInfo = new UserCacheInfo(
                            "",
                            "",
                            mBinding.lpvPhone.getCWET().getText().toString(),
                            mBinding.lpvPass.getCWET().getText().toString(),
                            "",null);
                    UserCache mUserCache = new UserCache(getApplicationContext());
                    mUserCache.saveUserCache(userCacheInfo);

                    showToast(R.string.seal_login_register_toast_register_success);
                    // Moving to the login screen is deferred until the loading dialog has been
                    // dismissed.
                    dismissLoadingDialog(() -> toLogin());
                } else if (resource.status == Status.ERROR) {
                    SLog.d("ss_register", "register failed = " + resource.code);
                    // Any error other than a failed code check resets the send-code view to its
                    // label and enables it.
                    if (resource.code != ErrorCode.CHECK_VERIFY_CODE_FAILED.getCode()) {
                        // 验证码校验失败时不用重新获取验证码
                        mBinding.tvSendCode.setEnabled(true);
                        mBinding.tvSendCode.setText(R.string.seal_login_send_code);
                    }
                    // The server message is shown only after the dialog closes, so the toast is
                    // not hidden behind it.
                    dismissLoadingDialog(() -> showToast(resource.message));
                } else {
                    showLoadingDialog(R.string.seal_login_register_registering);
                }
            }
        });
    }

    /**
     * Finishing after starting LoginActivity3 removes this screen from the back stack.
     */
    private void toLogin() {
        Intent intent = new Intent(this, LoginActivity3.class);
        startActivity(intent);
        finish();
    }

    private void sendCode(String region, String phone) {
        // The fixed third argument "0" is what this screen sends; the password reset screen sends
        // "3" through the same method.
        mViewModel.sendCode(region, phone, "0");
    }

    private void register(String region, String phone, String code, String nickname, String pass) {
        // mPortraitUri is passed as it stands, either the picked picture or the generated default.
        mViewModel.register(region, phone, code, nickname, pass,mPortraitUri);
    }

    @Override
    public boolean isObserveLogout() {
        return false;
    }

    /**
     * The dialog is shown through the fragment manager under a fixed tag, and its callback is the
     * only other place that sets mPortraitUri.
     */
    private void showSelectPictureDialog() {
        SelectPictureBottomDialog.Builder b = new SelectPictureBottomDialog.Builder();
        b.setOnSelectPictureListener(new SelectPictureBottomDialog.OnSelectPictureListener() {
            @Override
            public void onSelectPicture(Uri uri) {
                // A picked picture replaces any default generated earlier, and the placeholder
                // view is hidden as in the register handler.
                mPortraitUri=uri;
                GlideApp.with(RegisterActivity3.this).load(mPortraitUri).into(mBinding.ivAddHead);
                mBinding.tvIcon.setVisibility(View.GONE);
            }
        });
        SelectPictureBottomDialog dialog = b.build();
        dialog.show(getSupportFragmentManager(), "select_picture_dialog");
    }

}
