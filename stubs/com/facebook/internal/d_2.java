// Stand-in for Facebook's CallbackManagerImpl under its shrunk name: callbacks by request code, per instance (a) and static (b).
package com.facebook.internal;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import g.d.f_2;

public class d_2 implements f_2 {
    public static Map<Integer, a> b = new HashMap<>();
    public Map<Integer, a> a = new HashMap<>();

    public interface a {
        void a(int resultCode, Intent data);
    }

    public enum b {
        Login;

        public int a() {
            return 1000 + ordinal();
        }
    }
}
