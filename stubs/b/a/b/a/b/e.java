/* Ads SDK stand-in: there is no ad service here, so this only lets the app's code run. */
package b.a.b.a.b;

public class e extends Exception {

    public e(String message) {
        super(message);
    }
}
