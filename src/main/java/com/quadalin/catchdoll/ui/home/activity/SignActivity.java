/*
 * Shows a sign-in calendar for the current month, marking each date passed in the intent under
 * "datelist" with a stamp bitmap. The sign button posts a sign-in request; on success it reloads
 * the sign record, keeps the days marked as signed and redraws the calendar. The title bar's right
 * text calls the same record endpoint, but uses only its rule text, which it shows in a dialog.
 * Marked dates live in the DPCManager singleton that the picker reads when drawing, so that cache
 * is cleared before a new list is set. setWebView and getNewContent prepare HTML for the WebView,
 * widening images to its width.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.SingRecored;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.cuostomview.CornerTransform;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.test.sign_calender.DPCManager;
import com.test.sign_calender.DPDecor;
import com.test.sign_calender.DatePicker2;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SignActivity extends BaseActivity2 {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.btnsign)
    Button btnsign;
    @BindView(R.id.main_dp)
    DatePicker2 picker;
    @BindView(R.id.webview)
    WebView webview;
    List<String> list = new ArrayList<>();

    /**
     * Dates handed in by the caller; these set the marks for the first draw.
     */
    private List<String> listtime;

    @Override
    public void initToolBar() {

    }

    @Override
    public int getLayoutId() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_sign;
    }

    @Override
    public void initDatas() {
        // The caller must put a serializable List<String> under "datelist"; the cast is unchecked,
        // so elements of another type fail only when they are used.
        listtime = (List<String>) getIntent().getSerializableExtra("datelist");
        // The dates go into the singleton before myCalendar runs, so the first draw already shows
        // them.
        DPCManager.getInstance().setDecorBG(listtime);
        myCalendar();
    }

    private void getDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        // Fetches the sign record, but this path uses only sign_rule, for the rules dialog.
        Api.getInstanceGson().indexSignRecored(ToparamJson.ToMaptJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.getCode() == 200) {
                        // A 402 posts UnLoginEvent; any other non-200 code is dropped without a
                        // message.
                        show2(model.getSign_rule());
                    } else if (model.getCode() == 402) {
                        EventBus.getDefault().post(new UnLoginEvent());
                    }

                }, throwable -> Log.d("TAG", "", throwable));
    }


    //签到规则
    private void show2(String str) {
        CornerTransform transform;
        View view2 = LayoutInflater.from(SignActivity.this).inflate(R.layout.dialog_fensiqun_view, null);
        TextView tvrule = view2.findViewById(R.id.tvrule);
        transform = new CornerTransform(SignActivity.this, 15.0f);
        // The rule arrives as HTML, and Html.fromHtml turns it into styled text for the TextView.
        tvrule.setText(Html.fromHtml(str));
        transform.setExceptCorner(false, false, false, false);
        // The dialog takes 70% of the screen width and 65% of its height, is centred, and closes
        // on an outside tap; ivcancel is the view registered for clicks, and it dismisses the
        // dialog.
        new TDialog.Builder(getSupportFragmentManager())
                .setScreenWidthAspect(SignActivity.this, 0.7f)
                .setScreenHeightAspect(SignActivity.this, 0.65f)
                .setCancelableOutside(true)
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.6f)
                .setDialogView(view2)
                .addOnClickListener(R.id.ivcancel)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.tv_sure:
                                tDialog.dismiss();
                                break;
                            case R.id.ivcancel:
                                tDialog.dismiss();
                        }
                    }
                })
                .create()
                .show();
    }


    private void setWebView(String str) {
        webview.getSettings().setJavaScriptEnabled(true);

        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setDisplayZoomControls(false);
        // 设置滚动条
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webview.setWebChromeClient(new WebChromeClient()); // 设置setWebChromeClient对象
        webview.setWebViewClient(new WebViewClient());

        // setMixedContentMode exists only from API 21, hence the version check; ALWAYS_ALLOW lets
        // http resources load inside https content.
        webview.getSettings().setSavePassword(false);
        webview.getSettings().setDefaultTextEncodingName("UTF-8");

        webview.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= 21) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        String news = getNewContent(str);
        // A null base URL means relative links and image paths in the HTML have no site to resolve
        // against, so images need absolute URLs.
        webview.loadDataWithBaseURL(null, news, "text/html", "UTF-8", null);
    }

    /**
     * @desc 获取带前端样式的html 便于webview显示
     */
    private String getNewContent(String htmltext) {
        // Jsoup wraps a fragment in html, head and body, so the returned string is always a full
        // document. Each img gets width 100% and height auto, so it scales to the WebView's width
        // and keeps its aspect ratio.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    private void getSignRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        Api.getInstanceGson().indexSignRecored(ToparamJson.ToMaptJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.getCode() == 200) {
                        // Keeps the day of each entry whose sign field is exactly "1". For
                        // example, entry A with sign "1" and entry B with sign "0" give a list
                        // holding only A's day.
                        List<SingRecored.SignBean> sign = model.getSign();
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < sign.size(); i++) {
                            if (sign.get(i).getSign().equals("1")) {
                                list.add(sign.get(i).getDay());
                            }
                        }
                        // The old cache is cleared first so days from the previous list do not
                        // stay marked; myCalendar then sets the month and decor again to redraw.
                        DPCManager.getInstance().clearnDATE_CACHE();
                        DPCManager.getInstance().setDecorBG(list);
                        myCalendar();
                    } else {
                        ToastUtil.show(SignActivity.this, model.getErrmsg());
                        if (model.getCode() == 402) {
                        }
                    }
                }, throwable -> Log.d("TAG", "", throwable));
    }


    private void myCalendar() {
        picker.setFestivalDisplay(false); //不显示节日
        picker.setHolidayDisplay(true); //显示假期
        picker.setDeferredDisplay(false); //不显示补休
        // Calendar.MONTH counts from 0, so March reads as 2 and becomes 3 here, matching what
        // setDate expects.
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);           //获取年月
        int month = ca.get(Calendar.MONTH) + 1; //获取到的月份是从0开始计数

        picker.setDate(year, month);
        // drawDecorBG is called for the decorated cells and draws the stamp centred in the cell
        // rect. For a cell centred at (50, 40) and a 30x20 bitmap, the bitmap's top-left lands at
        // (35, 30). The bitmap is decoded again on every call.
        picker.setDPDecor(new DPDecor() {
            @Override
            public void drawDecorBG(Canvas canvas, Rect rect, Paint paint) {
                paint.setColor(Color.RED);
                paint.setAntiAlias(true);
                InputStream in = getResources().openRawResource(R.mipmap.yiqian);
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // The bitmap is already decoded at this point, so a failure to close the stream is
                // ignored.
                try {
                    in.close();
                } catch (IOException ignored) {
                }
                canvas.drawBitmap(
                        bitmap,
                        rect.centerX() - ((float) bitmap.getWidth() / 2),
                        rect.centerY() - ((float) bitmap.getHeight() / 2),
                        paint);
            }
        });

    }

    @Override
    public void configViews() {
        // The title bar's right text opens the rules dialog through getDate.
        titlebar.getRightTextView().setOnClickListener(view -> {
            getDate();
        });
        titlebar.getLeftImageButton().setOnClickListener(view -> {
            finish();
            // Called after finish so this exit uses the custom slide and close animations instead
            // of the default transition.
            overridePendingTransition(R.animator.bottom_silent, R.animator.activity_close);
        });
        btnsign.setOnClickListener(view -> {
            Map<String, Object> map1 = new HashMap<>();
            map1.put("uid", FastData.getUserId());
            // A 200 response shows a toast and reloads the record so the new day gets its mark;
            // any other code shows the server message, and 402 also posts UnLoginEvent.
            Api.getInstanceGson().indexnowsign(ToparamJson.ToMaptJson(map1))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(model -> {
                        if (model.getCode() == 200) {
                            ToastUtil.show(this, "签到成功");
                            getSignRecord();
                        } else {
                            ToastUtil.show(this, model.getErrmsg());
                            if (model.getCode() == 402) {
                                EventBus.getDefault().post(new UnLoginEvent());
                            }
                        }
                    }, throwable -> Log.d("TAG", "", throwable));
        });
    }


}
