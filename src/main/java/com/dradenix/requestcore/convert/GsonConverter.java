/*
 * Turns an HTTP response body into an object of a caller-given class. The body is read fully as a
 * string, logged when debug is on, then parsed with Gson. Parse failures are rethrown as
 * MJException, with code 1003 for JsonSyntaxException and 600 for any other exception.
 */
package com.dradenix.requestcore.convert;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.dradenix.requestcore.HttpManager;
import com.dradenix.requestcore.MJException;
import com.dradenix.tool.CommonUtils;
import com.dradenix.tool.log.LogUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

public class GsonConverter<M> extends ResponseConverter<String, M> {

    public GsonConverter(String tag) {
        super(tag);
    }

    private void logResponse(String response) {
        if (CommonUtils.isJson(response)) {
            LogUtils.logError(getTag(), response);
        } else {
            LogUtils.logJson(getTag(), response);
        }
    }

    private <T> T parseJson(String content, Class<T> tClass)
            throws JsonSyntaxException, IllegalStateException {
        // A new Gson is built for each parse, so no state carries over between calls.
        Gson gson = new GsonBuilder()
                .create();

        return gson.fromJson(content, tClass);
    }

    @Override
    public M convert(String response, Class<M> clazz)
            throws MJException {
        HttpManager manager = HttpManager.getInstance();
        if(manager.isDebug())
            logResponse(response);

        try {
            return parseJson(response, clazz);
        } catch (JsonSyntaxException e) {
            throw new MJException(1003, e);
        } catch (Exception e) {
            throw new MJException(600, e);
        }
    }

    @Override
    String extractBody(ResponseBody body) throws IOException {
        // string() reads the whole body into memory and closes it, so the body cannot be read
        // again afterwards.
        return body.string();
    }

}
