// Stand-in for Google Play services' Preconditions under its shrunk name: b checks an argument, k a reference.
package g.e.b.d.a.x.b;

public class n0 {
    public static void b(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static <T> T k(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
