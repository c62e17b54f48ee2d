/*
 * Builds a multipart form from the given fields plus the file under the part name "file", and
 * posts it asynchronously through the app client. The body is wrapped so that its bytes are
 * counted as they are written. From writeTo the listener gets onStart, then onProgress for each
 * chunk, then onFinish. After that it gets onCallBack with the parsed reply, or, on a network
 * failure, an Entity that carries the exception message.
 */
package common.okhttp;

import android.content.Context;

import com.google.gson.Gson;

import common.CommonApplication;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.jaltemex.studioproject.model.entity.Entity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Uploads one file with form fields as multipart, through the app's client.
 */
public class FileRequest {

    /**
     * The upload goes through the app-wide client, so the screen's context isn't kept.
     */
    public FileRequest(Context context) {
    }

    /**
     * params must not be null, since its entries are iterated; each entry becomes a plain form
     * field ahead of the file part.
     */
    public void uploadFile(String url, File file, HashMap<String, String> params, ProgressListener listener) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        // The file is always sent as application/octet-stream, whatever its type, with its own
        // name as the filename.
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        RequestBody body = new CountingBody(builder.build(), listener);
        Request request = new Request.Builder().url(url).post(body).build();
        CommonApplication.app.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Entity entity = new Entity();
                entity.setMessage(e.getMessage());
                listener.onCallBack(entity);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                listener.onCallBack(new Gson().fromJson(response.body().string(), Entity.class));
            }
        });
    }

    private static class CountingBody extends RequestBody {
        private final RequestBody mBody;
        private final ProgressListener mListener;

        CountingBody(RequestBody body, ProgressListener listener) {
            mBody = body;
            mListener = listener;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mBody.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // This is the length of the whole multipart body, including field parts and
            // boundaries. For example, a 1,000-byte file with two short fields gives a length
            // somewhat above 1,000, and written climbs to that same number.
            long length = contentLength();
            mListener.onStart(0, length);
            // A one-element array, because the anonymous sink below cannot assign to a captured
            // local long.
            long[] written = {0};
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // The count rises only after the delegate write returns, so progress reports
                    // bytes already passed to the real sink.
                    super.write(source, byteCount);
                    written[0] += byteCount;
                    mListener.onProgress(written[0], length);
                }
            });
            mBody.writeTo(counting);
            // Okio.buffer holds bytes until it is flushed. Without this call the tail of the body
            // would never reach the real sink or be counted, and onFinish would report less than
            // the length.
            counting.flush();
            mListener.onFinish(written[0], length);
        }
    }
}
