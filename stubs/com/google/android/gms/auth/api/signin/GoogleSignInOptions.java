package com.google.android.gms.auth.api.signin;

/** Stand-in for Google sign-in's options: only the games default is used. */
public enum GoogleSignInOptions {
    /**
     * An enum here; Play services has a class.
     */
    DEFAULT_GAMES_SIGN_IN
}
