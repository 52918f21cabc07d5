// Stand-in for Facebook's FacebookCallback under its shrunk name: a success, b cancel, c error.
package g.d;

public interface h_2<T> {
    void a(T result);

    void b();

    void c(Exception error);
}
