/*
 * Lifecycle hooks a manager may implement besides XAGameInterf. XAMain finds such managers by
 * instanceof at call time, so a manager only has to implement this interface to receive the
 * onActivityResult calls that MainActivity relays.
 */
package com.prireza.interf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * The game activity's lifecycle, handed on to a manager.
 */
public interface XALifeCycleInterf {
    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void onBackPressed();

    void onConfigurationChanged(Configuration configuration);

    void onCreate(Bundle bundle);

    void onDestroy();

    void onNewIntent(Intent intent);

    void onPause();

    void onRestart();

    void onRestoreInstanceState(Bundle bundle);

    void onResume();

    void onSaveInstanceState(Bundle bundle);

    void onStart();

    void onStop();
}
