package support

/** Marks a type that provides an app feature to the support registry. */
interface Feature
