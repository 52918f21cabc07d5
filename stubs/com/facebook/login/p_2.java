// Stand-in for Facebook's LoginResult under its shrunk name: the profile and the access token.
package com.facebook.login;

public class p_2 {
    public final String id, firstName, lastName, pictureUrl, token;

    public p_2(String id, String firstName, String lastName, String pictureUrl, String token) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.pictureUrl = pictureUrl;
        this.token = token;
    }
}
