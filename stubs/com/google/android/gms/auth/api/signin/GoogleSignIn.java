package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;

/** Stand-in for Google sign-in: the player is the device's first Google account. */
public class GoogleSignIn {

    static final String ACCOUNT_TYPE = "com.google";

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        // Any device Google account counts here; Play services keeps the app's last sign-in.
        Account[] accounts = AccountManager.get(context).getAccountsByType(ACCOUNT_TYPE);
        return accounts.length == 0 ? null : new GoogleSignInAccount(accounts[0].name);
    }
}
