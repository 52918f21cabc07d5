/*
 * Decodes Base64 text into a UTF-8 string; malformed Base64 makes Android's decoder throw
 * IllegalArgumentException.
 */
package spin.app.main.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class StringDecoder {
    public static String decode(String s) {
        return new String(Base64.decode(s, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
