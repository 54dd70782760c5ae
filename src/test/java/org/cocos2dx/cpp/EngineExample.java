/*
 * Plays one session as the engine's native code would, printing every log line and started intent
 * instead of asserting. The first upload and board request come before any account exists, so no
 * score is sent and the sign-in screen opens; once the player signs in there, the same calls
 * submit the score and open the board.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import sdk.group.leaderboard.LeaderBoard;
import sdk.group.statistics.StatisticsManager;

/** The engine's part: starts the game and calls the bridges as its native code does. */
@RunWith(RobolectricTestRunner.class)
public class EngineExample {

    @Test
    public void play() {
        // Sends Robolectric's log to the console so the run reads as a transcript.
        ShadowLog.stream = System.out;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        HashMap<String, String> map = new HashMap<>();
        map.put("knife", "gold");
        StatisticsManager.levelStart("1");
        StatisticsManager.logEvent("hit", map, 5);
        LeaderBoard.uploadScore(120, "best");
        LeaderBoard.openBoards("best");
        Intent signIn = started(activity);
        // On the sign-in screen the player adds an account and picks it.
        shadowOf(AccountManager.get(activity)).addAccount(new Account("Player", "com.google"));
        // -1 is RESULT_OK, carrying the chosen name as the account chooser would return it.
        shadowOf(activity).receiveResult(signIn, -1, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "Player"));
        LeaderBoard.uploadScore(120, "best");
        LeaderBoard.openBoards("best");
        started(activity);
        StatisticsManager.logPay(1.99);
        StatisticsManager.levelFinish("1");
    }

    static Intent started(AppActivity activity) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        System.out.println("started " + started.intent.toUri(0) + " for " + started.requestCode);
        return started.intent;
    }
}
