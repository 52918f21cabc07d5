// Stand-in for Google Sign-In's helper under its shrunk name: the sign-in Intent and sign-out; no Google service behind it.
package g.e.b.d.b.a.d.d;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

public class g_2 {
    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    /**
     * Does nothing here; Google's signs the client out.
     */
    public static void b(GoogleApiClient client, Context context, boolean revoke) {
    }
}
