/*
 * Wraps ClubBasic::id in a named KProperty1 object by interface delegation.
 */
package org.cyvolor.talrano.shared.models.viewModels

import kotlin.reflect.KProperty1

import org.cyvolor.talrano.shared.models.data.ClubBasic

internal object ClubIdProperty:
    KProperty1<ClubBasic, Long> by ClubBasic::id
