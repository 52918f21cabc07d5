// Stand-in for Retrofit's Callback under its shrunk name: a = onResponse, b = onFailure.
package p;

public interface f_2<T> {
    void a(d_2<T> call, a0<T> response);

    void b(d_2<T> call, Throwable t);
}
