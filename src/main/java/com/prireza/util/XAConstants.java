/*
 * Integer codes for attribution channels and for activity lifecycle events.
 */
package com.prireza.util;

public class XAConstants {
    public static final int CHANNEL_APPSFLYER = 204;

    public static final int CHANNEL_FACEBOOK = 2;
    public static final int CHANNEL_GOOGLEPLAY = 3;
    public static final int CHANNEL_NONE = 0;
    public static final int CHANNEL_TWITTER = 4;
    /**
     * Lifecycle codes run from 1 to 6 and share values with channel codes, so the two groups must
     * not be compared with each other.
     */
    public static final int onDestroy = 5;
    public static final int onPause = 3;
    public static final int onRestart = 6;
    public static final int onResume = 2;
    public static final int onStart = 1;
    public static final int onStop = 4;
}
