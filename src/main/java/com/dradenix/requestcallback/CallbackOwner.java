package com.dradenix.requestcallback;

import com.dradenix.requestcore.MJException;
import com.dradenix.requestcore.entity.BaseResponse;

/**
 * The owner of a request callback (a presenter): it shows failures and checks response codes.
 */
public interface CallbackOwner {

    void onFailed(MJException exception, boolean isShowToast);

    boolean checkResponse(BaseResponse response, boolean isShowToast);
}
