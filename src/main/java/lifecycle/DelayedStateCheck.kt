package lifecycle

/** Marks a type whose state is checked after a delay rather than at once. */
interface DelayedStateCheck
