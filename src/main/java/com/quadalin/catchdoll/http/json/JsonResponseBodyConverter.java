/*
 * Retrofit converter that parses a whole response body into an org.json JSONObject and returns it
 * as T; malformed JSON becomes an IOException, so the call fails like a network error.
 */
package com.quadalin.catchdoll.http.json;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {


    JsonResponseBodyConverter() {

    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            JSONObject jsonObject = new JSONObject(value.string());

            return (T) jsonObject;
        } catch (JSONException e) {
            throw new IOException(e);
        }

    }
}
