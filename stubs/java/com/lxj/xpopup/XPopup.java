/* Stand-in for the com.lxj.xpopup library (XPopup), written for this project. Shows a custom popup. */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        public Builder(Context context) {
        }

        public BasePopupView asCustom(BasePopupView popup) {
            return popup;
        }
    }
}
