/*
 * Drives the activity under Robolectric and judges the bridges by what the stub libraries log or
 * start. Setup has already run create, start and resume before each test begins, and tests that
 * count log lines reset the log to drop what setup wrote. Signing in just adds a Google account to
 * the shadow account manager, which the sign-in stub reads on each lookup.
 */
package org.cocos2dx.cpp;

import static android.accounts.AccountManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.AlertDialog;
import android.content.Intent;

import game.xchange.flyingknife.R;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import sdk.group.leaderboard.LeaderBoard;
import sdk.group.statistics.StatisticsManager;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * JUnit makes a new instance per test, so every test gets its own activity, already resumed by
     * setup().
     */
    ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
    AppActivity activity = controller.get();

    void signIn() { shadowOf(get(activity)).addAccount(new Account("Ann", "com.google")); }

    IntentForResult started() { return shadowOf(activity).getNextStartedActivityForResult(); }

    String log(String tag) { return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList().toString(); }

    String alert() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        return alert == null ? null : shadowOf(alert).getMessage().toString();
    }

    @Test
    public void launchStartsTrackingAndPairsSessions() {
        // Setup's resume plus this pause give exactly one onResume and one onPause in the
        // analytics log.
        controller.pause();
        assertEquals("[startTracking YOUR_APPSFLYER_DEV_KEY]", log("AppsFlyerLib"));
        assertEquals("[init YOUR_UMENG_APP_KEY Google 1]", log("UMConfigure"));
        assertEquals("[setScenarioType E_DUM_GAME, onResume, onPause]", log("UMGameAgent"));
    }

    @Test
    public void silentSignInPicksUpAnAccountAtResume() {
        // No account exists during setup, so both expected lookups fail.
        assertEquals("[init, signedInAccount : failed, signedInAccount : failed]", log("LeaderBoardSdk"));
        signIn();
        // The account shows in the log only after a new resume makes the bridge look again.
        controller.pause().resume();
        assertTrue(log("LeaderBoardSdk").contains("signedInAccount : Ann"));
    }

    @Test
    public void signInScreenResult() {
        LeaderBoard.startSignInIntent();
        IntentForResult signIn = started();
        // 9001 is the sign-in screen's request code; the intent opens the system account chooser
        // limited to Google accounts.
        assertEquals(9001, signIn.requestCode);
        assertTrue(signIn.intent.filterEquals(
                newChooseAccountIntent(null, null, new String[]{"com.google"}, null, null, null, null)));
        // -1 is RESULT_OK, and a result naming an account raises no alert; 0 is RESULT_CANCELED,
        // and with no data there is no message, so the generic sign-in error is shown.
        shadowOf(activity).receiveResult(signIn.intent, -1, new Intent().putExtra(KEY_ACCOUNT_NAME, "Ann"));
        assertNull(alert());
        shadowOf(activity).receiveResult(signIn.intent, 0, null);
        assertEquals(activity.getString(R.string.signin_other_error), alert());
    }

    @Test
    public void failedWithMessageOrOtherRequest() {
        // 9004, the board screen's code, raises no alert on failure; only a failed sign-in does,
        // showing the chooser's error message as given.
        LeaderBoard.onActivityResult(9004, 0, null);
        assertNull(alert());
        LeaderBoard.onActivityResult(9001, 0, new Intent().putExtra(KEY_ERROR_MESSAGE, "No network"));
        assertEquals("No network", alert());
    }

    @Test
    public void uploadScoreOnlyWhenSignedIn() {
        LeaderBoard.uploadScore(42, "board");
        assertEquals("[]", log("LeaderboardsClient"));
        signIn();
        LeaderBoard.uploadScore(42, "board");
        assertEquals("[submitScore board 42 Ann]", log("LeaderboardsClient"));
    }

    @Test
    public void openBoardsWhenSignedInElseSignIn() {
        LeaderBoard.openBoards("board");
        // With no account, opening a board starts the sign-in screen instead.
        assertEquals(9001, started().requestCode);
        signIn();
        LeaderBoard.openBoards("board");
        IntentForResult board = started();
        assertEquals(9004, board.requestCode);
        assertEquals("board", board.intent.getStringExtra("leaderboard_id"));
    }

    @Test
    public void eventWithEntriesElsePlain() {
        ShadowLog.reset();
        HashMap<String, String> map = new HashMap<>();
        // An empty map and a null map both take the plain onEvent path and drop the value 3.
        StatisticsManager.logEvent("plain", map, 3);
        StatisticsManager.logEvent("plain", null, 3);
        map.put("knife", "gold");
        StatisticsManager.logEvent("hit", map, 5);
        assertEquals("[onEvent plain, onEvent plain, onEventValue hit {knife=gold} 5]", log("UMGameAgent"));
    }

    @Test
    public void payment() {
        ShadowLog.reset();
        StatisticsManager.logPay(1.99);
        assertEquals("[pay 1.99 0.0 1]", log("UMGameAgent"));
    }

    @Test
    public void levelProgress() {
        ShadowLog.reset();
        StatisticsManager.levelStart("7");
        StatisticsManager.levelFail("7");
        StatisticsManager.levelFinish("7");
        assertEquals("[startLevel 7, failLevel 7, finishLevel 7]", log("UMGameAgent"));
    }
}
