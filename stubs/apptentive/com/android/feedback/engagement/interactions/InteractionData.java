// Stand-in for Apptentive's InteractionData (not served): an interaction as the service describes it.
package apptentive.com.android.feedback.engagement.interactions;

import java.util.Map;

public final class InteractionData {
    private final String id;
    private final InteractionType type;
    private final Map<String, Object> configuration;

    public InteractionData(String id, InteractionType type, Map<String, Object> configuration) {
        this.id = id;
        this.type = type;
        this.configuration = configuration;
    }

    public String getId() {
        return id;
    }

    public InteractionType getType() {
        return type;
    }

    public Map<String, Object> getConfiguration() {
        return configuration;
    }
}
