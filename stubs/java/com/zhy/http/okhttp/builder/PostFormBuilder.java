// Stand-in for okhttputils' PostFormBuilder (com.zhy): collects the url, tag and form fields of a
// form-encoded POST.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

public class PostFormBuilder {
    private String mUrl;
    private Object mTag;
    private final Map<String, String> mParams = new LinkedHashMap<>();

    public PostFormBuilder url(String url) {
        mUrl = url;
        return this;
    }

    public PostFormBuilder tag(Object tag) {
        mTag = tag;
        return this;
    }

    /** Adds one field; a later value for the same key replaces the earlier one. */
    public PostFormBuilder addParams(String key, String value) {
        mParams.put(key, value);
        return this;
    }

    /** Adds every entry of the map, after the fields already added. */
    public PostFormBuilder params(Map<String, String> params) {
        if (params != null) mParams.putAll(params);
        return this;
    }

    public RequestCall build() {
        return new RequestCall(mUrl, mTag, mParams);
    }
}
