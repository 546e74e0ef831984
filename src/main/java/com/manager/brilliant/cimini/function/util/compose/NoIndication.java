/*
 * Supplies a Compose Indication whose instance only draws the content, so elements using it show
 * no press ripple or highlight. One shared instance is exposed through the static field.
 */
package com.manager.brilliant.cimini.function.util.compose;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationInstance;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


public final class NoIndication implements Indication {
    public static final NoIndication instance = new NoIndication();

    @Override // androidx.compose.foundation.Indication
    public final IndicationInstance rememberUpdatedInstance(InteractionSource interactionSource, Composer composer, int i) {
        // The replaceable group must be ended on every path, so it is closed before the instance
        // is returned.
        composer.startReplaceableGroup(1358640137);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1358640137, i, -1, "com.manager.brilliant.cimini.function.util.compose.NoIndication.rememberUpdatedInstance (Composable.kt:138)");
        }
        // Ignores the interaction source entirely and draws just the content, so no press state is
        // ever shown.
        IndicationInstance actionConfigLookup = scope -> scope.drawContent();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return actionConfigLookup;
    }
}
