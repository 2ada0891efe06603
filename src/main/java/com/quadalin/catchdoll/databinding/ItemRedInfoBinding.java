/*
 * Holds the views of an item_red_info layout: a ConstraintLayout root, also exposed as
 * rcConversationItem, plus two RelativeLayouts, an ImageView, five TextViews and a
 * SelectableRoundedImageView. The inflate overloads inflate the layout and pass it to bind. bind
 * casts the root first, then looks up the nine children in a fixed order inside a labeled block.
 * The first missing child ends the block and triggers an exception naming its ID, and only a
 * complete set reaches the private constructor.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.SelectableRoundedImageView;

@SuppressWarnings("unused")
public final class ItemRedInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a child view: it is the same ConstraintLayout object as rootView.
     */
    @NonNull
    public final ConstraintLayout rcConversationItem;

    @NonNull
    public final RelativeLayout rcConversationPortraitRl;

    @NonNull
    public final RelativeLayout rcConversationUnread;

    @NonNull
    public final ImageView rcConversationUnreadBg;

    @NonNull
    public final TextView rcConversationUnreadCount;

    /**
     * Its type is the app's own SelectableRoundedImageView, so a view of another class under this
     * ID fails with ClassCastException at the assignment in bind.
     */
    @NonNull
    public final SelectableRoundedImageView selectableRoundedImageView;

    @NonNull
    public final TextView tvBestLuck;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so each instance comes from bind, after every one of the nine lookups has returned
     * non-null.
     */
    private ItemRedInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rcConversationItem,
            @NonNull RelativeLayout rcConversationPortraitRl,
            @NonNull RelativeLayout rcConversationUnread,
            @NonNull ImageView rcConversationUnreadBg,
            @NonNull TextView rcConversationUnreadCount,
            @NonNull SelectableRoundedImageView selectableRoundedImageView,
            @NonNull TextView tvBestLuck, @NonNull TextView tvMoney, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rcConversationItem = rcConversationItem;
        this.rcConversationPortraitRl = rcConversationPortraitRl;
        this.rcConversationUnread = rcConversationUnread;
        this.rcConversationUnreadBg = rcConversationUnreadBg;
        this.rcConversationUnreadCount = rcConversationUnreadCount;
        this.selectableRoundedImageView = selectableRoundedImageView;
        this.tvBestLuck = tvBestLuck;
        this.tvMoney = tvMoney;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRedInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRedInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false means the inflater never attaches; a non-null parent only supplies
        // layout params, and attachToParent true adds the root afterwards, which fails if parent
        // is null.
        View root = inflater.inflate(R.layout.item_red_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRedInfoBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any ID is checked.
        ConstraintLayout rcConversationItem = (ConstraintLayout) rootView;

        // Reassigned before each lookup so that after a break it names the missing view; e.g. if
        // the first four children are found but selectableRoundedImageView is not, the message
        // names that ID and the four TextViews after it are never looked up.
        int id;

        missingId: {
            id = R.id.rc_conversation_portrait_rl;
            RelativeLayout rcConversationPortraitRl = rootView.findViewById(id);
            if (rcConversationPortraitRl == null) {
                break missingId;
            }

            id = R.id.rc_conversation_unread;
            RelativeLayout rcConversationUnread = rootView.findViewById(id);
            if (rcConversationUnread == null) {
                break missingId;
            }

            id = R.id.rc_conversation_unread_bg;
            ImageView rcConversationUnreadBg = rootView.findViewById(id);
            if (rcConversationUnreadBg == null) {
                break missingId;
            }

            id = R.id.rc_conversation_unread_count;
            TextView rcConversationUnreadCount = rootView.findViewById(id);
            if (rcConversationUnreadCount == null) {
                break missingId;
            }

            id = R.id.selectableRoundedImageView;
            SelectableRoundedImageView selectableRoundedImageView = rootView.findViewById(id);
            if (selectableRoundedImageView == null) {
                break missingId;
            }

            id = R.id.tv_best_luck;
            TextView tvBestLuck = rootView.findViewById(id);
            if (tvBestLuck == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView and rcConversationItem passed here are the same object, so getRoot() and
            // the field return one view.
            return new ItemRedInfoBinding((ConstraintLayout) rootView, rcConversationItem,
                    rcConversationPortraitRl, rcConversationUnread, rcConversationUnreadBg,
                    rcConversationUnreadCount, selectableRoundedImageView, tvBestLuck, tvMoney,
                    tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
