/* Stand-in for Firebase Remote Config's FirebaseRemoteConfigInfo: only the type, which ensureInitialized() names. */
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
}
