// Stand-in for Retrofit's Response under its shrunk name: b is the body, null when the server gave none.
package p;

public class a0<T> {
    public final T b;

    public a0(T body) {
        b = body;
    }
}
