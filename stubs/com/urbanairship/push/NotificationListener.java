// Stand-in for Urban Airship's NotificationListener (not served); the stand-in posts no notifications.
package com.urbanairship.push;

public interface NotificationListener {
}
