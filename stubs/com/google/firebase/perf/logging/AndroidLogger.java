// Stand-in for Firebase Performance's AndroidLogger (not served).
package com.google.firebase.perf.logging;

public final class AndroidLogger {
}
