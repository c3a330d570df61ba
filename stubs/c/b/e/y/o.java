// Remote Config's settings: a is the minimum fetch interval in seconds.
package c.b.e.y;

import c.b.e.y.q.l;

public class o {
    public final long a;

    /** The second argument is unused. */
    public o(b_2 builder, Object unused) {
        a = builder.a;
    }

    public static class b_2 {
        public long a = l.a;
    }
}
