// Stand-in for Retrofit's GsonConverterFactory under its shrunk name, handing on to the real one.
package p.g0.a;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public class a {
    public final Converter.Factory a = GsonConverterFactory.create();

    public static a c() {
        return new a();
    }
}
