// Stand-in for the maps client's binder base class (not served), under the name the project calls.
package internal;

public abstract class ClusterManagerBinder {
}
