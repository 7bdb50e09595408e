/*
 * Downloads a url into a given file. The constructor sets options carrying the progress listener.
 * download runs the request asynchronously with a DownloadCallback, which calls writeToFile and
 * then logDownloadResult once the stream arrives. It uses DefaultRequestBuilder instead of the
 * JSON request builder.
 */
package com.dradenix.requestcore;

import com.dradenix.requestcore.builder.DefaultRequestBuilder;
import com.dradenix.requestcore.builder.RequestBuilder;
import com.dradenix.tool.log.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Network stream request
 * <p/>
 * Descrption - When download the file to save the file
 */
public class DownloadRequest extends StreamRequest {

    private File file;          // Save the file
    private boolean syncMode = false;       // Is synchronous mode

    /**
     * Constructor
     */
    public DownloadRequest(File file, String url, ProgressListener listener) {
        super(url);
        this.file = file;

        RequestOptions.Builder builder = new RequestOptions.Builder();
        builder.enableUpdate();
        builder.setListener(listener);

        // Replaces any earlier options, so a later setRequestBuilder call would drop the progress
        // listener.
        setRequestBuilder(builder.build());
    }

    /**
     * Download file manually
     */
    public void download(DownloadListener listener) {
        execute(new DownloadCallback(this, listener));
    }

    /**
     * write down to file
     */
    void writeToFile(InputStream inputStream) throws IOException {
        FileOutputStream fos = null;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            // FileOutputStream truncates an existing file, so an earlier download is overwritten,
            // not appended to.
            fos = new FileOutputStream(file);
            int len;
            byte[] bytes = new byte[1024];
            // Copies in 1024-byte chunks until read returns -1; the input stream is left open for
            // the caller.
            while ((len = inputStream.read(bytes)) > 0) {
                fos.write(bytes, 0, len);
            }
        } catch (IOException e) {
            throw e;
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
    }

    @Override
    protected RequestBuilder method() {
        return new DefaultRequestBuilder();
    }

    void logDownloadResult(boolean isSync) {

        // A null file logs an empty path.
        String fileName = file != null ? file.getPath() : "";
        if (HttpManager.getInstance().isDebug()) {
            LogUtils.logJson(CacheKeys.downloadKey(getRequestParam().getUrl()), (isSync ? "同步" : "异步") + " 下载完毕 -> " + fileName);
        }
    }

    public interface DownloadListener {

        void onSuccess();

        void onError();
    }
}
