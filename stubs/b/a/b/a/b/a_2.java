/* Ads SDK stand-in: there is no ad service here, so this only lets the app's code run. */
package b.a.b.a.b;

public interface a_2 {
}
