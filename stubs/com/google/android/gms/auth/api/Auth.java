package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;

/** Stand-in for Play services' Auth. */
public class Auth {

    /**
     * Here a nested class with a static method, unlike Play services, where Auth.GoogleSignInApi
     * is a static field holding an interface.
     */
    public static class GoogleSignInApi {

        public static GoogleSignInResult getSignInResultFromIntent(Intent data) {
            return new GoogleSignInResult(data);
        }
    }
}
