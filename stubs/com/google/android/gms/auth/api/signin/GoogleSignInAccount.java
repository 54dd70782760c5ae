package com.google.android.gms.auth.api.signin;

/** Stand-in for a Google account: its name is the display name. */
public class GoogleSignInAccount {

    private final String displayName;

    GoogleSignInAccount(String displayName) { this.displayName = displayName; }

    public String getDisplayName() { return displayName; }
}
