// Stand-in for Play services' wrapper of one value handed to a module.
package c.b.b.c.e;

public class b_2<T> {
    public final T a;

    public b_2(T value) {
        a = value;
    }
}
