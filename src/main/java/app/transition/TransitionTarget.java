package app.transition;

/**
 * Marker type of a target whose drawable changes can be animated; LifecycleDrawableTarget is one.
 */
public interface TransitionTarget {
}
