// Stand-in for Google Play services' Api under its shrunk name: a gives the scopes of an API's options.
package g.e.b.d.e.k;

import com.google.android.gms.common.api.Scope;

import java.util.List;

public class a {
    public final e_2 a;

    public a(e_2 builder) {
        a = builder;
    }

    public interface e_2 {
        List<Scope> a(Object options);
    }
}
