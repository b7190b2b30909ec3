/*
 * A single static helper returns whatever Lifecycle the given LifecycleRegistryOwner reports from
 * its own getLifecycle.
 */
package androidx.lifecycle;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 7, versionHash = "7121740da0bde8da3d36a34bd2793b77085954adc7b508b568b860d1555b7210")
public final class LifecycleRegistryOwner$_CC {

    /**
     * There is no caching, so each call asks the owner again.
     */
    public static Lifecycle $default$getLifecycle(LifecycleRegistryOwner lifecycleRegistryOwner) {
        return lifecycleRegistryOwner.getLifecycle();
    }
}
