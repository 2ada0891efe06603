/*
 * Single callback that hands a MineModel.UserBean result to its implementer.
 */
package com.quadalin.catchdoll.successview;

import com.quadalin.catchdoll.model.MineModel;

public interface IPersonalView {
    void ResultSuccess(MineModel.UserBean result);

}
