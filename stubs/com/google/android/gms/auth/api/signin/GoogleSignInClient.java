package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

/** Stand-in for Google sign-in's client, on the device's accounts. */
public class GoogleSignInClient {

    private final Activity activity;

    GoogleSignInClient(Activity activity) { this.activity = activity; }

    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        return new Task<>(account != null, account);
    }

    public Intent getSignInIntent() {
        // The system account chooser, unlike Google's own sign-in screen.
        return AccountManager.newChooseAccountIntent(null, null,
                new String[]{GoogleSignIn.ACCOUNT_TYPE}, null, null, null, null);
    }
}
