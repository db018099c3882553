// Stand-in for Apptentive's executor queue (not served) whose tasks the project's TaskRunnable / DispatchRunnable run.
package dispatch;

public class TaskDispatcher {
}
