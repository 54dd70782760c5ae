/*
 * Connects the game's activity to Google Play Games sign-in and leaderboards through static
 * methods that share one stored activity. init must run first, because every other method uses
 * that activity. The start and resume hooks attempt a silent sign-in. uploadScore and openBoards
 * look up the last signed-in account on the UI thread, and openBoards opens the interactive
 * sign-in screen when there is none. That screen's outcome comes back through onActivityResult,
 * which shows a dialog when sign-in fails.
 */
package sdk.group.leaderboard;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.loopj.android.http.AsyncHttpClient;

import game.xchange.flyingknife.R;

import org.cocos2dx.cpp.AppActivity;

public class LeaderBoard {

    /**
     * Request codes passed to startActivityForResult; onActivityResult compares against RC_SIGN_IN
     * to pick out the sign-in screen's result.
     */
    static final int RC_SIGN_IN = 9001;
    static final int RC_LEADERBOARD_UI = 9004;

    /**
     * Set by init and read by every other method, so it is null until init has run.
     */
    static AppActivity gameActivity = null;

    static final String TAG = "LeaderBoardSdk";

    public static void init(AppActivity activity) {
        Log.d(TAG, "init");
        gameActivity = activity;
    }

    public static void signInSilently() {

        GoogleSignInClient signInClient = GoogleSignIn.getClient(gameActivity,
                GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);

        // The listener is bound to the activity, so the Tasks API drops it if the activity stops
        // first. The listener only logs the outcome; the account itself is later read back through
        // getLastSignedInAccount.
        signInClient.silentSignIn().addOnCompleteListener(gameActivity,
                new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(@NonNull Task<GoogleSignInAccount> task) {

                        if (task.isSuccessful()) {

                            GoogleSignInAccount signedInAccount = task.getResult();

                            AsyncHttpClient.log.d(TAG, "signedInAccount : " + signedInAccount.getDisplayName());
                        } else {
                            AsyncHttpClient.log.d(TAG, "signedInAccount : failed");
                        }
                    }
                });
    }

    public static void startSignInIntent() {
        GoogleSignInClient signInClient = GoogleSignIn.getClient(gameActivity,
                GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        Intent intent = signInClient.getSignInIntent();
        // The result arrives under RC_SIGN_IN, which is the code onActivityResult checks for.
        gameActivity.startActivityForResult(intent, RC_SIGN_IN);
    }

    public static void uploadScore(final int score, final String leaderKey) {

        AsyncHttpClient.log.d(TAG, "uploadScore : " + score + "  leaderKey : " + leaderKey);
        // The Play Games calls run on the UI thread. With no signed-in account the score is
        // dropped without a sign-in prompt, unlike openBoards.
        gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(gameActivity);
                if (account != null) {
                    Games.getLeaderboardsClient(gameActivity, account)
                            .submitScore(leaderKey, score);
                }
            }
        });
    }

    public static void openBoards(final String leaderKey) {
        AsyncHttpClient.log.d(TAG, "openBoards : " + leaderKey);

        gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(gameActivity);
                if (account != null) {
                    Games.getLeaderboardsClient(gameActivity, account)
                            .getLeaderboardIntent(leaderKey)
                            .addOnSuccessListener(new OnSuccessListener<Intent>() {
                                @Override
                                public void onSuccess(Intent intent) {
                                    gameActivity.startActivityForResult(intent, RC_LEADERBOARD_UI);
                                }
                            });
                } else {
                    // With no account the user only gets the sign-in screen, and the board is not
                    // reopened afterwards, so the user must request it again.
                    startSignInIntent();
                }
            }
        });
    }

    /** activity 的生命周期 */

    public static void onActivityStart() {
        signInSilently();
    }

    /**
     * Start and resume both sign in silently, so an activity start followed by a resume makes two
     * attempts.
     */
    public static void onActivityResume() { signInSilently();}

    public static void onActivityResult(int requestCode, int resultCode, Intent intent){

        // Other request codes, including RC_LEADERBOARD_UI, fall through untouched.
        if (requestCode == LeaderBoard.RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);

            if (result.isSuccess()) {
                // The signed in account is stored in the result.
                GoogleSignInAccount signedInAccount = result.getSignInAccount();
            } else {
                String message = result.getStatus().getStatusMessage();
                // Falls back to a string resource when the status has no message, so the dialog
                // always has text.
                if (message == null || message.isEmpty()) {
                    message = gameActivity.getString(R.string.signin_other_error);
                }
                new AlertDialog.Builder(gameActivity).setMessage(message)
                        .setNeutralButton(android.R.string.ok, null).show();
            }
        }
    }
}
