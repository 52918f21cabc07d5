/*
 * Holds the server base URL, which is not final so tests can repoint it, plus fixed key and IV
 * strings.
 */
package spin.app.main.utils;

public class Constants {
    public static String BASE_URL = "http://localhost:8080/";
    public static final String SECRET_KEY = "v0ffSp1nK3y2020!";
    public static final String SECRET_IV = "v0ffSp1n1v2020!!";
}
