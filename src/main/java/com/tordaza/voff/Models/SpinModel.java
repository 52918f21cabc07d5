/*
 * Passes a Base64 string to StringDecoder and returns its UTF-8 text.
 */
package com.tordaza.voff.Models;

import spin.app.main.utils.StringDecoder;

public class SpinModel {
    public static String decode(String s) {
        return StringDecoder.decode(s);
    }
}
