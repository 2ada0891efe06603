/*
 * Shows a form for entering or editing a delivery address and sends it to the server. On start, a
 * province/city/district table is read from the bundled province.json asset into three parallel
 * lists, which the cascading picker uses. The form is pre-filled when the launching intent carries
 * edit extras. configViews wires the controls to one request map that is shared by the
 * default-address toggle and the submit button. Submit checks the fields in order, fills the map,
 * and posts it; the screen closes only when the server returns code 200.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.CityModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.utils.FastData;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class Add_adressActivity extends BaseActivity2 {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.edname)
    EditText edname;
    @BindView(R.id.edtel)
    EditText edtel;
    @BindView(R.id.tvaddress)
    TextView tvaddress;
    @BindView(R.id.linchooseadd)
    LinearLayout linchooseadd;
    @BindView(R.id.ed_detailsaddress)
    EditText edDetailsaddress;
    @BindView(R.id.isdefaulttrue)
    ImageView isdefaulttrue;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    /**
     * Whether the default-address toggle is on; it is kept in step with the presence of the
     * defaultAddress key in the request map.
     */
    private boolean ischoose=false;
    /**
     * The three picker lists are parallel: index i of options1Items is a province,
     * options2Items.get(i) holds its city names, and options3Items.get(i).get(c) holds the
     * districts of city c.
     */
    private ArrayList<CityModel> options1Items = new ArrayList<>();//省级联动数据
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//地级联动数据
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();//县级联动数据

    /**
     * Stays empty for a new address; in edit mode it holds the intent's "id", which is sent as the
     * request's id field.
     */
    private String add_id="";

    @Override
    public int getLayoutId() {
        // FLAG_SECURE is added before the layout id is returned, so the window's content is
        // blocked from screenshots and non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_add_adress;
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void initDatas() {
        // The picker data is parsed first, so the lists are filled before the user can open the
        // picker.
        initJsonData();

        // Edit mode is entered only when the "eddaddress" extra is non-empty; the other extras are
        // then copied into the fields as they are.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("eddaddress"))){
            edname.setText(getIntent().getStringExtra("username"));
            edtel.setText(getIntent().getStringExtra("usertel"));
            tvaddress.setText(getIntent().getStringExtra("city"));
            edDetailsaddress.setText(getIntent().getStringExtra("area"));
            add_id=getIntent().getStringExtra("id");

        }




    }

    @Override
    public void configViews() {
        // A single map is captured by both the toggle and the submit listeners, so a
        // defaultAddress entry set by the toggle is carried into the next request, and the keys
        // from earlier submits remain in it.
        Map<String,Object> map=new HashMap<>();
        isdefaulttrue.setOnClickListener(view -> {

            // Each tap flips the state: turning it off removes defaultAddress entirely rather than
            // sending "0", and turning it on puts "1" and swaps the icon.
            if(ischoose){
                map.remove("defaultAddress");
                ischoose=false;
                isdefaulttrue.setImageResource(R.mipmap.choosefalse);

            }else{
                map.put("defaultAddress","1");
                ischoose=true;
                isdefaulttrue.setImageResource(R.mipmap.choosetrue);
            }
        });

        titlebar.getLeftImageButton().setOnClickListener(view -> {
            finish();
        });

        linchooseadd.setOnClickListener(view -> {


            // 隐藏软键盘
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            // peekDecorView returns null if the decor view has not been created yet, so the
            // keyboard is hidden only when a window token exists; this keeps the keyboard from
            // covering the picker.
            View view1 = getWindow().peekDecorView();
            if (view1 != null) {
                imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
            }

            ShowPickerView();

        });


        btnSubmit.setOnClickListener(view -> {

            String username=edname.getText().toString().trim();
            String usertel=edtel.getText().toString().trim();
            String city=tvaddress.getText().toString().trim();
            String area=edDetailsaddress.getText().toString().trim();


            // The checks run in the order receiver, phone, location, detail address, and only the
            // first failing one shows a toast. The location counts as unchosen while its text
            // still equals 所在地区.
            if(!TextUtils.isEmpty(username)){

                if(!TextUtils.isEmpty(usertel)){
                    if(!city.equals("所在地区")){
                        if(!TextUtils.isEmpty(area)){
                            // All form values are put into the shared map just before sending; id
                            // is an empty string for a new address.
                            map.put("uid", FastData.getUserId());
                            map.put("id",add_id);
                            map.put("receiver",username);
                            map.put("telphone",usertel);
                            map.put("location",city);
                            map.put("address",area);
                            // The request runs on the IO scheduler and its result is handled on
                            // the main thread, so the finish and toast calls touch the UI safely.
                            Api.getInstanceGson().indexaddressAdd(ToparamJson.ToMaptJson(map)).observeOn(AndroidSchedulers.mainThread()).
                                    subscribeOn(Schedulers.io()).
                                    subscribe(model -> {
                                        // Code 200 closes the form. Any other code shows the
                                        // server message, and 402 also posts UnLoginEvent so a
                                        // subscriber elsewhere can handle the expired login.
                                        if(model.getCode()==200){
                                            finish();
                                        }else {
                                            ToastUtils.showToast(model.getErrmsg());
                                            if(model.getCode()==402){
                                                EventBus.getDefault().post(new UnLoginEvent());
                                            }
                                        }
                                    }, throwable -> {
                                        // Network errors are logged and a message is shown. The
                                        // form stays open.
                                        Log.d("TAG", "", throwable);
                                        ToastUtils.showToast("网络异常，请稍后重试");
                                    });
                        }else {
                            ToastUtils.showToast("请输入详细地址");
                        }
                    }else {
                        ToastUtils.showToast("请选择收货省市区");
                    }
                }else {
                    ToastUtils.showToast("请输入收货人手机号");
                }

            }else {
                ToastUtils.showToast("请输入收货人");
            }
        });

    }


    /**
     * Builds a new three-level picker on each call and shows it at once, using the lists prepared
     * by initJsonData.
     */
    private void   ShowPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(Add_adressActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            // The three indices select from the parallel lists. For example, (2, 1, 0) joins
            // options1Items[2], options2Items[2][1] and options3Items[2][1][0] with single spaces;
            // if that city has no districts, the text ends with a trailing space.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + " " + options2Items.get(options1).get(options2)
                        + " " + options3Items.get(options1).get(options2).get(options3);

                tvaddress.setText(tx);

            }
        }).setTitleText("城市选择").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();


        // The lists must keep the same nesting shape, or the picker's linked columns would index
        // out of range.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Fills options2Items and options3Items by appending to them, so it is meant to run once per
     * activity; options1Items is replaced by the parsed list.
     */
    private void initJsonData() {//解析数据
        ArrayList<CityModel> provinces = parseData(getJson(this,"province.json"));
        //用Gson 转成实体
        /**
         * 添加省份数据
         */
        options1Items = provinces;
        // City c of province i ends up at options2Items[i][c], and its districts at
        // options3Items[i][c].
        for (int i=0;i<provinces.size();i++){//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c=0; c < provinces.get(i).getCityList().size(); c++){//遍历该省份的所有城市
                String cityName = provinces.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据错位
               if (provinces.get(i).getCityList().get(c).getArea() == null
                        ||provinces.get(i).getCityList().get(c).getArea().size() == 0) {
                    // Adding one empty entry lets index 0 exist in the third column, so the picker
                    // and onOptionsSelect can still read options3Items[i][c][0].
                    city_AreaList.add("");
                } else {

                    for (int d=0; d < provinces.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = provinces.get(i).getCityList().get(c).getArea().get(d);

                        city_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             *  添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
    }


    /**
     * Reads an asset as text by joining its lines without separators, which is harmless for JSON.
     * If an IOException occurs, it logs it and returns whatever had been read, possibly nothing.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Expects a top-level JSON array and maps each element to a CityModel with Gson. On any
     * failure it logs the error and returns the entries parsed up to that point.
     */
    public ArrayList<CityModel> parseData(String result) {//Gson 解析
        ArrayList<CityModel> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CityModel entity = gson.fromJson(data.optJSONObject(i).toString(), CityModel.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
}
