/* Stand-in for the com.xuexiang.xupdate library (app update), written for this project. Reads the update JSON. */
package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate.entity.UpdateEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultUpdateParser {
    /** Reads UpdateStatus (0 none, 1 offer, 2 forced), VersionCode, VersionName, ModifyContent, DownloadUrl. */
    public UpdateEntity parseJson(String json) {
        UpdateEntity e = new UpdateEntity();
        try {
            JSONObject o = new JSONObject(json);
            int status = o.optInt("UpdateStatus");
            e.hasUpdate = status != 0;
            e.force = status == 2;
            e.versionCode = o.optInt("VersionCode");
            e.versionName = o.optString("VersionName");
            e.updateContent = o.optString("ModifyContent");
            e.downloadUrl = o.optString("DownloadUrl");
        } catch (JSONException ex) {
            e.hasUpdate = false;
        }
        return e;
    }
}
