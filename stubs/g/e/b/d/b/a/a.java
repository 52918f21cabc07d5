// Stand-in for Google Sign-In's Auth constants under their shrunk name: e the sign-in API, b_3 the key of its client.
package g.e.b.d.b.a;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class a {
    public static final g.e.b.d.e.k.a e = new g.e.b.d.e.k.a(options -> ((GoogleSignInOptions) options).b);
    public static final g.e.b.d.e.k.a b_3 = e;
}
