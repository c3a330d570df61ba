// Stand-in for the Custom Tabs library's builder of a tab's colours: a is the toolbar colour.
package b.d.a;

public class a_2 {
    public Integer a;
}
