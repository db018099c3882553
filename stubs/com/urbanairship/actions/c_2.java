// Stand-in for Urban Airship's action run request (not served, shrunk name): its pending step (j) runs with a().
package com.urbanairship.actions;

public class c_2 {
    public c_2 j = this;

    public void a() {
    }
}
