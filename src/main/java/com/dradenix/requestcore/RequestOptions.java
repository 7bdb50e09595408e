/*
 * Carries per-request settings that a nested builder collects and build() copies into a new
 * instance. The fields are package-private, so classes in this package read them directly instead
 * of through getters.
 */
package com.dradenix.requestcore;

import java.util.concurrent.ExecutorService;

public class RequestOptions {
    /**
     * The defaults are 10, 10 and 20. The constructor replaces the first two with the builder's
     * values.
     */
    int connectTimeout = 10;
    int readTimeout = 10;
    int writeTimeout = 20;
    ExecutorService executor;
    ProgressListener listener;
    boolean isUpdate = false;
    boolean isSilent = false;
    boolean isStrict = false;
    int cacheTime;
    String tag;

    /**
     * Values are copied once, so changing the builder after build() leaves an instance that was
     * already built unchanged.
     */
    private RequestOptions(Builder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.executor = builder.executor;
        this.listener = builder.listener;
        this.isUpdate = builder.isUpdate;
        this.isSilent = builder.updateEnabled;
        this.isStrict = builder.isSilent;
        this.cacheTime = builder.cacheTime;
        this.tag = builder.tag;
    }

    public static final class Builder {
        private int connectTimeout = 10;
        private int readTimeout = 10;

        private ExecutorService executor;
        private ProgressListener listener;
        private boolean isUpdate = false; // 是否是用于升级接口
        /**
         * 是否开启更新功能
         */
        private boolean updateEnabled = false;
        boolean isSilent = false;


        /**
         * Defaults to 60 (1 * 60) unless it is changed before build().
         */
        int cacheTime = 1 * 60;
        private String tag;

        /**
         * Returns the same builder so calls can be chained. It is package-private, so only code in
         * this package can attach a listener.
         */
        Builder setListener(ProgressListener listener) {
            this.listener = listener;
            return this;
        }

        public RequestOptions build() {
            return new RequestOptions(this);
        }

        /**
         * 开启更新功能；已标记为升级请求时抛出 IllegalStateException
         */
        Builder enableUpdate() {
            // The check runs before the flag is set, so a builder already marked as an upgrade
            // request fails without changing updateEnabled.
            if (isUpdate)
                throw new IllegalStateException("this request has been a update request");

            this.updateEnabled = true;
            return this;
        }

    }
}
