/*
 * Callback whose success and error handlers do nothing, for requests whose result is not needed.
 */
package com.dradenix.requestcore;

class EmptyCallback extends MainThreadCallback {

    final BaseRequest owner;

    EmptyCallback(BaseRequest owner) {
        this.owner = owner;
    }

    @Override
    protected void onSuccess(Object result) {
        //do nothing
    }

    @Override
    protected void onError(MJException exception) {
        //do nothing
    }
}
