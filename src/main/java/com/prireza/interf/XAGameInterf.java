package com.prireza.interf;

import org.json.JSONObject;

/**
 * A channel's manager, as XAMain calls it for the game.
 */
public interface XAGameInterf {
    void exit();

    void init(JSONObject params);

    boolean initParams(JSONObject params);

    boolean inited();

    void lifeCycle(int i);

    void login(JSONObject params);

    void logout();

    void upUserInfo(JSONObject params);
}
