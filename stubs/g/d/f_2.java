// Stand-in for Facebook's CallbackManager under its shrunk name; its implementation is com.facebook.internal.d_2.
package g.d;

public interface f_2 {
}
