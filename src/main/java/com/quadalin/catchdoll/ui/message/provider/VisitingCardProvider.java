/*
 * Renders contact-card messages as a row showing the card's name, a fixed label and a circular
 * avatar, and on tap looks the carded user up through the API to choose a detail screen. All card
 * data comes from the message's extra JSON: the name, avatar and userID fields. newView attaches a
 * ViewHolder that bindView reads back. search runs the request on an IO thread and opens
 * UserDetailActivity when the result marks the user as a friend, and GroupUserDetailActivity
 * otherwise.
 */
package com.quadalin.catchdoll.ui.message.provider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.SearchFriend;
import com.quadalin.catchdoll.ui.message.GroupUserDetailActivity;
import com.quadalin.catchdoll.ui.message.UserDetailActivity;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.GlideCircleTransform;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * Binds this provider to VisitingCardMessage content.
 */
@ProviderTag(messageContent = VisitingCardMessage.class, showReadState = true)
public class VisitingCardProvider extends IContainerItemProvider.MessageProvider<VisitingCardMessage> {
    Context context;

    public VisitingCardProvider(Context context) {
        this.context = context;
    }

    @Override
    public void bindView(View view, int i, VisitingCardMessage visitingCardMessage, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();
        JSONObject extra = JSONObject.parseObject(visitingCardMessage.getExtra());
        // Both directions bind the same fields, so the branch does not change the output.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.tvTitle.setText(extra.getString("name"));
            holder.tvFlag.setText("个人名片");
            // Glide loads the avatar URL from extra into the holder's image, cropped to a circle
            // by GlideCircleTransform; the request is tied to the stored context rather than to
            // the row view.
            Glide.with(context)
                    .load(extra.getString("avatar"))
                    .apply(RequestOptions.bitmapTransform(new GlideCircleTransform(context)))
                    .into(holder.iv_icon);
        } else {
            holder.tvTitle.setText(extra.getString("name"));
            holder.tvFlag.setText("个人名片");

            Glide.with(context)
                    .load(extra.getString("avatar"))
                    .apply(RequestOptions.bitmapTransform(new GlideCircleTransform(context)))
                    .into(holder.iv_icon);
        }
    }

    @Override
    public Spannable getContentSummary(VisitingCardMessage visitingCardMessage) {
        // The preview uses the message's own content text rather than a fixed label.
        return new SpannableString(visitingCardMessage.getContent());
    }

    @Override
    public void onItemClick(View view, int i, VisitingCardMessage visitingCardMessage, UIMessage uiMessage) {
        // Both branches parse extra and search by its userID, so the direction has no effect on a
        // tap.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            JSONObject extra = JSONObject.parseObject(visitingCardMessage.getExtra());
            search(context, extra.getString("userID"), extra);

        } else {
            JSONObject extra = JSONObject.parseObject(visitingCardMessage.getExtra());
            search(context, extra.getString("userID"), extra);
        }
    }

    /**
     * key is the carded user's ID, and jsonObject is the card's extra, which supplies the name and
     * avatar passed to the friend screen.
     */
    private void search(Context context, String key, JSONObject jsonObject) {
        // Queries with the current user's ID, the carded ID and "1". subscribeOn(io) moves the
        // request off the main thread, and observeOn(mainThread) delivers the result where
        // activities can be started.
        Api.getInstanceGson().find_byPhone(FastData.getUserId(), key, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(friend -> {
                    // Any code other than 200 ends silently, with no screen and no toast.
                    if (friend.getCode()==200){
                        // Only the first list entry is checked. RxJava passes an exception thrown
                        // here, such as one from an empty list, to the error handler below, which
                        // shows the toast.
                        if (((SearchFriend.DataBean.ListBean) friend.getData().getList().get(0)).isIs_friend()){
                            Intent intent = new Intent(context, UserDetailActivity.class);
                            intent.putExtra("tip","2");
                            intent.putExtra("id", key);
                            intent.putExtra("name", jsonObject.getString("name"));
                            intent.putExtra("avatar", jsonObject.getString("avatar"));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }else {
                            // A non-friend opens the group-user detail screen with only the ID and
                            // the isVisting flag.
                            Intent intent = new Intent(context, GroupUserDetailActivity.class);
                            intent.putExtra("id", key);
                            intent.putExtra("isVisting", true);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }
                }, throwable -> {
                    // Request failures and exceptions thrown in the success handler both end here.
                    Log.d("TAG", "", throwable);
                    ToastUtils.showToast("未查询到好友数据");
                });
    }
    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflates without a parent; the holder keeps the three view lookups that bindView needs.
        View view = LayoutInflater.from(context).inflate(R.layout.itemvisiting_card_view, null);
        ViewHolder holder = new ViewHolder();
        holder.tvTitle = (TextView) view.findViewById(R.id.tv_name);
        holder.tvFlag = (TextView) view.findViewById(R.id.tv_flag);
        holder.iv_icon = (ImageView) view.findViewById(R.id.iv_avatar);
        view.setTag(holder);
        return view;
    }

    private static class ViewHolder {
        TextView tvTitle;
        ImageView iv_icon;
        TextView tvFlag;
    }
}
