/*
 * Routes the game's calls to channel managers kept in a static map from channel id to a list.
 * start stores the activity and listener and fills the map through ManagerRegister. After that,
 * init, login and logout reach each manager under the given id in registration order, and an
 * unknown id reaches none. onActivityResult goes to every manager of every id that implements
 * XALifeCycleInterf, and dybCallback hands a result to the stored listener.
 */
package com.prireza.main;

import android.app.Activity;
import android.content.Intent;

import com.prireza.interf.XACallbackInterf;
import com.prireza.interf.XAGameInterf;
import com.prireza.interf.XALifeCycleInterf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The game's entry: hands each call on a channel id to every manager under that id.
 */
public class XAMain {
    public static Activity activity;
    private static XACallbackInterf callback;
    static final Map<Integer, List<XAGameInterf>> managers = new HashMap<>();

    /**
     * Sets the activity that the managers take when created, then registers them once.
     */
    public static void start(Activity activity, XACallbackInterf callback) {
        XAMain.activity = activity;
        XAMain.callback = callback;
        // The map outlives the activity, so a later start, as in each test, keeps the managers
        // already built and only swaps the activity and listener.
        if (managers.isEmpty()) {
            new ManagerRegister().registerManagerList();
        }
    }

    public static void registerWorkManager(int id, XAGameInterf manager) {
        managers.computeIfAbsent(id, key -> new ArrayList<>()).add(manager);
    }

    /**
     * A manager is inited only when its initParams accepts the params.
     */
    public static void init(int id, JSONObject params) {
        for (XAGameInterf manager : managers.getOrDefault(id, Collections.emptyList())) {
            if (manager.initParams(params)) {
                manager.init(params);
            }
        }
    }

    public static void login(int id, JSONObject params) {
        for (XAGameInterf manager : managers.getOrDefault(id, Collections.emptyList())) {
            manager.login(params);
        }
    }

    public static void logout(int id) {
        for (XAGameInterf manager : managers.getOrDefault(id, Collections.emptyList())) {
            manager.logout();
        }
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent intent) {
        for (List<XAGameInterf> list : managers.values()) {
            for (XAGameInterf manager : list) {
                if (manager instanceof XALifeCycleInterf) {
                    ((XALifeCycleInterf) manager).onActivityResult(requestCode, resultCode, intent);
                }
            }
        }
    }

    public static void dybCallback(JSONObject result) {
        // Called before start, callback is still null and this throws NullPointerException.
        callback.onResult(result);
    }
}
