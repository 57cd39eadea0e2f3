/*
 * Wraps Comment::id in a named KProperty1 object by interface delegation.
 */
package org.cyvolor.talrano.shared.models.viewModels

import kotlin.reflect.KProperty1

import org.cyvolor.talrano.shared.models.data.Comment

internal object CommentIdProperty:
    KProperty1<Comment, Long> by Comment::id
