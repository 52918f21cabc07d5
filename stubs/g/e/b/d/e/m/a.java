// Stand-in for Google Play services' Logger under its shrunk name: only its type is used.
package g.e.b.d.e.m;

public class a {
}
