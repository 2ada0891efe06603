/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender, area, address and
 * real-name verification status. initDatas loads the profile through profile(), which fills the
 * views and also keeps sex, the area parts, status, real name and ID number in fields that the
 * click handlers read later. Each edit (nickname dialog, gender picker, city popup, address
 * dialog) builds a map with "uid" plus the changed keys and sends it through profile1, which
 * reloads the profile after a 200 code. An avatar change goes through a permission request, a
 * camera-or-album choice and PictureSelector, and onActivityResult passes the picked file to
 * avatar() for upload. When the intent's "pos" extra is 1, a member-detail request also fills the
 * source row.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.CityPickerListener;
import com.lxj.xpopupext.popup.CityPickerPopup;
import com.pedaily.yc.ycdialoglib.dialog.select.CustomSelectDialog;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.GlideCircleTransform;
import com.quadalin.catchdoll.utils.GlideEngine;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.yzq.zxinglibrary.encode.CodeCreator;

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

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

/**
 * 个人信息
 */
public class PersonalActivity extends BaseActivity2 {

    @BindView(R.id.iv_avater)
    ImageView ivAvater;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.rl_nick)
    RelativeLayout rlNick;
    @BindView(R.id.rl_gender)
    RelativeLayout rlGender;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    /**
     * Area parts from the last profile() load or city pick; onCityConfirm overwrites all three
     * before sending them.
     */
    private String province, city, region;
    /**
     * Gender picker labels; the pick listener maps 男 to sex "1" and 女 to "2", matching profile(),
     * which shows 男 only for "1".
     */
    private String[] speedList = new String[]{"男", "女"};
    /**
     * Input of the address dialog, assigned when that dialog binds its view and read when tv_sure
     * is tapped.
     */
    private EditText ed_name;
    /**
     * Gender code, either the value last returned by profile() or "1"/"2" as set by the picker.
     */
    private String sex;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.iv_right4)
    ImageView ivRight4;
    @BindView(R.id.tv_smrz)
    TextView tvSmrz;
    @BindView(R.id.rl_smrz)
    LinearLayout rlSmrz;
    /**
     * Null until the nickname dialog has been opened once.
     */
    private EditText ed_name2;
    /**
     * QR bitmap drawn in the invite dialog; each opening of the dialog replaces it.
     */
    private Bitmap bitmap;
    /**
     * Verification status from profile(): "0" shows 未认证, "1" 已认证, "2" 认证审核中; onViewClicked reads
     * it to decide what rl_smrz opens.
     */
    private String status;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.rl_mode)
    RelativeLayout rlMode;
    /**
     * Kept from profile() only to pass on to SmrzDetailActivity together with id_card.
     */
    private String realName;
    private String id_card;

    @Override
    public void initDatas() {
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());

        // "pos" defaults to -1, so a missing extra hides the source row; only 1 sends
        // member_detail with the "groupId" and "id" extras.
        if (getIntent().getIntExtra("pos", -1) == 1) {
            rlMode.setVisibility(View.VISIBLE);

            // subscribeOn puts the request on the io scheduler and observeOn delivers the result
            // on the main thread, so the lambda may touch views; every request in this class uses
            // the same chain.
            Api.getInstanceGson().member_detail(getIntent().getStringExtra("groupId"), getIntent().getStringExtra("id"), FastData.getUserId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(data -> {
                if (data.getCode() == 200) {
                    // An empty or null from_user shows 未知 instead of a blank row.
                    if (TextUtils.isEmpty(data.getData().getMember().getFrom_user())) {
                        tvMode.setText("未知");
                    } else {
                        tvMode.setText(data.getData().getMember().getFrom_user());
                    }
                }
            }, error -> {
                Log.d("TAG", "", error);
            });

        } else {
            rlMode.setVisibility(View.GONE);
        }

        // Runs straight after the pos branch, since member_detail is asynchronous and does not
        // wait.
        profile();

    }

    //获取个人信息
    private void profile() {
        // Called from initDatas, after each successful profile1 update and when the verification
        // screen returns 1001, so it rewrites every profile view and cached field each time.
        Api.getInstanceGson().profile(FastData.getUserId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(data -> {
            if (data.getCode() == 200) {
                Glide.with(this).load(data.getData().getHeadimgurl()).apply(bitmapTransform(new GlideCircleTransform(this))).into(ivAvater);
                tvNickname.setText(data.getData().getWechat_name());
                // The phone row shows the stored user id, not a value from the response.
                tvPhone.setText(FastData.getUserId());
                sex = data.getData().getSex();
                province = data.getData().getProvince();
                city = data.getData().getCity();
                region = data.getData().getRegion();
                realName = data.getData().getRealname();
                id_card = data.getData().getId_card();
                // Any sex other than "1", such as "2" or an unknown code, is shown as 女.
                if (data.getData().getSex().equals("1")) {
                    tvGender.setText("男");
                } else {
                    tvGender.setText("女");
                }
                // The area label is plain concatenation, e.g. 广东省 + 广州市 + 天河区 gives 广东省广州市天河区.
                tvArea.setText(data.getData().getProvince() + data.getData().getCity() + data.getData().getRegion());
                tvAddress.setText(data.getData().getAddress());
                status = data.getData().getStatus();
                // Only status "2" hides the arrow and makes the row unclickable; the "0" and "1"
                // branches never set them back, so the row stays unclickable on this screen after
                // a load that returned "2".
                if (status.equals("0")) {
                    tvSmrz.setText("未认证");
                } else if (status.equals("1")) {
                    tvSmrz.setText("已认证");
                } else if (status.equals("2")) {
                    tvSmrz.setText("认证审核中");
                    ivRight4.setVisibility(View.GONE);
                    rlSmrz.setClickable(false);
                }
            }
        }, error -> {
            Log.d("TAG", "", error);
        });
    }


    @Override
    public void configViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.personal;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's window decor view.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all seven clickable views and switches on the id of the view that was
     * clicked.
     */
    @OnClick({R.id.iv_avater, R.id.rl_nick, R.id.rl_gender, R.id.rl_area, R.id.rl_smrz, R.id.ll_address, R.id.iv_right3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avater:
                rxPermissionTest();
                break;
            case R.id.iv_right3:
                // Invite dialog, 70% of the screen wide and closed by tapping outside; it shows
                // the avatar and name stored in FastData, the current area text and a 400 by 400
                // QR code of the invite code.
                new TDialog.Builder(getSupportFragmentManager())
                        .setLayoutRes(R.layout.dialog_qr_code1)
                        .setScreenWidthAspect(this, 0.7f)
                        .setGravity(Gravity.CENTER)
                        .setCancelableOutside(true)
                        .setOnBindViewListener(new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder viewHolder) {
                                ImageView avatar = viewHolder.getView(R.id.avatar);
                                ImageView qr_code = viewHolder.getView(R.id.qr_code);
                                Glide.with(PersonalActivity.this).load(FastData.getAvatar()).apply(bitmapTransform(new GlideCircleTransform(PersonalActivity.this))).into(avatar);

                                //设置微信名字
                                TextView tv_names = viewHolder.getView(R.id.tv_names);
                                tv_names.setText(FastData.getName());

                                TextView tv_hint = viewHolder.getView(R.id.tv_hint);
                                // Copies tvArea as currently shown, so a confirmed area pick
                                // appears here even before the reload returns.
                                tv_hint.setText(tvArea.getText().toString());

                                bitmap = CodeCreator.createQRCode(FastData.getInviteCode(), 400, 400, null);
                                qr_code.setImageBitmap(bitmap);
                            }
                        })
                        .create()
                        .show();
                break;
            case R.id.ll_address:
                // Address dialog that a tap outside does not close; tv_cancel and tv_sure are
                // registered with addOnClickListener so onViewClick receives them and dismisses
                // it.
                new TDialog.Builder(getSupportFragmentManager())
                        .setLayoutRes(R.layout.dialog_five)
                        .setScreenWidthAspect(this, 0.7f)
                        .setGravity(Gravity.CENTER)
                        .setCancelableOutside(false)
                        .addOnClickListener(R.id.tv_cancel, R.id.tv_sure)
                        .setOnBindViewListener(new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder viewHolder) {
                                ed_name = viewHolder.itemView.findViewById(R.id.ed_name);
                            }
                        })
                        .setOnViewClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                switch (view.getId()) {
                                    case R.id.tv_cancel:
                                        //取消
                                        tDialog.dismiss();
                                        break;
                                    case R.id.tv_sure:
                                        //确定
                                        tDialog.dismiss();
                                        Map<String, String> map = new HashMap<>();
                                        map.put("uid", FastData.getUserId());
                                        // The text is sent as typed, so an empty field posts an
                                        // empty address.
                                        map.put("address", ed_name.getText().toString());
                                        profile1(map);
                                        break;
                                }

                            }
                        })
                        .create()
                        .show();

                break;
            case R.id.rl_area:
                showCitiesDialog();
                break;
            case R.id.rl_gender:
                // Gender picker over speedList; setCycleDisable stops scrolling at the first and
                // last item instead of wrapping.
                final OptionPicker picker = new OptionPicker(this, speedList);
                picker.setDividerRatio(0.0f);
                picker.setSubmitText("确定");
                picker.setSubmitTextColor(0xFF2463FF);
                picker.setSubmitTextSize(16);
                picker.setCancelText("取消");
                picker.setCancelTextColor(0xFF666666);
                picker.setCancelTextSize(16);
                picker.setTextColor(0xFF374459);
                picker.setDividerColor(0xFFE6EAF0);
                picker.setTopLineColor(0xFFE6EAF0);
                picker.setCycleDisable(true);
                picker.setAnimationStyle(R.style.main_menu_anim_style);

                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        // The label changes at once; the server update and reload follow through
                        // profile1.
                        tvGender.setText(item);
                        if (item.equals("男")) {
                            sex = "1";
                        } else if (item.equals("女")) {
                            sex = "2";
                        }
                        Map<String, String> map = new HashMap<>();
                        map.put("uid", FastData.getUserId());
                        map.put("sex", sex);
                        profile1(map);
                    }
                });
                picker.show();
                break;
            case R.id.rl_nick:
                // Nickname dialog built like the address dialog, but it binds ed_name2 and sends
                // wechat_name.
                new TDialog.Builder(getSupportFragmentManager())
                        .setLayoutRes(R.layout.dialog_four)
                        .setScreenWidthAspect(this, 0.7f)
                        .setGravity(Gravity.CENTER)
                        .setCancelableOutside(false)
                        .addOnClickListener(R.id.tv_cancel, R.id.tv_sure)
                        .setOnBindViewListener(new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder viewHolder) {
                                ed_name2 = viewHolder.itemView.findViewById(R.id.ed_name2);
                            }
                        })
                        .setOnViewClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                switch (view.getId()) {
                                    case R.id.tv_cancel:
                                        //取消
                                        tDialog.dismiss();
                                        break;
                                    case R.id.tv_sure:
                                        //确定
                                        tDialog.dismiss();
                                        Map<String, String> map = new HashMap<>();
                                        map.put("uid", FastData.getUserId());
                                        // Sent under wechat_name, the key profile1 checks before
                                        // storing the name locally.
                                        map.put("wechat_name", ed_name2.getText().toString());
                                        profile1(map);
                                        break;
                                }

                            }
                        })
                        .create()
                        .show();
                break;
            case R.id.rl_smrz:
                //没有认证
                if ("0".equals(status)) {
                    // Request code 1000 pairs with result code 1001 in onActivityResult, which
                    // reloads the profile.
                    startActivityForResult(new Intent(this, SmrzActivity.class), 1000);
                }
                //认证完成
                else if ("1".equals(status)) {
                    Intent intent = new Intent(this, SmrzDetailActivity.class);
                    intent.putExtra("realName", realName);
                    intent.putExtra("id_card", id_card);
                    startActivity(intent);
                }
                break;
        }
    }

    //选择地区
    private void showCitiesDialog() {

        // Only onCityConfirm acts; onCityChange is empty, so scrolling through choices sends
        // nothing.
        CityPickerPopup cityPickerPopup = new CityPickerPopup(this);
        cityPickerPopup.setCityPickerListener(new CityPickerListener() {
            @Override
            public void onCityChange(String province, String city, String region) {

            }

            @Override
            public void onCityConfirm(String province, String city, String region, View rootView) {
                PersonalActivity.this.province = province;
                PersonalActivity.this.city = city;
                PersonalActivity.this.region = region;
                // Label set before the request, e.g. 浙江省, 杭州市, 西湖区 shows 浙江省杭州市西湖区 at once.
                tvArea.setText(province + city + region);
                Map<String, String> map = new HashMap<>();
                map.put("uid", FastData.getUserId());
                map.put("province", province);
                map.put("city", city);
                map.put("region", region);
                profile1(map);
            }

        });

        new XPopup.Builder(PersonalActivity.this)
                .asCustom(cityPickerPopup)
                .show();
    }

    /**
     * Posts a partial profile update whose map holds "uid" plus the changed keys. A 200 code shows
     * a toast and reloads via profile() so the server's values replace the labels set locally; any
     * other code leaves those labels as they are, and an error is only logged.
     */
    private void profile1(Map<String, String> map) {

        Api.getInstanceGson().profile1(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(data -> {
            if (data.getCode() == 200) {
                ToastUtils.showToast("修改成功");
                // Only a nickname update stores the name sent.
                if (map.containsKey("wechat_name")) {
                    FastData.setName(map.get("wechat_name"));
                }
                profile();
            }
        }, error -> {
            Log.d("TAG", "", error);
        });
    }


    /**
     * Asks for camera, fine location and both storage permissions at once; RxPermissions emits
     * true only when all are granted, so any denial shows no dialog.
     */
    private void rxPermissionTest() {
        RxPermissions rxPermissions = new RxPermissions(this);

        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {

                        //权限申请成功,弹出选在对话框
                        showCustomDialog();
                    }
                });
    }


    //选择拍照或相册
    private void showCustomDialog() {
        // Item order decides the action: position 0 (拍照) opens the camera and any other position
        // opens the album.
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");

        showDialog(new CustomSelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                if (i == 0) {
                    openCamera();
                } else {
                    openAlbum();
                }

            }
        }, list);


    }


    private void openCamera() {

        // Camera capture with crop and compression, returned to onActivityResult under request
        // code 909.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(true)
                .compress(true)
                .forResult(909);

    }

    //相册
    private void openAlbum() {

        // Single-image album pick with crop and compression, returned under request code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .enableCrop(true)
                .compress(true)
                .forResult(188);
    }

    //自定义选择dialog
    private CustomSelectDialog showDialog(CustomSelectDialog.SelectDialogListener listener, List<String> names) {
        // The dialog is shown only while the activity is not finishing, but is returned in either
        // case.
        CustomSelectDialog dialog = new CustomSelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        dialog.setItemColor(R.color.black, R.color.black);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are read for every result, before the request code is checked.
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:

                    // The compressed path is used both for the upload and for the circular
                    // preview; single selection means one item here.
                    for (LocalMedia media : result) {
                        String path = media.getCompressPath();
                        File file = new File(path);
                        avatar(file);
                        Glide.with(this).load(path).apply(bitmapTransform(new GlideCircleTransform(this))).into(ivAvater);
                    }
                    break;
                case 909:
                    for (LocalMedia media : result) {

                        String path = media.getCompressPath();
                        File file = new File(path);
                        avatar(file);
                        Glide.with(this).load(path).apply(bitmapTransform(new GlideCircleTransform(this))).into(ivAvater);
                    }
                    break;
            }
        } else if (requestCode == 1000 && resultCode == 1001) {
            profile();
        }

    }

    /**
     * Uploads the file as a multipart part named "file" typed image/png, along with the user id;
     * success only shows a toast, because the caller has already set the preview.
     */
    private void avatar(File file) {


        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);

        //第一个参数是后台对应的参数
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        Api.getInstanceGson().avatar(FastData.getUserId(), body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(data -> {
            if (data.getCode() == 200) {
                ToastUtils.showToast("修改成功");

            }
        }, error -> {
            Log.d("TAG", "", error);
        });
    }


}
