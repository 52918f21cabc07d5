// Stand-in for Retrofit and its Builder under their shrunk names, handing on to retrofit2.Retrofit.
package p;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

public class b0 {
    public Retrofit a;

    public <T> T b(Class<T> service) {
        return a.create(service);
    }

    public static class b {
        public String c;
        public List<p.g0.a.a> d = new ArrayList<>();

        public b a(String baseUrl) {
            c = baseUrl;
            return this;
        }

        public b0 b() {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(c)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addCallAdapterFactory(new d_2.c());
            for (p.g0.a.a factory : d) {
                builder.addConverterFactory(factory.a);
            }
            b0 retrofit = new b0();
            retrofit.a = builder.build();
            return retrofit;
        }
    }
}
