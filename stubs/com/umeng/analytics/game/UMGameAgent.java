package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/** Stand-in for Umeng's game analytics: nothing is sent, each call is logged. */
public class UMGameAgent {

    static final String TAG = "UMGameAgent";

    public static void setScenarioType(Context context, MobclickAgent.EScenarioType type) {
        Log.i(TAG, "setScenarioType " + type);
    }

    /**
     * Only logs; Umeng counts sessions between onResume and onPause.
     */
    public static void onResume(Context context) { Log.i(TAG, "onResume"); }

    public static void onPause(Context context) { Log.i(TAG, "onPause"); }

    public static void onEvent(Context context, String id) { Log.i(TAG, "onEvent " + id); }

    public static void onEventValue(Context context, String id, Map<String, String> map, int value) {
        // Only logs; Umeng would send the event.
        Log.i(TAG, "onEventValue " + id + " " + map + " " + value);
    }

    public static void pay(double cash, double coin, int source) {
        Log.i(TAG, "pay " + cash + " " + coin + " " + source);
    }

    public static void startLevel(String level) { Log.i(TAG, "startLevel " + level); }

    public static void failLevel(String level) { Log.i(TAG, "failLevel " + level); }

    public static void finishLevel(String level) { Log.i(TAG, "finishLevel " + level); }
}
