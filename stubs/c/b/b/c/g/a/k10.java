// Stand-in for the Mobile Ads SDK's factory of mediation adapters.
package c.b.b.c.g.a;

public class k10 {
}
