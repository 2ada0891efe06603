/*
 * Shows one integral-goods item and lets the user order it. initDatas asks the server for the
 * detail by the "goodsid" extra and the user id, renders its HTML in the WebView with every image
 * scaled to the view width, and keeps the default spec and the spec list. Tapping the page's buy
 * button builds a spec-choice dialog from those two values, and tapping an item in it updates
 * specsid and the preview. The dialog's own buy button sends goodsid and specsid to the order
 * endpoint and, on success, opens the confirmation screen with the returned order.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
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
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.IntegralGoodsDetailModle;
import com.quadalin.catchdoll.ui.home.adapter.ChooseIntegralSpc_Adatpter;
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

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

//商品详情
public class IntegralGoodsDetailsActivity extends BaseActivity2 implements View.OnClickListener {

    /**
     * Bound by IntegralGoodsDetailsActivity_ViewBinding; the goods detail HTML is loaded into it
     * once the detail request succeeds.
     */
    @BindView(R.id.webview)
    WebView webview;
    String content = "<p><img src=\"http://images.example/Uploads/997/20190102160823.jpg\" title=\"\" alt=\"\"/><img src=\"http://images.example/Uploads/997/20190102160831.jpg\" title=\"\" alt=\"\"/><img src=\"http://images.example/Uploads/997/20190102160842.jpg\" title=\"\" alt=\"\"/><img src=\"http://images.example/Uploads/997/20190102160848.jpg\" title=\"\" alt=\"\"/><img src=\"http://images.example/Uploads/997/20190102160856.jpg\" title=\"\" alt=\"\"/><img src=\"http://images.example/Uploads/997/20190102160900.jpg\" title=\"\" alt=\"\"/><img src=\"http://images.example/Uploads/997/20190102160906.jpg\" title=\"\" alt=\"\"/><img src=\"http://images.example/Uploads/997/20190102160915.jpg\" title=\"\" alt=\"\"/></p>";
    /**
     * Created once in initDatas and attached to the RecyclerView of every spec dialog, so its list
     * and item listener are replaced each time showSpc runs.
     */
    private ChooseIntegralSpc_Adatpter adapter;
    /**
     * Holds the latest dialog built by showSpc; onClick dismisses this one, and only views inside
     * a dialog are registered with onClick, so it is set before either dialog button can be
     * tapped.
     */
    private Dialog dialog;
    /**
     * The page's buy button, whose click opens the spec dialog. The dialog layout has a view with
     * the same id, which is routed to onClick instead.
     */
    @BindView(R.id.bygoumai)
    Button btnby;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    /**
     * Spec list and default spec from the detail response; showSpc returns early while either is
     * still null.
     */
    private List<IntegralGoodsDetailModle.GoodsBean.GoodspecBean> goodspec;
    private TextView tvname;
    private ImageView ivgoods;
    /**
     * goodsid and specsid are the two ids sent with the order request; showSpc and the item
     * listener set them.
     */
    private String goodsid;
    private String specsid;
    private IntegralGoodsDetailModle.GoodsBean.DefaultspecBean defaultspec;


    /**
     * 初始化操作注入
     */
    @Override
    public int getLayoutId() {
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_goods_details;
    }

    @Override
    public void initToolBar() {

    }




    /**
     * 数据加载
     */
    @Override
    public void initDatas() {
        // The adapter outlives each dialog; every call to showSpc hands it the spec list again.
        adapter = new ChooseIntegralSpc_Adatpter(this);
        Map<String, String> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        // The goods id comes from the "goodsid" extra; showSpc and the item listener read the same
        // extra again for the order.
        map.put("goods_id", getIntent().getStringExtra("goodsid"));
        // The request runs on the io scheduler and its result is handled on the main thread, so
        // views can be touched in the lambda. A failed request is only logged, which leaves
        // defaultspec and goodspec null and the buy button without effect.
        Api.getInstanceGson().IntegralChangeGoodsdetail(ToparamJson.ToMaptJson(map)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(model -> {
                    // Only code 200 stores the specs and loads the page; any other code shows the
                    // server's message.
                    if(model.getCode()==200){
                        String goodsDetail = model.getGoods().getGoodsDetail();
                        defaultspec = model.getGoods().getDefaultspec();
                        goodspec = model.getGoods().getGoodspec();
                        setWebView(goodsDetail);
                    }else {
                        ToastUtil.show(this,model.getErrmsg());
                        if (model.getCode() == 402) {
                        }
                    }
                }, throwable -> Log.d("TAG", "", throwable));
    }

    /**
     * 给WebView赋值
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setWebView(String content) {
        //WebView加载web资源
        webview.getSettings().setJavaScriptEnabled(true); // 允许JS执行
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);//隐藏原生的缩放控件
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new WebViewClient());
        webview.getSettings().setDefaultTextEncodingName("UTF-8");
        webview.getSettings().setBlockNetworkImage(false); // 一开始就加载网络图像
        webview.getSettings().setSavePassword(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, http resources may load alongside https ones in the page.
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // With a null base URL the HTML has no origin of its own, so its images must use absolute
        // URLs. The content is rewritten by getNewContent before loading.
        webview.loadDataWithBaseURL(null, getNewContent(content), "text/html", "UTF-8", null);
    }

    /**
     * Parses the HTML with Jsoup, adds width="100%" and height="auto" to every img so images fill
     * the WebView width and keep their ratio, and returns the whole document. For example <p><img
     * src="a.jpg"></p> comes back wrapped in html, head and body, with <img src="a.jpg"
     * width="100%" height="auto">.
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");

        }
        return doc.toString();
    }

    /**
     * 控件初始化注入
     */
    @Override
    public void configViews() {
        // Opens the spec dialog; nothing happens until the detail request has filled the specs.
        btnby.setOnClickListener(view -> showSpc());
        // The title bar's back button closes the page with a custom exit animation.
        titlebar.getLeftImageButton().setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.animator.bottom_silent,R.animator.activity_close);
        });

    }

    /**
     * Builds a new dialog on every tap and resets the selection to the default spec each time.
     */
    private void showSpc() {
        if (defaultspec == null || goodspec == null) {
            return;
        }
        // A new dialog and layout are built on every tap, and the dialog field then refers to this
        // one.
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_choosespec_view, null);
        //初始化控件
        inflate.findViewById(R.id.iv_close).setOnClickListener(this);
        // tvname and ivgoods are kept in fields so the item listener can update the preview in
        // this dialog.
        tvname = (TextView) inflate.findViewById(R.id.goodsname);
        ivgoods = (ImageView) inflate.findViewById(R.id.iv_goods);
        TextView tvspc = (TextView) inflate.findViewById(R.id.tvspc);
        // The image URL is Constant.IMAGEURL followed by the spec's picurl, drawn through
        // GlideRoundTransform.
        Glide.with(this).load(Constant.IMAGEURL + defaultspec.getPicurl()).apply(RequestOptions.bitmapTransform(new GlideRoundTransform(this))).into(ivgoods);
        tvname.setText(defaultspec.getName());
        goodsid = getIntent().getStringExtra("goodsid");
        // Until an item is tapped, the order uses the default spec's id, and the list item with
        // that id is the one shown as chosen.
        specsid = defaultspec.getId();
        // The shared adapter is attached to this dialog's list, laid out in two columns.
        RecyclerView recyview = (RecyclerView) inflate.findViewById(R.id.recyview);
        recyview.setAdapter(adapter);
        recyview.setLayoutManager(new GridLayoutManager(this, 2));
        // The item whose id matches the default spec is marked chosen. If none matches, none is
        // marked.
        for (int i = 0; i < goodspec.size(); i++) {
            if (specsid != null && specsid.equals(goodspec.get(i).getId())) {
                goodspec.get(i).setIschoose(true);
            } else {
                goodspec.get(i).setIschoose(false);
            }
        }
        // The adapter gets the same goodspec list whose flags were just set.
        adapter.SetDate(goodspec);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new ChooseIntegralSpc_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Sets the flag on the tapped item and clears it on the rest; with four items and
                // position 2, items 0, 1 and 3 end false.
                List<IntegralGoodsDetailModle.GoodsBean.GoodspecBean> list = adapter.getList();
                for (int i = 0; i < list.size(); i++) {
                    if (position == i) {
                        list.get(position).setIschoose(true);
                    } else {
                        list.get(i).setIschoose(false);
                    }
                }
                goodsid = getIntent().getStringExtra("goodsid");
                // The tapped item's id replaces specsid, so the next order uses this spec.
                specsid = list.get(position).getId();
                adapter.SetDate(list);
                adapter.notifyDataSetChanged();
                tvname.setText(list.get(position).getName());
                // The preview name and image follow the tapped spec, loaded the same way as the
                // default one.
                Glide.with(IntegralGoodsDetailsActivity.this).load(Constant.IMAGEURL + list.get(position).getPicurl()).apply(RequestOptions.bitmapTransform(new GlideRoundTransform(IntegralGoodsDetailsActivity.this))).into(ivgoods);
            }
        });
        // The dialog's buy button is routed to onClick, which places the order; the page's button
        // with the same id keeps its own listener.
        inflate.findViewById(R.id.bygoumai).setOnClickListener(this);
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        // If the dialog has no window it is left unshown and the tap has no effect.
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        //对话框宽度设为屏幕宽度
        dialog.show();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = display.getWidth() * 1;
        dialog.getWindow().setAttributes(attributes);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dialog.dismiss();
                break;
            case R.id.bygoumai:
                // The order request carries the user id and the goods and spec ids last set by
                // showSpc or the item listener.
                Map<String, String> map = new HashMap<>();
                map.put("uid", FastData.getUserId());
                map.put("goods_id",  goodsid);
                map.put("spec_id",  specsid);
                Api.getInstanceGson().  sure_jifenorder(ToparamJson.ToMaptJson(map)).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribeOn(Schedulers.io()).
                        subscribe(model -> {
                            // On success the returned order goes to ChangeIndentQuerenActivity
                            // under "indentmsg" with type 10002, then the dialog is closed; on any
                            // other code the server message is shown and the dialog stays open. A
                            // failed request is only logged.
                            if (model.getCode() == 200) {
                                model.getSureorder();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("indentmsg",model.getSureorder());
                                bundle.putInt("type",10002);
                                ActivityUtils.startActivityForBundleData(IntegralGoodsDetailsActivity.this, ChangeIndentQuerenActivity.class,bundle);
                                dialog.dismiss();


                            } else {
                                ToastUtil.show(IntegralGoodsDetailsActivity.this, model.getErrmsg());
                                if (model.getCode() == 402) {
                                }
                            }
                        }, throwable -> Log.d("TAG", "", throwable));


                break;
        }
    }
}
