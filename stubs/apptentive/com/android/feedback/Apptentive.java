// Stand-in for Apptentive's feedback SDK (not served): records each engaged event and launches the
// interaction targeted at it, found by type like the SDK's interaction modules.
package apptentive.com.android.feedback;

import android.app.Application;

import apptentive.com.android.feedback.engagement.EngagementContext;
import apptentive.com.android.feedback.engagement.interactions.Interaction;
import apptentive.com.android.feedback.engagement.interactions.InteractionData;
import apptentive.com.android.feedback.engagement.interactions.InteractionLauncher;
import apptentive.com.android.feedback.engagement.interactions.InteractionTypeConverter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Apptentive {
    public static Application application;
    public static ApptentiveConfiguration configuration;
    /** Every event engaged, in order. */
    public static final List<String> engagedEvents = new CopyOnWriteArrayList<>();
    /** The interaction to launch for an event, as the feedback service's targeting would give it. */
    public static final Map<String, InteractionData> targets = new HashMap<>();
    private static ApptentiveActivityInfo activityInfo;

    public static void register(Application application, ApptentiveConfiguration configuration) {
        // register only stores its arguments; the Apptentive SDK's register starts the SDK.
        Apptentive.application = application;
        Apptentive.configuration = configuration;
    }

    public static void registerApptentiveActivityInfoCallback(ApptentiveActivityInfo info) {
        activityInfo = info;
    }

    public static void unregisterApptentiveActivityInfoCallback() {
        activityInfo = null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void engage(String event) {
        engagedEvents.add(event);
        InteractionData data = targets.get(event);
        if (data == null || activityInfo == null) return;
        try {
            String base = data.getType().className;
            InteractionTypeConverter converter = (InteractionTypeConverter) Class.forName(base + "TypeConverter").getDeclaredConstructor().newInstance();
            InteractionLauncher launcher = (InteractionLauncher) Class.forName(base + "Launcher").getDeclaredConstructor().newInstance();
            Interaction interaction = converter.convert(data);
            launcher.launchInteraction(new EngagementContext(activityInfo.getApptentiveActivityInfo()), interaction);
        } catch (ReflectiveOperationException e) {
            // no module for this interaction type
        }
    }
}
