/*
 * Three window size classes that layout code can switch between.
 */
package org.cyvolor.talrano.shared.utils.enums

/**
 * Entries are declared in the order COMPACT, MEDIUM, LARGE, so ordinal comparisons follow that
 * order.
 */
enum class WindowSize { COMPACT, MEDIUM, LARGE }
