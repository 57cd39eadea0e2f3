/*
 * Wraps BasicInfo::id in a named KProperty1 object by interface delegation.
 */
package org.cyvolor.talrano.shared.models.viewModels

import kotlin.reflect.KProperty1

import org.cyvolor.talrano.shared.models.data.BasicInfo

internal object CharacterIdProperty:
    KProperty1<BasicInfo, Long> by BasicInfo::id
