// Stand-in for the OneSignal SDK's handler of an outcome report.
package c.d;

public interface z2 {
}
