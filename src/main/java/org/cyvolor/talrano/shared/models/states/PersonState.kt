/*
 * Which overlays of the person screen are open; all start closed.
 */
package org.cyvolor.talrano.shared.models.states

data class PersonState(
    val showComments: Boolean = false,
    val showSheet: Boolean = false,
    val showPoster: Boolean = false,
    val showCharacters: Boolean = false,
    val showWorks: Boolean = false,
)
