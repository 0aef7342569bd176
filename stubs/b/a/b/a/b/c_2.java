/* Ads SDK stand-in: there is no ad service here, so this only lets the app's code run. */
package b.a.b.a.b;

public final class c_2 implements a_2 {

    private final Object a;

    private c_2(Object a) {
        this.a = a;
    }

    public static a_2 a(Object object) {
        return new c_2(object);
    }
}
