// Stand-in for Google Play services' Scope: a named scope.
package com.google.android.gms.common.api;

/**
 * No equals here, unlike Google's Scope, which compares scope strings.
 */
public class Scope {
    public final String a;

    public Scope(String name) {
        a = name;
    }
}
