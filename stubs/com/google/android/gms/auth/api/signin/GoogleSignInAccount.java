// Stand-in for a Google sign-in account: nothing in this app signs in, and no member is read.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
}
