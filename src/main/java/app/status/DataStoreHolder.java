/*
 * Builds one process-wide Preferences DataStore named "SaveData" and hands it out for a Context.
 * The static block creates the preferencesDataStore delegate once, with no corruption handler, an
 * empty migration list and a scope on the IO dispatcher under a SupervisorJob, so one failed child
 * job does not cancel that scope.
 */
package app.status;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class DataStoreHolder {
    public static final KProperty[] serializers;
    public static final ReadOnlyProperty dataStore;
    static {
        serializers = new KProperty[]{new PropertyReference1Impl(DataStoreHolder.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
        dataStore = PreferenceDataStoreDelegateKt.preferencesDataStore("SaveData", null,
                context -> CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    public static final DataStore<Preferences> getDataStore(Context context) {
        // The delegate's getValue needs a KProperty, so the single entry of serializers is passed;
        // the delegate returns the same store instance on every call.
        KProperty property = serializers[0];
        return (DataStore<Preferences>) dataStore.getValue(context, property);
    }
}
