// Stand-in for Retrofit's Call under its shrunk name, handing on to retrofit2.Call; callbacks run on Retrofit's callback executor.
package p;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class d_2<T> {
    public final Call<T> a;
    public final Executor b;

    public d_2(Call<T> call, Executor executor) {
        a = call;
        b = executor;
    }

    public void P(final f_2<T> callback) {
        a.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Only the body is passed on in this stub, so the status code and error body that
                // the library's Response carries are lost.
                b.execute(() -> callback.a(d_2.this, new a0<>(response.body())));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                b.execute(() -> callback.b(d_2.this, t));
            }
        });
    }

    // Lets service methods return d_2 instead of retrofit2.Call.
    static class c extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != d_2.class) {
                return null;
            }
            final Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, d_2<Object>>() {
                @Override
                public Type responseType() {
                    return body;
                }

                @Override
                public d_2<Object> adapt(Call<Object> call) {
                    return new d_2<>(call, retrofit.callbackExecutor());
                }
            };
        }
    }
}
