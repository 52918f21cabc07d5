// Stand-in for Facebook's login result hook under its shrunk name: hands a result on to the LoginManager.
package com.facebook.login;

import android.content.Intent;

import com.facebook.internal.d_2;

import g.d.h_2;

public class l_2 implements d_2.a {
    public final n_2 a;
    public final h_2<p_2> b;

    public l_2(n_2 loginManager, h_2<p_2> callback) {
        a = loginManager;
        b = callback;
    }

    @Override
    public void a(int resultCode, Intent data) {
        a.a(resultCode, data, b);
    }
}
