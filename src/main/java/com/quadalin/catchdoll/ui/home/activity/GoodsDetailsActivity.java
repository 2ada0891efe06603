/*
 * Shows one product's details and lets the user pick a spec and start a purchase. initDatas sends
 * the user id, goods id and a source flag to the detail endpoint. On code 200 it stores the
 * default spec and the spec list and renders the HTML description in the WebView; code 402 also
 * posts a logout event. The page's buy button opens a full-width dialog with a grid in which the
 * spec matching spec_id is marked and clicks keep spec_id in step. The dialog's buy button maps
 * source to a server code, requests an order confirmation and opens the confirmation screen on
 * success.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.Constant;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.base.buyIndentModel;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.GoodsDetailsModel;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.home.adapter.ChooseSpc_Adatpter;
import com.quadalin.catchdoll.ui.mine.activity.ChangeIndentQuerenActivity;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.GlideRoundTransform;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Acts as the click listener for the dialog's close icon and buy button only; the page's own buy
 * button uses a separate lambda.
 */
public class GoodsDetailsActivity extends BaseActivity2 implements View.OnClickListener {


    @BindView(R.id.webview)
    WebView webview;
    /**
     * The dialog layout reuses the id R.id.bygoumai for its buy button, and onClick switches on
     * that id.
     */
    @BindView(R.id.bygoumai)
    Button btnby;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    String content = "<p><img src=\"http://shop.example/Uploads/997/20190102160823.jpg\" title=\"\" alt=\"\"/><img src=\"http://shop.example/Uploads/997/20190102160831.jpg\" title=\"\" alt=\"\"/><img src=\"http://shop.example/Uploads/997/20190102160842.jpg\" title=\"\" alt=\"\"/><img src=\"http://shop.example/Uploads/997/20190102160848.jpg\" title=\"\" alt=\"\"/><img src=\"http://shop.example/Uploads/997/20190102160856.jpg\" title=\"\" alt=\"\"/><img src=\"http://shop.example/Uploads/997/20190102160900.jpg\" title=\"\" alt=\"\"/><img src=\"http://shop.example/Uploads/997/20190102160906.jpg\" title=\"\" alt=\"\"/><img src=\"http://shop.example/Uploads/997/20190102160915.jpg\" title=\"\" alt=\"\"/></p>";
    /**
     * Replaced on every showSpc call and only assigned once details have loaded, so onClick always
     * dismisses the latest dialog.
     */
    private Dialog dialog;

    /**
     * tvname and ivgoods point into the current dialog so that spec clicks can refresh its name
     * and image.
     */
    private TextView tvname;
    private ImageView ivgoods;
    private ChooseSpc_Adatpter adapter;

    /**
     * defaultspec and goodspec stay null until the detail request succeeds, which is why showSpc
     * checks them before building anything.
     */
    private GoodsDetailsModel.GoodsBean.DefaultspecBean defaultspec;
    private List<GoodsDetailsModel.GoodsBean.GoodspecBean> goodspec;
    /**
     * Sent as spec_id when buying: "0" before details load, then the default spec's id, then
     * whichever grid item was clicked last.
     */
    private String spec_id="0";
    /**
     * Either the intent's source or "0". onClick maps "0" to "3", "1" to "1" and "2" to "4"; any
     * other value sends no source field.
     */
    private String source="0";
    @Override
    public int getLayoutId() {
        // The flag is added before the layout id is returned, which marks the window as secure so
        // its content is kept out of screenshots and non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_goods_details;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        adapter=new ChooseSpc_Adatpter(this);
        btnby.setText("选色购买");
        Map<String,String>map=new HashMap<>();
        source=getIntent().getStringExtra("source");
        map.put("uid", FastData.getUserId());
        map.put("goods_id",getIntent().getStringExtra("goodsid"));

        // The value read above is overwritten here, with a fallback to "0" when the extra is
        // missing or empty.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("source"))){
            source=getIntent().getStringExtra("source");
        }else{
            source="0";
        }
        map.put("source",source);//商品来源

