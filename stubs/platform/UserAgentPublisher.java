// Stand-in for firebase-common's DefaultUserAgentPublisher (not served), under the name the project calls.
package platform;

import java.util.Set;

public final class UserAgentPublisher {
    public final Set versions;
    public final LibraryVersionRegistry registry;

    public UserAgentPublisher(Set versions, LibraryVersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }
}
