// Stand-in for Facebook's Validate under its shrunk name: c is a not-null check.
package com.facebook.internal;

public class c0 {
    public static void c(Object arg, String name) {
        if (arg == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }
}
