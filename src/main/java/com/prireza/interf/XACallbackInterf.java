package com.prireza.interf;

import org.json.JSONObject;

/**
 * The game's listener, which takes every result that a manager reports.
 */
public interface XACallbackInterf {
    void onResult(JSONObject result);
}
