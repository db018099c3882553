// Stand-in for Apptentive's InteractionTypeConverter (not served).
package apptentive.com.android.feedback.engagement.interactions;

public interface InteractionTypeConverter<T extends Interaction> {
    T convert(InteractionData data);
}
