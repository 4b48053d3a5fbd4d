package app.status;

import android.content.Context;
import de.f_2;
import z0.b_2;
import zd.j_2;
import bf.r_2;

public abstract class DataStoreHolder {
    public static final f_2[] serializers;
    public static final b_2 dataStore;
    static {
        serializers = new f_2[]{new j_2()};
        // One store named "SaveData" is shared by every caller of getDataStore.
        dataStore = r_2.y("SaveData");
    }

    public static final x0.g_2 getDataStore(Context context) {
        // The first entry of serializers is always passed, whatever the context.
        f_2 property = serializers[0];
        return dataStore.a(context, property);
    }
}
