// Stand-in for the app store library's checks.
package c.b.b.d;

public class a_2 {
    /** Throws with the message when the value is null. */
    public static <T> T i(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
