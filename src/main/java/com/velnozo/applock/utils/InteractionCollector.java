/*
 * Keeps a Compose snapshot list of the press and drag interactions that have started and not yet
 * ended, so readers of the list see changes as they happen. Each Press or drag Start is added. A
 * Release or Cancel removes the Press it carries, and a drag Stop or Cancel removes its Start.
 */
package com.velnozo.applock.utils;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class InteractionCollector implements FlowCollector {
    public final SnapshotStateList interactions;

    public InteractionCollector(SnapshotStateList snapshotStateList) {
        this.interactions = snapshotStateList;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Interaction interaction = (Interaction) obj;
        if (interaction instanceof PressInteraction.Press) {
            this.interactions.add(interaction);
        } else if (interaction instanceof PressInteraction.Release) {
            // Removal matches the Press object the release carries, so an end whose start was
            // never added leaves the list unchanged.
            this.interactions.remove(((PressInteraction.Release) interaction).getPress());
        } else if (interaction instanceof PressInteraction.Cancel) {
            this.interactions.remove(((PressInteraction.Cancel) interaction).getPress());
        } else if (interaction instanceof DragInteraction.Start) {
            this.interactions.add(interaction);
        } else if (interaction instanceof DragInteraction.Stop) {
            this.interactions.remove(((DragInteraction.Stop) interaction).getStart());
        } else if (interaction instanceof DragInteraction.Cancel) {
            this.interactions.remove(((DragInteraction.Cancel) interaction).getStart());
        }
        // Other interaction kinds, such as hover or focus, are ignored. emit never suspends and
        // returns Unit at once.
        return Unit.INSTANCE;
    }
}
