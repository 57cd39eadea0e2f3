/*
 * The two sort directions, ascending and descending.
 */
package org.cyvolor.talrano.shared.utils.enums

enum class OrderDirection { ASCENDING, DESCENDING }
