package com.dradenix.requestcore;

import com.dradenix.requestcore.convert.ResponseConverter;
import com.dradenix.requestcore.convert.StreamConverter;

import java.io.InputStream;

/**
 * Network stream request
 * Return data is InputStream request
 * <p/>
 * Description - This type of request can write down to local file
 */
public class StreamRequest extends TrackedRequest<InputStream, InputStream> {

    /**
     * The raw stream is passed through as the result, and the receiver must read it, as
     * DownloadRequest.writeToFile does. The constructor is protected, so instances come from this
     * package or subclasses.
     */
    protected StreamRequest(String url) {
        super(url);
    }

    @Override
    ResponseConverter<InputStream, InputStream> getResponseConverterImpl(String url) {
        return new StreamConverter(url);
    }

}
