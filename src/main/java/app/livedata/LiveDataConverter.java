package app.livedata;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.Flow;

/**
 * AndroidX's Flow.asLiveData under the name the live statuses tab host calls it by.
 */
public final class LiveDataConverter {
    private LiveDataConverter() {
    }

    public static <T> LiveData<T> asLiveData(Flow<T> flow) {
        return FlowLiveDataConversions.asLiveData(flow);
    }
}
