package com.dradenix.requestcore;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dradenix.tool.log.LogUtils;

/**
 * Callback event result
 * <p/>
 * Compatible with thread callback callback behavior
 * <p/>
 * By default, results are delivered through a Handler on the creating thread's looper
 * <p/>
 * M is the return value type
 */
public abstract class MainThreadCallback<M> {

    private ResponseHandler handler;
    private boolean useHandler = true;
    private Thread thread;

    /**
     * Support callback method, making portability higher (there may be additional problems)
     */
    public MainThreadCallback() {
        // The constructing thread decides how results arrive. If it has a Looper, results are
        // posted to that Looper. If not, onSuccess and onError run directly on the notifying
        // thread.
        Looper looper = Looper.myLooper();
        if (looper != null) {
            handler = new ResponseHandler(looper);
        } else {
            useHandler = false;
        }

        // Remembered so that results are dropped, not posted, once this thread has died.
        this.thread = Thread.currentThread();
    }

    /**
     * Processing data
     */
    protected void onResult(M m) {
    }

    /**
     * Accept correct data
     */
    protected abstract void onSuccess(M model);

    /**
     * Whether to throw this exception, or directly prompt the user to please try again later
     */
    protected abstract void onError(MJException e);

    /**
     * Call error exception away through handler
     */
    public void notifyError(MJException MJException) {
        if (useHandler) {
            try {
                Message message = handler.obtainMessage();
                message.obj = MJException;
                // The message keeps the default what of 0, which handleMessage reads as an error.
                // If the thread is dead, the error is dropped with no callback.
                if (thread.isAlive()) handler.sendMessage(message);
            } catch (Exception e) {
                LogUtils.logException(MainThreadCallback.class.getSimpleName(), e);
            }
        } else {
            onError(MJException);
        }
    }

    void notifySuccess(M value) {
        // onResult always runs on the notifying thread, before any hand-off to the looper.
        onResult(value);        // Process the data before that

        if (useHandler) {
            try {
                Message message = handler.obtainMessage();
                message.obj = value;
                // 200 marks success. Any other value is treated as an error.
                message.what = 200;
                if (thread.isAlive()) handler.sendMessage(message);
            } catch (Exception e) {
                LogUtils.logException(MainThreadCallback.class.getSimpleName(), e);
            }
        } else {
            onSuccess(value);
        }
    }

    /**
     * handler process data
     */
    @SuppressWarnings({"unchecked"})
    private class ResponseHandler extends Handler {
        ResponseHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 200) {          // success MJEvent
                try {
                    // A value of the wrong type surfaces as a ClassCastException from the
                    // subclass's onSuccess and is reported as error 1004.
                    onSuccess((M) msg.obj);
                } catch (ClassCastException ex) {
                    onError(new MJException(1004, ex));
                }
            } else {                        // failed MJEvent
                onError((MJException) msg.obj);
            }
        }
    }
}
