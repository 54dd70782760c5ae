/*
 * Forwards analytics to AppsFlyer and Umeng game analytics through static methods that share one
 * stored activity. init must run first: it stores the activity, starts AppsFlyer tracking and sets
 * Umeng to the game scenario. The resume and pause hooks feed Umeng's session timing. The event,
 * payment and level methods post their Umeng calls to the UI thread.
 */
package sdk.group.statistics;

import android.app.Activity;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public class StatisticsManager {

    private final static String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
    final static boolean DEBUG_MODE = false;

    /**
     * Null until init; every other method dereferences it.
     */
    static Activity gameActivity = null;

    static String TAG = "StatisticsManager";

    /** 一些 触发 的 api */

    public static void init(Activity activity){
        Log.d(TAG, "init(Activity activity)");
        gameActivity = activity;
        AppsFlyerLib.getInstance().startTracking(gameActivity.getApplication(), AF_DEV_KEY);

        // Configures Umeng with the app key, channel "Google", phone device type and no push
        // secret.
        UMConfigure.init(gameActivity, "YOUR_UMENG_APP_KEY", "Google", UMConfigure.DEVICE_TYPE_PHONE, null);
        UMGameAgent.setScenarioType(gameActivity, MobclickAgent.EScenarioType.E_DUM_GAME);
    }

    /**
     * Must be paired with onActivityPause from the matching activity callbacks so Umeng can
     * measure session length.
     */
    public static void onActivityResume(){
        UMGameAgent.onResume(gameActivity);
    }

    public static void onActivityPause(){
        UMGameAgent.onPause(gameActivity);
    }

    public static void logEvent(String eventName, HashMap<String, String> eventMap, int value){

        Log.d(TAG, "logEvent : " + eventName);

        // The runnable holds the same map, so changes made before it runs are seen.
        gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A non-empty map sends attributes plus value through onEventValue. A null or
                // empty map sends the name alone, and the value is discarded; for example,
                // logEvent("win", new HashMap<>(), 5) records plain "win" and drops 5.
                if (eventMap!=null && eventMap.size() > 0) {
                    Log.d(TAG, "found event map");
                    for (Map.Entry<String, String> entry : eventMap.entrySet()) {
                        Log.d(TAG, "event[" + entry.getKey() + "] = " + entry.getValue());
                    }

                    Log.d(TAG, "event value : "  + value);
                    UMGameAgent.onEventValue(gameActivity, eventName, eventMap, value);
                }else{
                    UMGameAgent.onEvent(gameActivity, eventName);
                }
            }
        });
    }

    public static void logPay(double cash){

        gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "logPay : " + cash);
                // Reports the cash amount with zero virtual currency and a fixed third argument of
                // 1.
                UMGameAgent.pay(cash, 0, 1);
            }
        });

    }

    public static void levelStart(String level){

        gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "levelStart : " + level);
                // Umeng matches this with a later failLevel or finishLevel call that carries the
                // same level string.
                UMGameAgent.startLevel(level);
            }
        });

    }

    public static void levelFail(String level){

        gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "levelFail : " + level);
                UMGameAgent.failLevel(level);
            }
        });
    }

    public static void levelFinish(String level){

        gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "levelFinish : " + level);
                UMGameAgent.finishLevel(level);
            }
        });
    }

}
