/*
 * Five callbacks that each deliver one different model type (index goods, banner, version, user
 * settings, barrage) to the implementer, so each kind of home data arrives through its own method.
 */
package com.quadalin.catchdoll.successview;

import com.quadalin.catchdoll.model.HomeBannerModel;
import com.quadalin.catchdoll.model.IndexBarrageModel;
import com.quadalin.catchdoll.model.Index_GoodsKh_Model;
import com.quadalin.catchdoll.model.User_SetModel;
import com.quadalin.catchdoll.model.VersonModel;

public interface SuccessHomeView {
    void SuucessIndexDate(Index_GoodsKh_Model result);

    void SuucessWheel(HomeBannerModel result);

    void SuucessUpdate(VersonModel result);

    void SuucessUserSet(User_SetModel result);

    void SuucessBarrage(IndexBarrageModel result);
}
