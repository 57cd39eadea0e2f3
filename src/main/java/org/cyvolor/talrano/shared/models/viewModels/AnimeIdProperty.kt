/*
 * Wraps AnimeBasic::id in a named KProperty1 object by interface delegation.
 */
package org.cyvolor.talrano.shared.models.viewModels

import kotlin.reflect.KProperty1

import org.cyvolor.talrano.shared.models.data.AnimeBasic

internal object AnimeIdProperty:
    KProperty1<AnimeBasic, Long> by AnimeBasic::id
