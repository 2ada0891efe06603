/*
 * Shows a group notice's text in a dialog with a transparent background and a confirm button that
 * closes it. The caller stores the content and update time through the setters before the view is
 * created. onCreateView reads the content once, uses a string resource instead when it is empty,
 * and keeps the time view hidden.
 */
package com.quadalin.catchdoll.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.quadalin.catchdoll.R;

public class GroupNoticeDialog extends DialogFragment {

    private String noticeContent;
    private long updateTime;

    public GroupNoticeDialog() {

    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_dialog_group_notice, container, false);
        TextView tvContent = (TextView) view.findViewById(R.id.profile_tv_dialog_group_notice_content);
        TextView tvTime = (TextView) view.findViewById(R.id.profile_tv_dialog_group_notice_time);
        Button btnSure = (Button) view.findViewById(R.id.dialog_btn_positive);

        // Null or empty content is replaced with the profile_group_has_no_notice string.
        if (TextUtils.isEmpty(noticeContent)) {
            noticeContent = getString(R.string.profile_group_has_no_notice);
            tvTime.setVisibility(View.INVISIBLE);
        }

        // Hides the time view whatever the content.
        tvTime.setVisibility(View.INVISIBLE);

        tvContent.setText(noticeContent);
        // The confirm button only closes the dialog.
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    /**
     * Must be called before the view is created, because the content is read only in onCreateView.
     */
    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setNoticeUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

}
