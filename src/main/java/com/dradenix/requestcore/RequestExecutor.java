package com.dradenix.requestcore;

/**
 * Template method mode - Request
 */
abstract class RequestExecutor<T, M> {

    /**
     * Stays null until setConfig is called. OkHttpRequest treats null as "use the shared client
     * unchanged".
     */
    private RequestOptions config;

    /**
     * Set request options
     */
    void setConfig(RequestOptions builder) {
        this.config = builder;
    }

    protected RequestOptions getConfig() {
        return config;
    }

    /**
     * Cancel request
     */
    abstract void cancel();

    /**
     * Request call
     */
    abstract void execute(Class<M> returnType, RequestListener<M> listener);

    /**
     * Synchronization request
     */
    abstract M executeSync(Class<M> returnType, RequestListener<M> listener);

}
