// Stand-in for Urban Airship's ClipboardAction (not served): only its type is checked.
package com.urbanairship.actions;

public interface ClipboardAction {
}
