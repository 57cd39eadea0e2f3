/*
 * Which overlays of the character screen are open; all start closed.
 */
package org.cyvolor.talrano.shared.models.states

data class CharacterState(
    val showComments: Boolean = false,
    val showSheet: Boolean = false,
    val showPoster: Boolean = false,
    val showRelated: Boolean = false,
    val showSeyu: Boolean = false,
)
