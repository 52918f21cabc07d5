// Stand-in for Google Sign-In's options extension: only its type is used.
package com.google.android.gms.auth.api.signin.internal;

public class GoogleSignInOptionsExtensionParcelable {
}
