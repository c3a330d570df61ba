// Stand-in for a Mobile Ads SDK flag: its current value.
package c.b.b.c.g.a;

public class br<T> {
    public T a;

    public br(T value) {
        a = value;
    }
}
