/*
 * Stand-in for the com.pedaily.yc.ycdialoglib library, written for this project.
 * A bottom dialog listing the given names; a click calls the listener with the position and dismisses.
 */
package com.pedaily.yc.ycdialoglib.dialog.select;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class CustomSelectDialog extends Dialog {

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    private final SelectDialogListener listener;
    private final List<String> names;
    private int firstItemColor = Color.BLACK;
    private int otherItemColor = Color.BLACK;
    private ArrayAdapter<String> adapter;

    public CustomSelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        this.listener = listener;
        this.names = names == null ? new ArrayList<>() : new ArrayList<>(names);
    }

    /** Text colours (resource ids) of the first item and of the other items. */
    public void setItemColor(int firstItemColorRes, int otherItemColorRes) {
        firstItemColor = ContextCompat.getColor(getContext(), firstItemColorRes);
        otherItemColor = ContextCompat.getColor(getContext(), otherItemColorRes);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        adapter = new ArrayAdapter<String>(getContext(), 0, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = convertView instanceof TextView
                        ? (TextView) convertView : new TextView(getContext());
                item.setGravity(Gravity.CENTER);
                item.setTextSize(16);
                item.setPadding(padding, padding, padding, padding);
                item.setText(getItem(position));
                item.setTextColor(position == 0 ? firstItemColor : otherItemColor);
                return item;
            }
        };
        ListView list = new ListView(getContext());
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onItemClick(parent, view, position, id);
            }
            dismiss();
        });
        setContentView(list);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
