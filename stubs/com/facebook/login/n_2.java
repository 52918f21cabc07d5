// Stand-in for Facebook's LoginManager under its shrunk name: turns the login's result Intent into a callback.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import g.d.h_2;

public class n_2 {
    public void a(int resultCode, Intent data, h_2<p_2> callback) {
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.b();
        } else if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("token") != null) {
            callback.a(new p_2(data.getStringExtra("id"), data.getStringExtra("first_name"),
                    data.getStringExtra("last_name"), data.getStringExtra("picture"), data.getStringExtra("token")));
        } else {
            callback.c(new Exception("Facebook login failed"));
        }
    }
}
