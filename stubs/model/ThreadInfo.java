// Stand-in for Firebase Crashlytics' report thread (name, importance, frames) (not served), under the name the project calls.
package model;

public final class ThreadInfo {
    public final String name;
    public final int importance;
    public final ReportList frames;

    public ThreadInfo(String name, int importance, ReportList frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
