// Stand-in for the Mobile Ads SDK's flag reader: kn.a.d.a(flag) reads a flag's value.
package c.b.b.c.g.a;

public class kn {
    public static final kn a = new kn();
    public final Reader d = new Reader();

    public static class Reader {
        public <T> T a(br<T> flag) {
            return flag.a;
        }
    }
}