        // The map is sent as JSON. The work runs on the io scheduler and results are observed on
        // the main thread, so fields and the WebView are only touched on the UI thread. Failures
        // are only logged.
        Api.getInstanceGson().indexdetail(ToparamJson.ToMaptJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model->{
                    if(model.getCode()==200){
                        String goodsDetail=model.getGoods().getGoodsDetail();
                        defaultspec=model.getGoods().getDefaultspec();
                        // Seeding spec_id with the default id lets a purchase go through even if
                        // the user never taps a grid item.
                        spec_id=defaultspec.getId();
                        goodspec=model.getGoods().getGoodspec();
                        setWebView(goodsDetail);
                    }else{
                        ToastUtil.show(this,model.getErrmsg());
                        if(model.getCode()==402){
                            EventBus.getDefault().post(new UnLoginEvent());
                        }
                    }
                }, e ->
                        Log.d("TAG", "", e));
    }

    /**
     * Configures the WebView, then loads the resized HTML as an inline UTF-8 document with no base
     * URL.
     */
    private void setWebView(String content) {


        WebSettings webSettings=webview.getSettings();

        webSettings.setJavaScriptEnabled(true);//设置可以加载js
        webSettings.setBuiltInZoomControls(true);//设置可以缩放
        webSettings.setDisplayZoomControls(false);
        webSettings.setSavePassword(false);//不保存密码

        webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        webview.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webview.setWebViewClient(new WebViewClient());
        //设置编码格式
        webview.getSettings().setDefaultTextEncodingName("UTF-8");
        // Allows remote img sources in the description to load.
        webview.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= 21) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webview.loadDataWithBaseURL(null, getNewContent(content), "text/html",  "UTF-8", null);

    }

    //使图片自适应手机屏幕宽度
    private String getNewContent(String htmltext){
        // Jsoup wraps the fragment in html, head and body elements, so a full document is
        // returned. For example, "<p><img src=x></p>" comes back with the img carrying
        // width="100%" and height="auto".
        Document doc= Jsoup.parse(htmltext);
        Elements elements=doc.getElementsByTag("img");
        for (Element element : elements) {
            //内容中每张图片宽高
            element.attr("width","100%").attr("height","auto");
        }

        return doc.toString();
    }

    @Override
    public void configViews() {

        // The page button opens the spec chooser rather than buying directly.
        btnby.setOnClickListener((View view)-> showSpc());

        titlebar.getLeftImageButton().setOnClickListener((v)->{
            finish();
            // The custom exit animation is applied right after finish so that it replaces the
            // default transition.
            overridePendingTransition(R.animator.bottom_silent, R.animator.activity_close);
        });
    }

    private void showSpc() {
    // Nothing to choose until the details have loaded.
    if (defaultspec == null || goodspec == null) {
      return;
    }
    //对话框
     dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
    //填充对话框的布局
    View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_choosespec_view, null);
    //初始化控件
    inflate.findViewById(R.id.iv_close).setOnClickListener(this);
        tvname = inflate.findViewById(R.id.goodsname);
        ivgoods = inflate.findViewById(R.id.iv_goods);
        TextView tvspc = inflate.findViewById(R.id.tvspc);
        // The image URL is Constant.IMAGEURL followed by the spec's picurl, drawn with a rounded
        // transform.
        Glide.with(this).load(Constant.IMAGEURL+defaultspec.getPicurl()).apply(RequestOptions.bitmapTransform(new GlideRoundTransform(this))).into(ivgoods);
        tvname.setText(defaultspec.getName());
    RecyclerView recyclerView =  inflate.findViewById(R.id.recyview);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // Each dialog starts from the default spec shown above, and the list item with that id is
        // the one marked chosen.
        spec_id=defaultspec.getId();
        // For example, with ids A, B and C and a default of B, only B is flagged chosen. If the
        // default id matches no item, nothing is flagged.
        for (int i = 0; i <goodspec.size() ; i++) {

            if(spec_id!=null && spec_id.equals(goodspec.get(i).getId())){
                goodspec.get(i).setIschoose(true);
            }else{
                goodspec.get(i).setIschoose(false);
            }
        }
        adapter.SetDate(goodspec);
        adapter.notifyDataSetChanged();
        // A click flags only the clicked position. For example, clicking index 2 of three items
        // gives false, false, true. It then records that item's id in spec_id and refreshes the
        // grid, name and image.
        adapter.setOnItemClickListener(new ChooseSpc_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {

                List<GoodsDetailsModel.GoodsBean.GoodspecBean> datas=adapter.getList();

                for (int j = 0; j <datas.size() ; j++) {

                    if(i==j){
                        datas.get(i).setIschoose(true);
                    }else{
                        datas.get(j).setIschoose(false);
                    }
                }
                spec_id=datas.get(i).getId();
                adapter.SetDate(datas);
                adapter.notifyDataSetChanged();

                tvname.setText(datas.get(i).getName());
                Glide.with(GoodsDetailsActivity.this).load(Constant.IMAGEURL+datas.get(i).getPicurl()).apply(RequestOptions.bitmapTransform(new GlideRoundTransform(GoodsDetailsActivity.this))).into(ivgoods);

            }
        });


        // Routed to onClick, where its shared id selects the purchase branch.
        inflate.findViewById(R.id.bygoumai).setOnClickListener(this);

    dialog .setContentView(inflate);
    Window window =  dialog.getWindow();

    // Without a window the dialog is never shown, and the dismiss calls in onClick still act on
    // this instance.
    if (window == null) {
      return;
    }

    dialog.show();
    //获取当前Activity所在的屏幕
    Display display = getWindowManager().getDefaultDisplay();
    //设置dialog的宽度为当前手机屏幕的宽度
    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
    //缩放系数
    params.width = (int) (1 * display.getWidth());
    dialog.getWindow().setAttributes(params);
  }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.bygoumai:
                Map<String,String>map=new HashMap<>();
                map.put("uid",FastData.getUserId());
                map.put("goods_id",getIntent().getStringExtra("goodsid"));
                map.put("spec_id",spec_id);

                // Translates the page's source flag into the code the order endpoint expects.
                if(source.equals("0")){
                    map.put("source","3");
                }else if (source.equals("1")){
                    map.put("source","1");
                }else if (source.equals("2")){
                    map.put("source","4");
                }

                Api.getInstanceGson().sure_buyorder(ToparamJson.ToMaptJson(map))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(model->{
                            // On success the confirmation screen receives the order data, the
                            // payment type "bymoney" and the same mapped source. Source "1" also
                            // gets a second-hand marker.
                            if(model.getCode()==200){
                                buyIndentModel.SureorderBean indentmsg=model.getSureorder();
                                Bundle bundle=new Bundle();
                                bundle.putSerializable("indentmsg",indentmsg);
                                bundle.putString("typeby","bymoney");
                                if(source.equals("0")){
                                    bundle.putString("source","3");
                                }else if (source.equals("1")){
                                    bundle.putString("source","1");
                                    bundle.putString("sourcetype","sencondhand");//二手商品
                                }else if (source.equals("2")){
                                    bundle.putString("source","4");
                                }
                                ActivityUtils.startActivityForBundleData(this,ChangeIndentQuerenActivity.class,bundle);
                            }else{
                                ToastUtil.show(this,model.getErrmsg());
                            }
                        }, e ->
                                Log.d("TAG", "", e));

                // The dismiss runs right after subscribing, so the dialog closes before the
                // response arrives while the request carries on.
                dialog.dismiss();
                break;
            case R.id.iv_close:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
