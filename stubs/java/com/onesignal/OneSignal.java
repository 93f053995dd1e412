/*
 * Stand-in for the OneSignal push-notification SDK, a hosted service that is not rebuilt here:
 * a plain stand-in that lets the app's calls run. Nothing is sent anywhere.
 */
package com.onesignal;

public final class OneSignal {

    private OneSignal() {
    }

    /** Would remove the tag with this key from the current user at the push service. */
    public static void deleteTag(String key) {
    }
}
