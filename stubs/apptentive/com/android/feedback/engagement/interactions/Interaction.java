// Stand-in for Apptentive's Interaction (not served).
package apptentive.com.android.feedback.engagement.interactions;

public abstract class Interaction {
    private final String id;
    private final InteractionType type;

    public Interaction(String id, InteractionType type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public InteractionType getType() {
        return type;
    }
}
