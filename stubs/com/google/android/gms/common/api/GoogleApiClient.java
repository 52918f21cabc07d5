// Stand-in for Google Play services' GoogleApiClient and its Builder a: keeps the options each API was added with.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import g.e.b.d.b.a.d.d.f;
import g.e.b.d.e.k.k.i_2;

public class GoogleApiClient {
    public Context c;
    public Map<g.e.b.d.e.k.a, Object> d;

    public Context g() {
        return c;
    }

    public f f(g.e.b.d.e.k.a api) {
        return new f((GoogleSignInOptions) d.get(api));
    }

    public interface c_2 {
        void i0(ConnectionResult connectionResult);
    }

    public static class a {
        public Context c;
        public int i;
        public c_2 j;
        public i_2 h;
        public Map<g.e.b.d.e.k.a, Object> g_4 = new HashMap<>();
        public Set<Scope> b = new HashSet<>();
        public Set<Scope> a_4 = new HashSet<>();

        public a(Context context) {
            c = context;
        }

        /**
         * Only the context and the API map reach the client in this stub; the scopes, owning
         * activity and failure listener set on the builder are dropped, unlike the library, which
         * uses them when building.
         */
        public GoogleApiClient a() {
            GoogleApiClient client = new GoogleApiClient();
            client.c = c;
            client.d = g_4;
            return client;
        }
    }
}
