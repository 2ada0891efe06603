/*
 * Shows an agreement confirmation dialog on a transparent window. The privacy-policy and
 * user-agreement links open WebViewActivity with a title and URL, the negative button exits the
 * whole app through AppManager, and the positive button just dismisses the dialog. A different
 * layout can be passed in.
 */
package com.quadalin.catchdoll.ui.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.activity.WebViewActivity;
import com.quadalin.catchdoll.utils.AppManager;

public class AgreementConfirmationBulletDialog extends DialogFragment {
    /**
     * Used when the no-argument constructor is chosen.
     */
    private int layoutId = R.layout.dialog_bullet;
    public AgreementConfirmationBulletDialog(){}
    public AgreementConfirmationBulletDialog(int layoutId){
        this.layoutId = layoutId;
    }
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        View btnPrivacyPolicy = view.findViewById(R.id.tv_privacy_policy);
        // The link and negative-button views are checked for null, so a custom layout may leave
        // them out.
        if (btnPrivacyPolicy!=null){
            btnPrivacyPolicy.setOnClickListener(v->{
                toWeb("隐私政策","http://api.agreement.example//app/agreement/security");
            });
        }
        View btnUserAgreement = view.findViewById(R.id.tv_user_agreement);
        if (btnUserAgreement!=null) {
            btnUserAgreement.setOnClickListener(v -> {
                toWeb("用户协议", "http://api.agreement.example//app/agreement/userAgreement");
            });
        }
        View btnNegative = view.findViewById(R.id.dialog_btn_negative);
        if (btnNegative!=null) {
            btnNegative.setOnClickListener(v -> {
                AppManager.getAppManager().AppExit();
            });
        }
        // The layout must contain dialog_btn_positive, because its listener is set without a null
        // check.
        view.findViewById(R.id.dialog_btn_positive).setOnClickListener(v->{
            dismiss();
        });
        return view;
    }

    /**
     * Passes the title and URL as "title" and "url" extras.
     */
    private void toWeb(String title,String url){
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        startActivity(intent);
    }
}
