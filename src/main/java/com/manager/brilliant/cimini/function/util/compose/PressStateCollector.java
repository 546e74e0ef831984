/*
 * Collects a flow of Compose interactions into a shared snapshot list that holds the presses and
 * drags which have started but not yet ended. Because the list is snapshot state, reads of it
 * during composition see each change.
 */
package com.manager.brilliant.cimini.function.util.compose;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PressStateCollector implements FlowCollector {
    public final SnapshotStateList interactions;

    public PressStateCollector(SnapshotStateList snapshotStateList) {
        this.interactions = snapshotStateList;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Interaction interaction = (Interaction) obj;
        boolean z = interaction instanceof PressInteraction.Press;
        SnapshotStateList snapshotStateList = this.interactions;
        // A press or drag start is appended; its later release, cancel, stop or cancel removes
        // that same start object from the list.
        if (z) {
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
        // Other interaction types, such as hover or focus, leave the list untouched.
        return Unit.INSTANCE;
    }
}
