/*
 * Declares an empty final class with no members.
 */
package com.manager.brilliant.cimini.function.clean.tiktok;

public final class TikTokCleanerCompanion {}
