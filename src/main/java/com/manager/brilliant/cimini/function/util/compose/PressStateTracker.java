/*
 * Follows a flow of Compose interactions and keeps a shared snapshot list of the presses and drags
 * still in progress, adding each start and removing it when its end arrives. Since the list is
 * snapshot state, composition that reads it picks up each change.
 */
package com.manager.brilliant.cimini.function.util.compose;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PressStateTracker implements FlowCollector {
    public final SnapshotStateList interactions;

    public PressStateTracker(SnapshotStateList snapshotStateList) {
        this.interactions = snapshotStateList;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Interaction interaction = (Interaction) obj;
        boolean z = interaction instanceof PressInteraction.Press;
        SnapshotStateList snapshotStateList = this.interactions;
        if (z) {
            // Ends are matched by the start object they carry: a release or press cancel removes
            // its press, and a drag stop or drag cancel removes its drag start.
            snapshotStateList.add(interaction);
        } else if (interaction instanceof PressInteraction.Release) {
            snapshotStateList.remove(((PressInteraction.Release) interaction).getPress());
        } else if (interaction instanceof PressInteraction.Cancel) {
            snapshotStateList.remove(((PressInteraction.Cancel) interaction).getPress());
        } else if (interaction instanceof DragInteraction.Start) {
            snapshotStateList.add(interaction);
        } else if (interaction instanceof DragInteraction.Stop) {
            snapshotStateList.remove(((DragInteraction.Stop) interaction).getStart());
        } else if (interaction instanceof DragInteraction.Cancel) {
            snapshotStateList.remove(((DragInteraction.Cancel) interaction).getStart());
        }
        // Interactions of any other type fall through and leave the list as it was.
        return Unit.INSTANCE;
    }
}
