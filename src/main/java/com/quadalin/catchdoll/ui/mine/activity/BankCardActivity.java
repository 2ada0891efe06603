/*
 * Two lists and a form share this screen. initDatas finds the form views and wires a vertical list
 * of the user's cards and a horizontal list of banks. It then issues two independent requests:
 * list_bankcard fills the cards and page_bindcard fills the banks. Tapping a bank writes its name
 * into tvBank, which is the only way the bank field gets a value. The add button checks the form,
 * calls add_bankcard, and on success reloads the cards through the same list_bankcard used at
 * start.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.BindCard;
import com.quadalin.catchdoll.ui.message.adapter.BankCardAdapter;
import com.quadalin.catchdoll.ui.message.adapter.BankListAdapter;
import com.quadalin.catchdoll.utils.FastData;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The wallet's bank cards: the cards bound so far, and a form that binds another (bank picked from
 * the list the server offers, card number, holder's name, phone and ID number).
 */
public class BankCardActivity extends BaseActivity2 {
    /**
     * cardsAdapter (a BankListAdapter) shows the bound cards, while banksAdapter (a
     * BankCardAdapter) shows the banks to pick from.
     */
    private BankListAdapter cardsAdapter;
    private BankCardAdapter banksAdapter;
    private TextView tvBank;
    private EditText edCardnum;
    private EditText edTruename;
    private EditText edMobile;
    private EditText edIdcard;

    @Override
    public int getLayoutId() {
        return R.layout.bank_card;
    }

    @Override
    public void initToolBar() {
        CommonTitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initDatas() {
        tvBank = findViewById(R.id.tv_bank);
        edCardnum = findViewById(R.id.ed_cardnum);
        edTruename = findViewById(R.id.ed_truename);
        edMobile = findViewById(R.id.ed_mobile);
        edIdcard = findViewById(R.id.ed_idcard);

        RecyclerView cards = findViewById(R.id.rv_cards);
        cards.setLayoutManager(new LinearLayoutManager(this));
        cardsAdapter = new BankListAdapter(this);
        cards.setAdapter(cardsAdapter);

        RecyclerView banks = findViewById(R.id.rv_banks);
        banks.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        banksAdapter = new BankCardAdapter(this);
        // getItem returns a general type, so the cast relies on the bank list holding
        // BindCard.DataBean.ListBankBean items, as filled from page_bindcard below.
        banksAdapter.setOnItemClickListener(position ->
                tvBank.setText(((BindCard.DataBean.ListBankBean) banksAdapter.getItem(position)).getName()));
        banks.setAdapter(banksAdapter);

        list_bankcard();
        // A reply without data leaves the bank list empty; errors are only logged.
        Api.getInstanceGson().page_bindcard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(bind -> {
                    if (bind.getData() != null) {
                        banksAdapter.setData(bind.getData().getList_bank());
                    }
                }, e -> Log.d("TAG", "", e));
    }

    /**
     * Reloads the current user's bound cards; a non-200 code keeps the old list, and errors are
     * only logged. It runs at start and after each successful add.
     */
    private void list_bankcard() {
        Api.getInstanceGson().list_bankcard(FastData.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(bankcard -> {
                    if (bankcard.getCode() == 200) {
                        cardsAdapter.setData(bankcard.getData());
                    }
                }, e -> Log.d("TAG", "", e));
    }

    @Override
    public void configViews() {
        findViewById(R.id.tv_add).setOnClickListener(v -> {
            // The checks run in order and stop at the first empty field: bank, card number,
            // holder's name. Mobile and ID number are not checked and are sent even when empty.
            if (TextUtils.isEmpty(tvBank.getText().toString())) {
                ToastUtils.showToast("请选择银行");
            } else if (TextUtils.isEmpty(edCardnum.getText().toString())) {
                ToastUtils.showToast("请输入银行卡号");
            } else if (TextUtils.isEmpty(edTruename.getText().toString())) {
                ToastUtils.showToast("请输入持卡人姓名");
            } else {
                // The last three arguments are passed as null.
                Api.getInstanceGson().add_bankcard(FastData.getUserId(), tvBank.getText().toString(),
                        edCardnum.getText().toString(), edTruename.getText().toString(), edMobile.getText().toString(),
                        edIdcard.getText().toString(), null, null, null)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(added -> {
                            if (added.getCode() == 200) {
                                // Only the card number is cleared, so bank, name, phone and ID
                                // stay filled for entering another card.
                                edCardnum.setText("");
                                list_bankcard();
                            } else {
                                // A non-200 reply and a thrown error both end in the same toast.
                                ToastUtils.showToast("添加失败");
                            }
                        }, e -> {
                            Log.d("TAG", "", e);
                            ToastUtils.showToast("添加失败");
                        });
            }
        });
    }
}
