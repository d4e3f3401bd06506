package com.prireza.sdks.none;

import com.prireza.interf.XAGameInterf;

import org.json.JSONObject;

/**
 * A channel without SDK code here: every call does nothing, and initParams returns false, so
 * XAMain never inits it. The other channels without SDK code extend it.
 */
public class NoneManager implements XAGameInterf {
    private static NoneManager noneManager = null;

    public static NoneManager sharedManager() {
        if (noneManager == null) {
            noneManager = new NoneManager();
        }
        return noneManager;
    }

    @Override
    public void exit() {
    }

    @Override
    public void init(JSONObject params) {
    }

    @Override
    public boolean initParams(JSONObject params) {
        return false;
    }

    @Override
    public boolean inited() {
        return false;
    }

    @Override
    public void lifeCycle(int i) {
    }

    @Override
    public void login(JSONObject params) {
    }

    @Override
    public void logout() {
    }

    @Override
    public void upUserInfo(JSONObject params) {
    }
}
