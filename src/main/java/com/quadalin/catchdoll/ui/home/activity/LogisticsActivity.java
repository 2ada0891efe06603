/*
 * Shows delivery tracking for one order. initDatas sends the user id and the "id" intent extra to
 * check_express. On code 200 it fills the courier number, courier company and order number views,
 * and gives the tracking entries to a TimeLineAdapter. On any other code it shows the server
 * message as a toast, and on 402 it also posts UnLoginEvent. Request errors are only logged.
 * TimeLineAdapter draws the entries as a vertical timeline whose first row is highlighted.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.model.logisticsMesModel;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LogisticsActivity extends BaseActivity2 {


    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.expressnum)
    TextView express_num;//快递编码
    @BindView(R.id.express)
    TextView tv_express;
    @BindView(R.id.ordernum)
    TextView ordernum;//订单id

    @Override
    public int getLayoutId() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_logistics;
    }

    @Override
    public void initDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        map.put("orderid", getIntent().getStringExtra("id"));
        // ToparamJson.ToMaptJson turns the map into the request body. The call runs on an io
        // thread, and its result is handled on the main thread, where the views are touched.
        Api.getInstanceGson().check_express(ToparamJson.ToMaptJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.getCode() == 200) {
                        // The list reference goes straight to the adapter, which reads it by
                        // position, so entry 0 is drawn as the highlighted head of the timeline.
                        List<logisticsMesModel.ExpressnewsBean> list = model.getExpressnews();

                        listview.setAdapter(new TimeLineAdapter(this, list));
                        express_num.setText(model.getOrder().getExpresssn());
                        tv_express.setText(model.getOrder().getExpresscom());
                        ordernum.setText(model.getOrder().getOrdernum());


                    }else {
                        ToastUtil.show(model.getErrmsg());
                        if (model.getCode() == 402) {
                            EventBus.getDefault().post(new UnLoginEvent());
                        }
                    }

                }, e -> Log.d("TAG", "", e));

    }

    @Override
    public void configViews() {


    }

    @Override
    public void initToolBar() {
    }

    /**
     * Renders each tracking entry as a row holding its text and time, a dot image, and two
     * connector views. view0 is hidden on the first row and view4 on the last.
     */
    class TimeLineAdapter extends BaseAdapter {

        private Context context;
        private LayoutInflater inflater;
        private List<logisticsMesModel.ExpressnewsBean> list;


        public TimeLineAdapter(Context context, List<logisticsMesModel.ExpressnewsBean> list) {
            this.context = context;
            this.list = list;

        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the entry, so code that needs the entry must read
            // the list.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TimeLineHolder holder;
            if (convertView == null) {
                // A new row is inflated only when no recycled view is offered. Its holder caches
                // the child views, so findViewById runs once per row view.
                inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.item_time_line, null);
                holder = new TimeLineHolder();


                holder.title = (TextView) convertView.findViewById(R.id.title);
                holder.time = (TextView) convertView.findViewById(R.id.time);
                holder.view0 = convertView.findViewById(R.id.view0);
                holder.view4 = convertView.findViewById(R.id.view4);
                holder.image = (ImageView) convertView.findViewById(R.id.image);
                // Captures the dot drawable from the freshly inflated layout before any row
                // changes it. A recycled view that showed the highlighted oval at position 0 can
                // then be given its normal dot back.
                holder.dot = holder.image.getDrawable();

                convertView.setTag(holder);
            } else {
                holder = (TimeLineHolder) convertView.getTag();
            }

            String title = list.get(position).getContext();
            holder.title.setText(title);

            String time = list.get(position).getTime();
            holder.time.setText(time);

            // Each branch sets the colors, drawable and visibility explicitly, because a recycled
            // view keeps whatever its previous position left on it. For example, the view drawn
            // for row 0 and then reused for row 5 must turn gray again.
            if (position == 0) {
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.time.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.shape_oval_primary));
                holder.view0.setVisibility(View.INVISIBLE);
            } else {
                holder.title.setTextColor(Color.GRAY);
                holder.time.setTextColor(Color.GRAY);
                holder.image.setImageDrawable(holder.dot);
                holder.view0.setVisibility(View.VISIBLE);
            }

            // With a single entry, position 0 is also the last one, so both view0 and view4 are
            // hidden.
            if (position == list.size() - 1) {
                holder.view4.setVisibility(View.INVISIBLE);
            } else {
                holder.view4.setVisibility(View.VISIBLE);
            }

            return convertView;

        }

        class TimeLineHolder {
            private TextView title;

            private TextView time;
            private View view0;
            private View view4;
            private ImageView image;
            private Drawable dot;


        }
    }
}
