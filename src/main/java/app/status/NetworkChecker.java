/*
 * Reports whether the device has an active network, using network capabilities on API 23 and above
 * and the legacy NetworkInfo before that.
 */
package app.status;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public final class NetworkChecker {
    public final ConnectivityManager connectivityManager;
    public NetworkChecker(ConnectivityManager connectivityManager) {
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        this.connectivityManager = connectivityManager;
    }
    public final boolean isOnline() {
        // Stays false unless a check sets it, so no active network, no capabilities or any
        // exception all yield false.
        boolean z = false;
        try {
            int i = Build.VERSION.SDK_INT;
            ConnectivityManager connectivityManager = this.connectivityManager;

            if (i >= android.os.Build.VERSION_CODES.M) {
                boolean hasTransport;
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    if (networkCapabilities != null) { // Ensure networkCapabilities is not null
                        // Counts the network as online if it runs over Wi-Fi, cellular or
                        // Ethernet; a network whose only transport is something else, such as
                        // Bluetooth, returns false. The test is on the transport, not on whether
                        // internet access is validated.
                        hasTransport = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                        return hasTransport;
                    }
                }
            } else {
                // Older version logic using legacy network info
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // Before API 23 the active network must be both connected and available.
                if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()) {
                    z = true;
                }
            }
        } catch (Exception e) {
        }
        return z;
    }
    /** isOnline under the name most callers use. */
    public final boolean isConnected() {
        return isOnline();
    }
}
