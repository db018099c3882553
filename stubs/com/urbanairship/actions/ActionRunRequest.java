// Stand-in for Urban Airship's ActionRunRequest (not served): its pending step (j, shrunk name) runs with a().
package com.urbanairship.actions;

public class ActionRunRequest {
    public ActionRunRequest j = this;

    public void a() {
    }
}
