package com.selletec.music.net;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/** The answer of an OkHttpHelper request, delivered on the main thread. */
public class BaseCallback<T> {
    /**
     * Every hook is empty, so a subclass overrides only the ones it needs.
     */
    public void onRequestBefore(Request request) {
    }

    public void onSuccess(Response response, T t) {
    }

    public void onError(Response response, int code, Exception e) {
    }

    public void onFailure(Request request, IOException e) {
    }

    public void onProgress(Response response, long total, long current) {
    }
}
