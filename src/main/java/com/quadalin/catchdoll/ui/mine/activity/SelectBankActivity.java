/*
 * Loads the user's bound cards and keeps pos as the selected index, shared by the list's click
 * handler, the load callback and the confirm button. The incoming pos is reset to 0 when it falls
 * outside the loaded list, then handed to the adapter to mark. Confirm reads the card at pos and
 * returns it to the caller.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.ListBankcard;
import com.quadalin.catchdoll.ui.message.adapter.SelectBankListAdapter;
import com.quadalin.catchdoll.utils.FastData;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Picks one of the bound bank cards (the extra "pos" is marked first). Confirming returns 1001 with
 * pos, cardId (the card number), name (the bank) and card (its last four digits).
 */
public class SelectBankActivity extends BaseActivity2 {
    private SelectBankListAdapter adapter;
    /**
     * An index into the loaded card list; it starts from the "pos" extra (0 if absent) and follows
     * every tap.
     */
    private int pos;

    @Override
    public int getLayoutId() {
        return R.layout.select_bank;
    }

    @Override
    public void initToolBar() {
        CommonTitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initDatas() {
        pos = getIntent().getIntExtra("pos", 0);
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectBankListAdapter(this);
        adapter.setOnItemClickListener(position -> {
            pos = position;
            adapter.setPos(position);
        });
        list.setAdapter(adapter);
        Api.getInstanceGson().list_bankcard(FastData.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(bankcard -> {
                    if (bankcard.getCode() == 200) {
                        // For example, a pos of 3 with two cards, or a pos of -1, becomes 0; an
                        // empty list also leaves 0.
                        if (pos < 0 || pos >= bankcard.getData().size()) {
                            pos = 0;
                        }
                        adapter.setData(bankcard.getData(), pos);
                    }
                }, e -> Log.d("TAG", "", e));
    }

    @Override
    public void configViews() {
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // Nothing is returned while the list is empty or not yet loaded, so the tap does
            // nothing.
            if (adapter.getItemCount() == 0) {
                return;
            }
            ListBankcard.DataBean card = (ListBankcard.DataBean) adapter.getItem(pos);
            String cardnum = card.getCardnum();
            Intent data = new Intent();
            data.putExtra("pos", pos);
            data.putExtra("cardId", cardnum);
            data.putExtra("name", card.getBankname());
            // Keeps the last four digits, so "12345678" gives "5678"; a number shorter than four
            // digits is returned whole.
            data.putExtra("card", cardnum.length() >= 4 ? cardnum.substring(cardnum.length() - 4) : cardnum);
            // Callers must check for result code 1001; leaving through the title bar's back button
            // returns no data.
            setResult(1001, data);
            finish();
        });
    }
}
