// Stand-in for Google Sign-In's client under its shrunk name: I holds the options it was built with.
package g.e.b.d.b.a.d.d;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class f {
    public final GoogleSignInOptions I;

    public f(GoogleSignInOptions options) {
        I = options;
    }
}
