/*
 * Runs a registration screen: the user sets an avatar, requests an SMS code for a phone number,
 * and submits phone, code, password, nickname and avatar address to the server. The avatar takes
 * the longest path: permission request, choice dialog, picture selector, onActivityResult, Luban
 * compression, then a multipart upload that stores the returned address in url. The register tap
 * refuses to go on while url is empty, so an upload must have succeeded first. Each network call
 * runs on the IO scheduler and delivers its result on the main thread, where a loading view is
 * shown and later dismissed.
 */
package com.quadalin.catchdoll.ui.mishenhe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pedaily.yc.ycdialoglib.dialog.loading.ViewLoading;
import com.pedaily.yc.ycdialoglib.dialog.select.CustomSelectDialog;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.utils.CountDownTimerUtils;
import com.quadalin.catchdoll.utils.GlideCircleTransform;
import com.quadalin.catchdoll.utils.GlideEngine;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class RegisterActivity extends BaseActivity2 {

    @BindView(R.id.telphone)
    EditText telphone;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.eduser_name)
    EditText eduserName;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.nick_name)
    EditText nickName;
    /**
     * Address from the latest successful avatar upload; null until then, and while it is null or
     * empty the register tap stops at its first check.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the window's views; they stay null until this runs, so
        // any listener that touches them needs it to have happened first.
        ButterKnife.bind(this);//绑定ButterKnife
    }

    /**
     * Total time is 60 * 1000 = 60000 ms with a 1000 ms step, i.e. 60 ticks; every call builds a
     * new timer around the code button.
     */
    private void getCode() {
        //倒计时总时长
        long millisInFuture = 60 * 1000;
        //间隔时间
        long countDownInterval = 1000;
        //倒计时工具类，实例化时需传入textView控件以及倒计时总时长、间隔时间
        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(tvVerificationCode, millisInFuture, countDownInterval);
        //调用  开启倒计时
        countDownTimerUtils.start();
    }

    private void sendMessages(String phone) {
        // The loading view is dismissed in each of the three outcomes below: a 200 reply, any
        // other code, and an error.
        ViewLoading.show(this);
        Api.getInstanceGson()
                .sendMessages(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(pswp -> {
                            if (pswp.getCode() == 200) {
                                ViewLoading.dismiss(this);
                                ToastUtils.showToast("验证码发送成功");
                                // The countdown starts only after the server answers 200, not when
                                // the request is sent.
                                getCode();
                            } else {
                                ViewLoading.dismiss(this);
                                ToastUtils.showToast("验证码发送失败");
                            }
                        }
                        , e -> {
                            // A network error is only logged; unlike a non-200 reply, it shows no
                            // toast.
                            Log.d("TAG", "", e);
                            ViewLoading.dismiss(this);
                        });
    }


    private void rxPermissionTest() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits true only when all four permissions are granted; on any denial
        // nothing happens and no dialog appears.
        rxPermissions
                .request(
                        "android.permission.CAMERA",
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                )
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        showCustomDialog();
                    }
                });
    }

    private void showCustomDialog() {
        List<String> dataList = new ArrayList<>();
        // List order fixes the positions the listener tests: 0 opens the camera, any other
        // position the album.
        dataList.add("拍照");
        dataList.add("相册");
        showDialog(new CustomSelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (position == 0) {
                    openCamera();
                } else {
                    openAlbum();
                }
            }
        }, dataList);
    }

    private void openCamera() {
        PictureSelector
                .create(RegisterActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(true)
                .compress(true)
                .forResult(909);
    }

    private void openAlbum() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .enableCrop(true)
                .compress(true)
                .forResult(188);
    }

    private CustomSelectDialog showDialog(CustomSelectDialog.SelectDialogListener listener, List<String> names) {
        CustomSelectDialog dialog = new CustomSelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        dialog.setItemColor(R.color.black, R.color.black);
        // The dialog is not shown while the activity is finishing, so no window is attached to a
        // closing activity; it is still built and returned either way.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> selectList;
        // The result list is read before resultCode is checked, but it is only iterated when the
        // result is RESULT_OK.
        selectList = PictureSelector.obtainMultipleResult(data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 909:
                    for (LocalMedia media : selectList) {
                        // The path comes from the selector's own compress(true) step; UploadFile
                        // then passes it through Luban once more.
                        String imagePath = media.getCompressPath();
                        //上传
                        UploadFile(imagePath);
                        // Only this camera branch shows the picked image in ivImage, cropped to a
                        // circle; the album branch just uploads.
                        Glide.with(this).load(imagePath).apply(RequestOptions.bitmapTransform(new GlideCircleTransform(this))).into(ivImage);

                    }
                    break;
                case 188:
                    for (LocalMedia media : selectList) {
                        String imagePath = media.getCompressPath();
                        //上传
                        UploadFile(imagePath);
                    }
                    break;
            }
        }
    }


    private void UploadFile(String imgPath) {
        // ignoreBy(100) leaves files under 100 KB uncompressed; the filter skips empty paths and
        // GIFs, e.g. "a.GIF" is lowercased to "a.gif" and excluded.
        Luban.with(this)
                .load(imgPath)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Each compressed file is uploaded at once; onStart and onError do
                        // nothing, so a compression error leaves url unchanged.
                        avatar(file);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }

    private void avatar(File files) {
        RequestBody imgFile = RequestBody.create(MediaType.parse("image/png"), files);
        // The part is named "file" and keeps the local file name, with the body labelled
        // image/png.
        MultipartBody.Part filename = MultipartBody.Part.createFormData("file", files.getName(), imgFile);
        Api.getInstanceGson()
                .upLoadImage(filename)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(image -> {
                            if (image.getCode() == 200) {
                                // Each successful upload overwrites url, so the upload that
                                // finishes last decides which avatar registration sends.
                                url = image.getData().getUrl();
                            } else {
                                ToastUtils.showToast("头像上传失败");
                            }
                        }
                        , e -> {
                            Log.d("TAG", "", e);
                            ToastUtils.showToast("头像上传失败");
                        });

    }


    @Override
    public void configViews() {

        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxPermissionTest();
            }
        });


        tvVerificationCode.setOnClickListener(view -> {

            //定义正则表达式
            String regex = "[1][3456789]\\d{9}";

            //判断手机号码是否符合格式要求
            boolean isPhoneValid = telphone.getText().toString().matches(regex);


            // The empty check runs before the format check, so an empty field gets its own message
            // even though the regex would also reject it.
            if (TextUtils.isEmpty(telphone.getText().toString())) {
                ToastUtil.show("请输入手机号码");
                return;
            }

            if (!isPhoneValid) {
                ToastUtil.show("请输入正确的手机号码");
                return;
            }

            sendMessages(telphone.getText().toString());
        });

        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar check comes first, so with no uploaded avatar none of the other
                // fields are checked.
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.showToast("请设置头像");
                    return;
                }
                // The verification code is read from eduserName, the field bound to
                // R.id.eduser_name.
                String code = eduserName.getText().toString();
                String phone = telphone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号码");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }

                if (TextUtils.isEmpty(password.getText().toString())) {
                    ToastUtils.showToast("请输入登录密码");
                    return;
                }

                if (TextUtils.isEmpty(nickName.getText().toString())) {
                    ToastUtils.showToast("请设置昵称");
                    return;
                }

                ViewLoading.show(RegisterActivity.this);
                // Keys are the server's field names and are sent exactly as written, including
                // "phone_codel"; the map is converted by ToparamJson.ToMaptJson before the call.
                Map<String, String> map = new HashMap<>();
                map.put("mobile", phone);
                map.put("channel", "001");
                map.put("phone_codel", "android");
                map.put("code", code);
                map.put("password", password.getText().toString());
                map.put("avatar", url);
                map.put("nickname", nickName.getText().toString());

                Api.getInstanceGson()
                        .register(ToparamJson.ToMaptJson(map))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(model -> {
                                    // Three separate ifs split the reply: 200 closes the screen,
                                    // 403 shows the server's errmsg, and any other code shows a
                                    // generic failure; every branch dismisses the loading view.
                                    if (model.getCode() == 200) {
                                        ViewLoading.dismiss(RegisterActivity.this);

                                        ToastUtils.showToast("注册成功");
                                        finish();

                                    }
                                    if (model.getCode() == 403) {
                                        ViewLoading.dismiss(RegisterActivity.this);
                                        ToastUtils.showToast(model.getErrmsg());
                                    }
                                    if (model.getCode() != 200 && model.getCode() != 403) {
                                        ViewLoading.dismiss(RegisterActivity.this);
                                        ToastUtils.showToast("注册失败");
                                    }
                                }
                                , e -> {
                                    // On a network error the loading view is dismissed, but no
                                    // message is shown.
                                    Log.d("TAG", "", e);
                                    ViewLoading.dismiss(RegisterActivity.this);
                                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Every @BindView lookup is a required one, so this layout is expected to hold each of the
        // seven ids.
        return R.layout.activity_register;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {

    }


}
