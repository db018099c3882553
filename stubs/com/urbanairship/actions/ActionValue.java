// Stand-in for Urban Airship's ActionValue (not served): an action's (here empty) value.
package com.urbanairship.actions;

public final class ActionValue {
    @Override
    public String toString() {
        return "null";
    }
}
