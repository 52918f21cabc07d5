/*
 * Holds one reply from the server's user-data and social-login endpoints, read through plain
 * getters. SocialLoginCallback branches on code and shows msg, while balances such as coins, spins
 * and scratches arrive as strings.
 */
package com.tordaza.voff.Models;

public class LoginUserModel {
    /**
     * SocialLoginCallback treats 200 as success and 201 as a message for the user; any other value
     * counts as failure.
     */
    public int code;
    public String msg;
    public String ad_type;
    public String userCoin;
    public String userSpin;
    public String userScratch;
    public String scratch;
    public String spin;
    public int user_Star;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getAd_type() {
        return ad_type;
    }

    public String getUserCoin() {
        return userCoin;
    }

    public String getUserSpin() {
        return userSpin;
    }

    public String getUserScratch() {
        return userScratch;
    }

    public String getScratch() {
        return scratch;
    }

    public String getSpin() {
        return spin;
    }

    public int getUser_Star() {
        return user_Star;
    }
}
