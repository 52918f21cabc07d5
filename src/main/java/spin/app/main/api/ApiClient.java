/*
 * Builds a new Retrofit client for Constants.BASE_URL with one converter factory on each call.
 */
package spin.app.main.api;

import p.b0;
import spin.app.main.utils.Constants;

public class ApiClient {
    public static b0 getClient() {
        b0.b builder = new b0.b();
        builder.a(Constants.BASE_URL);
        builder.d.add(p.g0.a.a.c());
        return builder.b();
    }
}
