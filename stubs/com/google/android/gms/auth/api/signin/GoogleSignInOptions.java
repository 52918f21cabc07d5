// Stand-in for Google Sign-In's GoogleSignInOptions: the default options, the scopes and the fields SplashActivity copies.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GoogleSignInOptions {
    public static final Scope l = new Scope("email");
    public static final Scope m = new Scope("openid");
    public static final Scope n = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope o = new Scope("https://www.googleapis.com/auth/games");
    public static final GoogleSignInOptions r = new GoogleSignInOptions(3,
            new ArrayList<>(Collections.singletonList(new Scope("profile"))), null, false, false, false,
            null, null, new HashMap<>(), null);

    public ArrayList<Scope> b;
    public Account c;
    public boolean d, e, f;
    public String g_4, h, j;
    public Map<Integer, GoogleSignInOptionsExtensionParcelable> i;

    /**
     * The version argument is dropped in this stub, while the library's class keeps its version
     * code.
     */
    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthRequested, boolean forceRefresh, String serverClientId,
                               String hostedDomain, Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions,
                               String sessionId) {
        b = scopes;
        c = account;
        d = idTokenRequested;
        e = serverAuthRequested;
        f = forceRefresh;
        g_4 = serverClientId;
        h = hostedDomain;
        i = extensions;
        j = sessionId;
    }

    public static Map<Integer, GoogleSignInOptionsExtensionParcelable> z(
            Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions) {
        return new HashMap<>(extensions);
    }
}
