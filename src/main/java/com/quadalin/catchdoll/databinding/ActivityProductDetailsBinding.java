/*
 * Binds the product details layout, activity_product_details, to eighteen typed fields under a
 * LinearLayout root. These include a WebView, a NestedScrollView, a Banner, an AmountView and a
 * SettingItemView. Callers reach it through either inflate overload or through bind on an already
 * inflated tree. bind checks all eighteen IDs in a fixed order and stops at the first absent one
 * with an exception naming it. The object holds only references, so view state such as scroll
 * position or loaded web content lives in the views themselves.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.view.AmountView;
import com.quadalin.catchdoll.ui.view.SettingItemView;
import com.youth.banner.Banner;

/**
 * 商品详情页
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so a different top element in the layout fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AmountView amountView;

    /**
     * bind only requires a view of this class at banner_commodity. Configuring the banner is left
     * to whoever uses the binding.
     */
    @NonNull
    public final Banner bannerCommodity;

    @NonNull
    public final ImageView ivBg;

    /**
     * This ID is camelCase in the layout, unlike the snake_case IDs of the other fields, so its
     * R.id name and field name are identical.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final SettingItemView sivInfo;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoneyIntegral;

    @NonNull
    public final TextView tvMoneyKey;

    @NonNull
    public final TextView tvMoneyOld;

    @NonNull
    public final TextView tvOfficialMall;

    @NonNull
    public final TextView tvProductDesc;

    @NonNull
    public final TextView tvSold;

    @NonNull
    public final TextView tvStock;

    @NonNull
    public final TextView tvStoreCertification;

    @NonNull
    public final View view1;

    /**
     * Only the reference is stored. Loading content into the WebView or changing its settings
     * happens outside this class.
     */
    @NonNull
    public final WebView webviewProductDetails;

    /**
     * Argument order must match the call at the end of bind. Thirteen parameters are TextViews, so
     * swapping two would compile but leave fields pointing at the wrong text.
     */
    private ActivityProductDetailsBinding(@NonNull LinearLayout rootView,
                                          @NonNull AmountView amountView, @NonNull Banner bannerCommodity,
                                          @NonNull ImageView ivBg,
                                          @NonNull NestedScrollView nestedScrollView,
                                          @NonNull SettingItemView sivInfo, @NonNull TextView tvAmount,
                                          @NonNull TextView tvBuy, @NonNull TextView tvMoney,
                                          @NonNull TextView tvMoneyIntegral,
                                          @NonNull TextView tvMoneyKey,
                                          @NonNull TextView tvMoneyOld,
                                          @NonNull TextView tvOfficialMall,
                                          @NonNull TextView tvProductDesc,
                                          @NonNull TextView tvSold, @NonNull TextView tvStock,
                                          @NonNull TextView tvStoreCertification,
                                          @NonNull View view1, @NonNull WebView webviewProductDetails) {
        this.rootView = rootView;
        this.amountView = amountView;
        this.bannerCommodity = bannerCommodity;
        this.ivBg = ivBg;
        this.nestedScrollView = nestedScrollView;
        this.sivInfo = sivInfo;
        this.tvAmount = tvAmount;
        this.tvBuy = tvBuy;
        this.tvMoney = tvMoney;
        this.tvMoneyIntegral = tvMoneyIntegral;
        this.tvMoneyKey = tvMoneyKey;
        this.tvMoneyOld = tvMoneyOld;
        this.tvOfficialMall = tvOfficialMall;
        this.tvProductDesc = tvProductDesc;
        this.tvSold = tvSold;
        this.tvStock = tvStock;
        this.tvStoreCertification = tvStoreCertification;
        this.view1 = view1;
        this.webviewProductDetails = webviewProductDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is the layout's own LinearLayout. Passing parent
        // still lets it build matching layout params.
        View root = inflater.inflate(R.layout.activity_product_details, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so a missing view throws only after root has already joined
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its ID.
        int id;
        // Example: if only webview_product_details is missing, the seventeen lookups before it
        // succeed, id is set to R.id.webview_product_details, and the block is left. The exception
        // then names the WebView's ID.
        missingId:
        {
            id = R.id.amount_view;
            // findViewById's generic result is cast on assignment, so a view of the wrong class at
            // amount_view throws ClassCastException rather than reaching the null check.
            AmountView amountView = rootView.findViewById(id);
            if (amountView == null) {
                break missingId;
            }

            id = R.id.banner_commodity;
            Banner bannerCommodity = rootView.findViewById(id);
            if (bannerCommodity == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = rootView.findViewById(id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.siv_info;
            SettingItemView sivInfo = rootView.findViewById(id);
            if (sivInfo == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = rootView.findViewById(id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_money_integral;
            TextView tvMoneyIntegral = rootView.findViewById(id);
            if (tvMoneyIntegral == null) {
                break missingId;
            }

            id = R.id.tv_money_key;
            TextView tvMoneyKey = rootView.findViewById(id);
            if (tvMoneyKey == null) {
                break missingId;
            }

            id = R.id.tv_money_old;
            TextView tvMoneyOld = rootView.findViewById(id);
            if (tvMoneyOld == null) {
                break missingId;
            }

            id = R.id.tv_official_mall;
            TextView tvOfficialMall = rootView.findViewById(id);
            if (tvOfficialMall == null) {
                break missingId;
            }

            id = R.id.tv_product_desc;
            TextView tvProductDesc = rootView.findViewById(id);
            if (tvProductDesc == null) {
                break missingId;
            }

            id = R.id.tv_sold;
            TextView tvSold = rootView.findViewById(id);
            if (tvSold == null) {
                break missingId;
            }

            id = R.id.tv_stock;
            TextView tvStock = rootView.findViewById(id);
            if (tvStock == null) {
                break missingId;
            }

            id = R.id.tv_store_certification;
            TextView tvStoreCertification = rootView.findViewById(id);
            if (tvStoreCertification == null) {
                break missingId;
            }

            id = R.id.view_1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.webview_product_details;
            WebView webviewProductDetails = rootView.findViewById(id);
            if (webviewProductDetails == null) {
                break missingId;
            }

            // Reached only when all eighteen views were found. Every field of the new object is
            // therefore non-null.
            return new ActivityProductDetailsBinding((LinearLayout) rootView, amountView,
                    bannerCommodity, ivBg, nestedScrollView, sivInfo, tvAmount, tvBuy, tvMoney,
                    tvMoneyIntegral, tvMoneyKey, tvMoneyOld, tvOfficialMall, tvProductDesc, tvSold,
                    tvStock, tvStoreCertification, view1, webviewProductDetails);
        }
        // id still holds the ID whose lookup failed, and getResourceName turns it into the
        // package:id/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
