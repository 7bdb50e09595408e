/*
 * Base for parsed responses: code, description, success flag and formatted text all delegate to
 * one result object, created lazily by the subclass.
 */
package com.dradenix.requestcore.entity;

@SuppressWarnings("unused")
public abstract class BaseResponse<R extends BaseResult> {

    @SuppressWarnings("WeakerAccess")
    private R mResult;

    public int getCode() {
        return getResult().getCode();
    }

    public String getDesc() {
        return getResult().getDesc();
    }

    public boolean OK() {
        return getResult().isSuccess();
    }

    public String formatBaseDescInfo(boolean bracketCode) {
        return getResult().formatDescription(bracketCode);
    }

    /**
     * The first call caches whatever createResultInstance returns, and later calls reuse it until
     * setResult replaces it.
     */
    public R getResult() {
        if (mResult == null) mResult = createResultInstance();
        return mResult;
    }

    public void setResult(R result) {
        mResult = result;
    }

    abstract R createResultInstance();
}
