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
     * 0 and 1 match SUCCEED and FAILED in TrackedRequest. The failure text is the exception's
     * toString().
     */
    @Override
    public void onSuccess() {
        owner.event(0, null);
    }

    @Override
    public void onError(MJException mjException) {
        owner.event(1, mjException.toString());
    }
}
