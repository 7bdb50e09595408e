/*
 * Hands back the response body as a raw InputStream instead of decoding it. Extraction takes the
 * body's byte stream, and convert returns that same stream. Because it extends the raw
 * ResponseConverter type, convert takes and returns Object.
 */
package com.dradenix.requestcore.convert;

import com.dradenix.requestcore.HttpManager;
import com.dradenix.requestcore.MJException;
import com.dradenix.tool.log.LogUtils;

import java.io.InputStream;

import okhttp3.ResponseBody;

public class StreamConverter extends ResponseConverter {

    public StreamConverter(String tag) {
        super(tag);
    }

    public InputStream readStream(InputStream response,
                                  Class<InputStream> clazz) {
        return response;
    }

    @Override
    InputStream extractBody(ResponseBody body) {
        // Nothing is read here, so the stream reaches the caller unconsumed and positioned at the
        // start of the body.
        InputStream response = body.byteStream();
        HttpManager manager = HttpManager.getInstance();
        if(manager.isDebug())
            LogUtils.logWarn(this.getTag(),
                    "byte stream is " +
                    (response == null ? " null"
                            : "not null"));

        return response;
    }

    @Override
    public Object convert(Object response, Class clazz) throws MJException {
        // Input other than an InputStream fails with ClassCastException. readStream returns its
        // argument, so the result is the very stream that was passed in.
        InputStream stream = (InputStream) response;
        readStream(stream, clazz);
        return stream;
    }
}
