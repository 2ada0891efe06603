package com.quadalin.catchdoll.net;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds request bodies for the app/ calls.
 */
public class RetrofitUtil {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /** The map as a JSON object body. */
    public static RequestBody createJsonRequest(Map<String, ?> map) {
        return RequestBody.create(JSON, new Gson().toJson(map));
    }
}
