/*
 * Callback contract for a third-party login outcome: success delivers the login info, while error
 * and cancel carry no data.
 */
package com.dradenix.share;

import com.dradenix.api.APIInterface;
import com.dradenix.share.entity.ThirdLoginInfo;

public interface IAPILogin extends APIInterface {
    /**
     * 登录成功
     *
     * @param thirdLoginInfo
     */
    void onSuccess(ThirdLoginInfo thirdLoginInfo);

    /**
     * 登录失败
     */
    void onError();

    /**
     * 登录取消
     */
    void onCancel();
}
