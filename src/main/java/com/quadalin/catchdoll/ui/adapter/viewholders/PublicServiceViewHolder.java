/*
 * Binds a public-service profile from the model into a row that shows its portrait, name and
 * introduction, and reports taps on the row. The constructor looks up the child views once and
 * installs a click handler on the whole item view. update stores the bound profile in a field, so
 * a tap hands the listener whichever profile was bound last, or null if the row is tapped before
 * any update.
 */
package com.quadalin.catchdoll.ui.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.adapter.models.PublicServiceModel;
import com.quadalin.catchdoll.ui.interfaces.PublicServiceClickListener;
import com.quadalin.catchdoll.utils.ImageLoaderUtils;

import io.rong.imlib.publicservice.model.PublicServiceProfile;

public class PublicServiceViewHolder extends BaseViewHolder<PublicServiceModel> {
    private ImageView portrait;
    private TextView name;
    private TextView introduction;
    /**
     * Kept between update calls so the click handler reports the profile currently shown, not the
     * one bound when the holder was created.
     */
    private PublicServiceProfile profile;
    private PublicServiceClickListener listener;

    public PublicServiceViewHolder(View itemView, PublicServiceClickListener listener) {
        super(itemView);
        portrait = (ImageView) itemView.findViewById(R.id.pub_portrait);
        name = (TextView) itemView.findViewById(R.id.pub_name);
        introduction = (TextView) itemView.findViewById(R.id.pub_introduction);
        this.listener = listener;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPublicServiceClicked(profile);
                }
            }
        });
    }

    @Override
    public void update(PublicServiceModel publicServiceModel) {
        profile = publicServiceModel.getBean();
        // A null portrait URI is replaced by an empty string, so the image loader still receives a
        // string.
        ImageLoaderUtils.displayUserPortraitImage(profile.getPortraitUri() != null ? profile.getPortraitUri().toString() : "", portrait);
        name.setText(profile.getName());
        introduction.setText(profile.getIntroduction());
    }

}
