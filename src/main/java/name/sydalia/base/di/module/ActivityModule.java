package name.sydalia.base.di.module;

import android.app.Activity;

import com.dradenix.model.api.AqiApi;
import com.dradenix.model.api.AqiApiImpl;

/**
 * Activity-scope module; provides dependencies into Activities.
 */
public class ActivityModule {
    /**
     * The activity that uses this module.
     */
    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns a new AqiApiImpl on each call; nothing is cached here.
     */
    AqiApi provideModel() {
        return new AqiApiImpl();
    }
}
