/*
 * Reports a failed QQ share, code 2, through the task's activity, passing null so nothing is
 * finished here.
 */
package com.dradenix.share.activity;

class ShareFailRunnable implements Runnable {

    final QQShareRunnable shareTask;

    ShareFailRunnable(QQShareRunnable shareTask) {
        this.shareTask = shareTask;
    }

    @Override
    public void run() {
        shareTask.activity.notifyShareResult(null, 2);
    }

}
