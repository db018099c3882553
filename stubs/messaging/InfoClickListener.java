// Stand-in for firebase-messaging's registration RPC (not served), under the name the project calls.
package messaging;

public class InfoClickListener {
}
