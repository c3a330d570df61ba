// Remote Config's step after the defaults are stored: the same as b_2.
package c.b.e.y;

import c.b.b.c.l.i;
import java.util.function.Function;

public class c_2 {
    public static final Function<Object, i<Void>> a = b_2.a;
}
