// Stand-in for transport-runtime's SQLiteEventStore internals (its Function and proto encoding) (not served), under the name the project calls.
package w5;

public final class j_2 {
    public static final o5.b_2 k = new o5.b_2("proto");

    /** A step run on the database or one of its cursors. */
    public interface a_2 {
        Object apply(Object value);
    }
}
