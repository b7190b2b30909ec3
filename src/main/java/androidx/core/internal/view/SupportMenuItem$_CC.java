/*
 * Static helpers that take a SupportMenuItem as first argument, each forwarding to that item's
 * same-named setter and returning its result.
 */
package androidx.core.internal.view;

import android.view.MenuItem;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 7, versionHash = "7121740da0bde8da3d36a34bd2793b77085954adc7b508b568b860d1555b7210")
public final class SupportMenuItem$_CC {

    /**
     * The MenuItem returned comes straight from the item's own implementation; nothing is stored
     * or checked here, so a null description passes through unchanged.
     */
    public static MenuItem $default$setContentDescription(SupportMenuItem supportMenuItem, CharSequence contentDescription) {
        return supportMenuItem.setContentDescription(contentDescription);
    }

    public static MenuItem $default$setTooltipText(SupportMenuItem supportMenuItem, CharSequence tooltipText) {
        return supportMenuItem.setTooltipText(tooltipText);
    }
}
