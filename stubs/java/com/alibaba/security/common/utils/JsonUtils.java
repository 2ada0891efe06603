/* Stand-in for the com.alibaba.security.common.utils package (Alibaba RPVerify SDK), written for this project. JSON text of an object, through Gson. */
package com.alibaba.security.common.utils;

import com.google.gson.Gson;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static String toJSON(Object o) {
        return new Gson().toJson(o);
    }
}
