package model

/** A model loader of the media pipeline: turns a model into data that a fetcher opens. */
interface Loader
