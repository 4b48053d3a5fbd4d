/*
 * Abstract service base that builds its Hilt component lazily and injects the status service's
 * fields once, before the platform's onCreate runs. generatedComponent creates a
 * ServiceComponentManager on first use with double-checked locking. onCreate then uses that
 * component to fetch two singleton providers. A subclass must be a StatusService, because onCreate
 * casts this to that type.
 */
package app.handlers;

import android.app.NotificationManager;
import android.app.Service;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.StatusService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import app.binding.ServiceCImpl;
import app.binding.SingletonCImpl;
import dagger.hilt.internal.GeneratedComponentManager;
import app.status.PrefsHelper;
import app.status.StatusServiceComponent;

public abstract class InjectableService extends Service implements GeneratedComponentManager<Object> {
    /**
     * volatile makes a manager written inside the lock visible to threads doing the unlocked first
     * null check.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards onCreate so injection runs at most once per instance.
     */
    public boolean injected = false;

    @Override // injection.ComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null check inside the lock keeps two racing threads from each creating a
            // manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Service
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            StatusServiceComponent injector = (StatusServiceComponent) generatedComponent();
            StatusService service = (StatusService) this;
            SingletonCImpl singletonComponent = ((ServiceCImpl) injector).singletonComponent;
            // Injection happens before super.onCreate, so a subclass that calls super.onCreate
            // first can use prefs and notificationManager right after it.
            service.prefs = (PrefsHelper) singletonComponent.singletonProvider4.get();
            service.notificationManager = (NotificationManager) singletonComponent.singletonProvider36.get();
        }
        super.onCreate();
    }
}
