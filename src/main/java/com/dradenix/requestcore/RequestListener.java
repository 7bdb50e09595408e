package com.dradenix.requestcore;

/**
 * Request result listener
 * <p/>
 * M is the return value type
 */
interface RequestListener<M> {

    /**
     * Called only with a non-null model. Every failure, including an empty body, goes to onError.
     */
    void onSuccess(M model);

    void onError(MJException exception);
}
