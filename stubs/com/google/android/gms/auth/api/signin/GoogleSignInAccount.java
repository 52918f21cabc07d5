// Stand-in for Google Sign-In's GoogleSignInAccount: b id, d ID token, e display name, f photo.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * No CREATOR here, unlike Google's; unparceling fails.
 */
public class GoogleSignInAccount implements Parcelable {
    public String b;
    public String d;
    public String e;
    public Uri f;

    public GoogleSignInAccount(String id, String idToken, String displayName, Uri photoUrl) {
        b = id;
        d = idToken;
        e = displayName;
        f = photoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(b);
        dest.writeString(d);
        dest.writeString(e);
        dest.writeParcelable(f, flags);
    }
}
