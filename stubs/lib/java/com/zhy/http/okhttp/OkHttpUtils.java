// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: GET and form or
// multipart POST requests over OkHttp 3 (served), answered on the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private OkHttpUtils() {
    }

    /** Form POST; multipart when a file is added. */
    public static RequestBuilder post() {
        return new RequestBuilder(true);
    }

    /** GET, the params going into the query. */
    public static RequestBuilder get() {
        return new RequestBuilder(false);
    }

    public static final class RequestBuilder {
        private final boolean post;
        private String url;
        private final Headers.Builder headers = new Headers.Builder();
        private final Map<String, String> params = new LinkedHashMap<>();
        private final List<Object[]> files = new ArrayList<>();

        private RequestBuilder(boolean post) {
            this.post = post;
        }

        public RequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        /** A null value sends no header. */
        public RequestBuilder addHeader(String name, String value) {
            if (value != null) {
                headers.add(name, value);
            }
            return this;
        }

        /** A null value sends no param. */
        public RequestBuilder addParams(String key, String value) {
            if (value != null) {
                params.put(key, value);
            }
            return this;
        }

        public RequestBuilder addFile(String name, String filename, File file) {
            files.add(new Object[]{name, filename, file});
            return this;
        }

        public RequestCall build() {
            Request.Builder builder = new Request.Builder().headers(headers.build());
            if (!post) {
                HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
                for (Map.Entry<String, String> p : params.entrySet()) {
                    httpUrl.addQueryParameter(p.getKey(), p.getValue());
                }
                return new RequestCall(builder.url(httpUrl.build()).get().build());
            }
            RequestBody body;
            if (files.isEmpty()) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> p : params.entrySet()) {
                    form.add(p.getKey(), p.getValue());
                }
                body = form.build();
            } else {
                MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, String> p : params.entrySet()) {
                    multipart.addFormDataPart(p.getKey(), p.getValue());
                }
                for (Object[] f : files) {
                    // Every file part is sent as application/octet-stream; okhttputils guesses the
                    // media type from the file name instead.
                    multipart.addFormDataPart((String) f[0], (String) f[1],
                            RequestBody.create(MediaType.get("application/octet-stream"), (File) f[2]));
                }
                body = multipart.build();
            }
            return new RequestCall(builder.url(url).post(body).build());
        }
    }

    public static final class RequestCall {
        private final Request request;
        /**
         * Always 0 here, since this builder has no id(int); okhttputils lets a request set its id
         * to tell calls apart in the callback.
         */
        private final int id = 0;

        private RequestCall(Request request) {
            this.request = request;
        }

        /**
         * Sends the request on OkHttp's threads. A non-2xx answer or a parse failure goes to
         * onError; else the parsed value goes to onResponse.
         */
        public <T> void execute(final Callback<T> callback) {
            // The callback's onBefore and onAfter are never called here, while okhttputils calls
            // them on the main thread around each request.
            CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    MAIN.post(() -> callback.onError(call, e, id));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // Only isSuccessful decides here; okhttputils asks the callback's
                        // validateReponse, whose default makes the same test.
                        if (!response.isSuccessful()) {
                            throw new IOException("request failed, response code: " + response.code());
                        }
                        T value = callback.parseNetworkResponse(response, id);
                        MAIN.post(() -> callback.onResponse(value, id));
                    } catch (Exception e) {
                        MAIN.post(() -> callback.onError(call, e, id));
                    } finally {
                        response.close();
                    }
                }
            });
        }
    }
}
