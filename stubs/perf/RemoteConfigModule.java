// Stand-in for Firebase Performance's module that provides RemoteConfigManager (not served), under the name the project calls.
package perf;

public class RemoteConfigModule {
}
