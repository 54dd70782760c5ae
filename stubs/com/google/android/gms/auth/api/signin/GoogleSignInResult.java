package com.google.android.gms.auth.api.signin;

import static android.accounts.AccountManager.KEY_ACCOUNT_NAME;
import static android.accounts.AccountManager.KEY_ERROR_MESSAGE;

import android.content.Intent;

/** Stand-in for a sign-in result, read from the account chooser's; it is its own status. */
public class GoogleSignInResult {

    private final GoogleSignInAccount account;
    private final String statusMessage;

    public GoogleSignInResult(Intent data) {
        String name = data == null ? null : data.getStringExtra(KEY_ACCOUNT_NAME);
        account = name == null ? null : new GoogleSignInAccount(name);
        statusMessage = data == null ? null : data.getStringExtra(KEY_ERROR_MESSAGE);
    }

    public boolean isSuccess() { return account != null; }

    public GoogleSignInAccount getSignInAccount() { return account; }

    /**
     * Returns itself; Play services returns a separate Status.
     */
    public GoogleSignInResult getStatus() { return this; }

    public String getStatusMessage() { return statusMessage; }
}
