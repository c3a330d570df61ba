// Remote Config's step that drops a result and goes on with none.
package c.b.e.y;

import c.b.b.c.g.a.ov2;
import c.b.b.c.l.i;
import java.util.function.Function;

public class b_2 {
    public static final Function<Object, i<Void>> a = result -> ov2.e(null);
}
