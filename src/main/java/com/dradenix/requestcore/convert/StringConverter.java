/*
 * Reads the response body fully as text and returns it unparsed, logging it through
 * LogUtils.logObject when debug is on.
 */
package com.dradenix.requestcore.convert;

import com.dradenix.requestcore.HttpManager;
import com.dradenix.requestcore.MJException;
import com.dradenix.tool.log.LogUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

public class StringConverter extends ResponseConverter {

    public StringConverter(String tag) {
        super(tag);
    }

    @Override
    public Object convert(Object response, Class clazz)
            throws MJException {
        // Non-String input fails with ClassCastException. logString's return value is not used,
        // because it is the same string returned below.
        String responseStr = (String) response;
        logString(responseStr, clazz);
        return responseStr;
    }

    public String logString(String response, Class<String> clazz) {
        HttpManager manager = HttpManager.getInstance();
        if(manager.isDebug())
            LogUtils.logObject(getTag(), response);

        return response;
    }

    @Override
    String extractBody(ResponseBody body) throws IOException {
        return body.string();
    }
}
