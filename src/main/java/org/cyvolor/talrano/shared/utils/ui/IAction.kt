package org.cyvolor.talrano.shared.utils.ui

/**
 * rememberLinkHandler returns this type, so callers never depend on AndroidLinkHandler directly.
 */
interface IAction {
    /** A null link is ignored. */
    fun onAction(link: String?)
}
