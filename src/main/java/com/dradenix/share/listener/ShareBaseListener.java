/*
 * Callback reporting whether share content finished loading successfully.
 */
package com.dradenix.share.listener;

/**
 * 用来定义分享的各种监听
 */
public interface ShareBaseListener {
    void onContentLoaded(boolean isSuccess);
}
