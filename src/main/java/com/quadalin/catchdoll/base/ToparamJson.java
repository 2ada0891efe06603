package com.quadalin.catchdoll.base;

import android.util.Log;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds JSON object strings from string keys and values with Gson.
 */
public class ToparamJson {


    public static String ToString(String key,String value)
    {

        String json;
        final Map<String, String> parmas = new HashMap<String, String>();
        parmas.put(key, value);

        Gson gson=new  Gson();
        json=gson.toJson(parmas);
        return  json;
    }


    /**
     * Keys and Values are paired by index. Values must be at least as long as Keys, or get throws.
     * A repeated key keeps its last value, and HashMap leaves the output order unspecified.
     */
    public static String ToListJson(List<String> Keys,List<String> Values) {

        String json;
        final Map<String, String> parmas = new HashMap<String, String>();

        for (int i = 0; i < Keys.size(); i++) {

            parmas.put(Keys.get(i),Values.get(i));
        }
        Gson gson=new  Gson();
        json=gson.toJson(parmas);
        return  json;
    }


    public  static String ToMaptJson(Map<String, ?>  parmas)
    {

        String json;

        Gson gson=new  Gson();

        json=gson.toJson(parmas) ;
        // The whole JSON payload is written to the log.
        Log.i("TAG","parmas=="+json);
        return  json;
    }

    public  static String ToMapJsonObj(Map<String,Object>  parmas)
    {

        String json;

        Gson gson=new  Gson();

        json=gson.toJson(parmas) ;
        // The Object values are serialized by Gson.
        Log.i("TAG","parmas==test"+json);
        return  json;
    }


}
