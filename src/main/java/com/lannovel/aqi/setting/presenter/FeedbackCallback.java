/*
 * Handles the outcome of a feedback request for FeedbackPresenter. Success shows a confirmation
 * message through the view and clears its input, and failure shows a long toast.
 */
package com.lannovel.aqi.setting.presenter;

import android.content.Context;
import android.widget.Toast;

import com.lannovel.aqi.R;
import com.dradenix.requestcore.MJException;
import com.dradenix.requestcore.entity.RcResponse;

import com.dradenix.requestcallback.RequestCallback;

class FeedbackCallback extends RequestCallback<RcResponse> {
    final FeedbackPresenter presenter;

    FeedbackCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(RcResponse rcResponse) {
        Context c = presenter.getContext();
        // The message needs a context to resolve its string, but clearInput below runs either way.
        if (null != c) {
            presenter.getView().showMessage(c.getString(R.string.notify_feedback_success));
        }
        presenter.getView().clearInput();
    }

    @Override
    protected void onError(final MJException e) {
        Context c = presenter.getContext();
        // With no context the error is dropped without any notice.
        if (null != c) {
            Toast.makeText(c, presenter.getContext().getString(R.string.notify_feedback_error), Toast.LENGTH_LONG).show();
        }
    }
}
