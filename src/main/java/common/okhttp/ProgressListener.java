package common.okhttp;

import net.jaltemex.studioproject.model.entity.Entity;

/**
 * Reports an upload's bytes as they are written, then the server's reply. The calls come from the
 * network thread.
 */
public interface ProgressListener {
    void onStart(long currentBytes, long contentLength);

    void onProgress(long currentBytes, long contentLength);

    void onFinish(long currentBytes, long contentLength);

    void onCallBack(Entity entity);
}
