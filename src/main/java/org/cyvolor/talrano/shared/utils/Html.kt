package org.cyvolor.talrano.shared.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml as annotatedFromHtml

/** HTML as styled text with clickable links; null gives an empty text. */
fun String?.fromHtml(): AnnotatedString = AnnotatedString.annotatedFromHtml(orEmpty())

/**
 * The extension and this function would both compile to fromHtml(String) on the file class; the
 * JvmName keeps them apart.
 */
@JvmName("fromHtmlOf")
fun fromHtml(html: String?): AnnotatedString = html.fromHtml()
