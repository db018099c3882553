// Stand-in for Firebase Performance's logger (not served), under the shrunk name the project calls.
package u9;

public final class a_2 {
}
