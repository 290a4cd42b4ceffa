// Stand-in for Google sign-in, which is not served here. Nothing in this app signs in: it answers
// the account last signed in, none until a test's own call sets one.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public class GoogleSignIn {

    private static GoogleSignInAccount lastSignedInAccount;

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        // Ignores context and answers only what setLastSignedInAccount stored; Play services reads
        // the device's saved sign-in.
        return lastSignedInAccount;
    }

    /** Only a test calls this, in place of a sign-in; null signs out. */
    public static void setLastSignedInAccount(GoogleSignInAccount account) {
        lastSignedInAccount = account;
    }
}
