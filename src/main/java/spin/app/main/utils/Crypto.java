/*
 * Encrypts text with AES in CBC mode with PKCS5 padding and returns it as Base64 with no line
 * breaks.
 */
package spin.app.main.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Crypto {
    public static String encrypt(String key, String iv, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Key and IV are the raw UTF-8 bytes of the strings, so the key must be 16, 24 or 32
            // bytes and the IV 16 bytes, or init throws.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Every cipher failure, a wrong key length included, becomes an unchecked exception,
            // so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
