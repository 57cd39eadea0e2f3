package org.cyvolor.talrano.shared.ui.templates

import org.cyvolor.talrano.shared.models.ui.list.Dialog

/**
 * Передаёт данные собеседника из диалога в функцию [getDialog]
 *
 * @property getDialog Функция получения диалога
 * @property dialog Диалог, данные собеседника которого передаются
 */
private class DialogClickHandler(
    private val getDialog: (userId: Long, name: String, avatar: String) -> Unit,
    private val dialog: Dialog,
) : () -> Unit {
    /**
     * Reads the dialog's fields at click time, passing the stored dialog's user id, nickname and
     * avatar in that order.
     */
    override fun invoke() =
        getDialog(dialog.userId, dialog.userNickname, dialog.userAvatar)
}
