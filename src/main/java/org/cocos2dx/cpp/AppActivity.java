/*
 * Hands the activity's lifecycle to the leaderboard and statistics bridges: both get the activity
 * at creation, the leaderboard bridge hears start, resume and activity results, the statistics
 * bridge hears resume and pause, and each bridge call follows the superclass call.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import sdk.group.leaderboard.LeaderBoard;
import sdk.group.statistics.StatisticsManager;

/** The game's activity, reduced to what joins the bridges: the engine is not here. */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LeaderBoard.init(this);
        StatisticsManager.init(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LeaderBoard.onActivityStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LeaderBoard.onActivityResume();
        StatisticsManager.onActivityResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onActivityPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on whatever its request code, so the leaderboard bridge must pick
        // out its own requests.
        LeaderBoard.onActivityResult(requestCode, resultCode, data);
    }
}
