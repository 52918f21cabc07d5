// Stand-in for Google Sign-In's GoogleSignInResult under its shrunk name: a status, b account.
package g.e.b.d.b.a.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class c_2 {
    public Status a;
    public GoogleSignInAccount b;

    public c_2(GoogleSignInAccount account, Status status) {
        b = account;
        a = status;
    }
}
