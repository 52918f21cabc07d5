// Stand-in for Facebook's LoginButton: a Button whose own click starts the login for result; no Facebook service behind it.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.internal.d_2.b;
import com.facebook.login.n_2;

public class LoginButton extends Button {
    public String[] permissions = new String[0];
    public n_2 loginManager = new n_2();

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stub fires a plain intent itself, whereas Facebook's LoginButton starts
                // login through its LoginManager.
                Intent login = new Intent("com.facebook.LOGIN").putExtra("permissions", permissions);
                ((Activity) getContext()).startActivityForResult(login, b.Login.a());
            }
        });
    }

    public void setReadPermissions(String... permissions) {
        this.permissions = permissions;
    }

    public n_2 getLoginManager() {
        return loginManager;
    }
}
