package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

/** Stand-in for Play Games: a score is logged, a board's screen is an intent carrying its id. */
public class Games {

    public static LeaderboardsClient getLeaderboardsClient(Activity activity, GoogleSignInAccount account) {
        // The activity is ignored.
        return new LeaderboardsClient(account);
    }

    public static class LeaderboardsClient {

        private final GoogleSignInAccount account;

        LeaderboardsClient(GoogleSignInAccount account) { this.account = account; }

        public void submitScore(String leaderboardId, long score) {
            // Only logs; Play Games would send the score.
            Log.i("LeaderboardsClient", "submitScore " + leaderboardId + " " + score + " " + account.getDisplayName());
        }

        public Task<Intent> getLeaderboardIntent(String leaderboardId) {
            return new Task<>(true, new Intent("com.google.android.gms.games.SHOW_LEADERBOARD")
                    .putExtra("leaderboard_id", leaderboardId));
        }
    }
}
