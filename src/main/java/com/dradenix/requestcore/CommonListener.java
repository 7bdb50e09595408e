package com.dradenix.requestcore;

/**
 * General callback processing scheme
 * <p/>
 * Description - At present, the "Event Statistics" function is realized by the general callback.
 */
class CommonListener implements BaseRequest.RequestCallback {

    final TrackedRequest owner;

    CommonListener(TrackedRequest mJRequest) {
        this.owner = mJRequest;
    }

    /**
     * The failure text is the exception's toString().
     */
    @Override
    public void onSuccess() {
        owner.event(TrackedRequest.SUCCEED, null);
    }

    @Override
    public void onError(MJException mjException) {
        owner.event(TrackedRequest.FAILED, mjException.toString());
    }
}
