/*
 * Turns comment HTML into a tree of CommentContent: styled text runs, images, and nested quote and
 * spoiler blocks. parseComment splits the HTML with a regex into tags and text runs. It keeps a
 * stack of open blocks and appends text, styles and links to the innermost block's AnnotatedString
 * builder. Before an image or a block boundary the pending text is flushed into a TextContent, so
 * content stays in reading order. Blocks left open are closed at the end, and the content of the
 * root block is returned.
 */
package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import org.cyvolor.talrano.shared.utils.extensions.toFullUri

/** A parsed comment body: text with links, images, and quotes and spoilers holding more of the same. */
sealed interface CommentContent {
    /**
     * The text keeps bold, italic, underline and strike styles, plus URL link annotations.
     */
    data class TextContent(val text: AnnotatedString) : CommentContent
    /**
     * previewUrl is the image's own src. url is the full-size link when the image sat inside a
     * b-image anchor, and otherwise the same src.
     */
    data class ImageContent(val url: String, val previewUrl: String = url) : CommentContent
    data class QuoteContent(val content: List<CommentContent>) : CommentContent
    /**
     * title is the spoiler's trimmed label text, or empty when it had no label.
     */
    data class SpoilerContent(val title: String, val content: List<CommentContent>) : CommentContent
}

/** Every image of a body, those inside quotes and spoilers included, in reading order. */
val List<CommentContent>.images: List<CommentContent.ImageContent>
    get() = flatMap {
        // Recurses into nested blocks, so an image inside a quote inside a spoiler is still found.
        when (it) {
            is CommentContent.ImageContent -> listOf(it)
            is CommentContent.QuoteContent -> it.content.images
            is CommentContent.SpoilerContent -> it.content.images
            is CommentContent.TextContent -> emptyList()
        }
    }

object HtmlParser {
    private val TOKEN = Regex("""<[^>]*>|[^<]+""")
    private val TAG = Regex("""^</?\s*([a-zA-Z0-9]+)""")
    private val ENTITY = Regex("""&(#[0-9]+|#[xX][0-9a-fA-F]+|[a-zA-Z]+);""")
    private val NAMED = mapOf("amp" to "&", "lt" to "<", "gt" to ">", "quot" to "\"", "apos" to "'", "nbsp" to " ")
    private val LINK = TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline))

    /**
     * One open container, whose kind is root, quote or spoiler; plain divs never become a Block.
     * text collects inline content until flush turns it into a TextContent.
     */
    private class Block(val kind: String) {
        var title = ""
        val content = mutableListOf<CommentContent>()
        // This is a var because flush replaces it with a fresh builder each time.
        var text = AnnotatedString.Builder()
    }

    /** Parses the HTML body of a comment or message; unknown tags keep only their text. */
    fun parseComment(html: String): List<CommentContent> {
        // The bottom block is the root. close never removes it, because close runs only while more
        // than one block remains.
        val blocks = ArrayDeque(listOf(Block("root")))
        // Holds one entry per open div or blockquote, recording its kind. The matching close tag
        // uses it to decide between closing a block and adding a line break.
        val divs = ArrayDeque<String>()
        // Mirrors what was pushed onto the builder, in push order. An empty string marks an <a>
        // without href, so its close tag pops nothing from the builder.
        val styles = ArrayDeque<String>()
        // Set while inside an <a> with class b-image; an image met during that time uses it as its
        // full-size url.
        var imageLink: String? = null
        // Non-null while inside a spoiler's label. Text goes here, to become the title, instead of
        // into the body.
        var label: StringBuilder? = null

        // Trims whitespace at both ends, drops text that is only whitespace, then starts a fresh
        // builder. Styles still open on the old builder are not carried over, so a later pop may
        // find nothing to pop; this is why pops go through safePop.
        fun flush() {
            val block = blocks.last()
            val text = block.text.toAnnotatedString().trimmed()
            if (text.isNotEmpty()) block.content += CommentContent.TextContent(text)
            block.text = AnnotatedString.Builder()
        }

        // Flushes first, so text that came before the block stays in the outer block, ahead of it.
        fun open(kind: String) {
            flush()
            blocks.addLast(Block(kind))
        }

        // Only quote and spoiler blocks are ever opened, so any block that is not a quote becomes
        // a spoiler in its parent.
        fun close() {
            flush()
            val block = blocks.removeLast()
            blocks.last().content += if (block.kind == "quote") CommentContent.QuoteContent(block.content)
            else CommentContent.SpoilerContent(block.title, block.content)
        }

        // A lone '<' with no later '>' matches neither TOKEN alternative and is skipped; what
        // follows it is read as text.
        for (token in TOKEN.findAll(html).map { it.value }) {
            if (!token.startsWith("<")) {
                // Entities are decoded, then each run of whitespace, newlines included, becomes
                // one space. Line breaks come only from br, closing p and div tags.
                val text = decode(token).replace(Regex("\\s+"), " ")
                // Inside a label, text goes only to the label buffer.
                label?.append(text) ?: blocks.last().text.append(text)
                continue
            }
            // Tokens with no tag name, such as <!-- or <!doctype, are skipped.
            val name = TAG.find(token)?.groupValues?.get(1)?.lowercase() ?: continue
            val closing = token.startsWith("</")
            // The class checks below test for a substring of the whole class attribute value.
            val classes = attribute(token, "class").orEmpty()
            when {
                // TAG reads only the name, so <br>, <br/> and </br> all add a line break.
                name == "br" -> blocks.last().text.append("\n")
                // An img without src adds nothing. One with src flushes the pending text first, so
                // the image follows that text.
                name == "img" -> {
                    val src = attribute(token, "src")?.let(::absolute)
                    if (src != null) {
                        flush()
                        // Example: <a class="b-image" href="/big.jpg"><img src="/small.jpg"></a>
                        // gives url as the absolute /big.jpg and previewUrl as the absolute
                        // /small.jpg.
                        blocks.last().content += CommentContent.ImageContent(imageLink ?: src, src)
                    }
                }
                // A b-image anchor only records imageLink. Other anchors push a URL annotation
                // when they have an href, and otherwise only a placeholder on styles.
                name == "a" && !closing -> {
                    val href = attribute(token, "href")?.let(::absolute)
                    if ("b-image" in classes) imageLink = href
                    else {
                        styles.addLast(if (href != null) "a" else "")
                        if (href != null) blocks.last().text.pushLink(LinkAnnotation.Url(href, LINK))
                    }
                }
                // Closing a b-image anchor clears imageLink. Otherwise the builder is popped only
                // when the last styles entry was a real link.
                name == "a" -> if (imageLink != null) imageLink = null
                    else if (styles.removeLastOrNull() == "a") blocks.last().text.safePop()
                // A label opens the title buffer only when the innermost block is a spoiler;
                // elsewhere its text stays in the body.
                name == "label" && !closing && blocks.last().kind == "spoiler" -> label = StringBuilder()
                name == "label" && closing -> label?.let {
                    // The collected label text, trimmed, becomes the spoiler's title, and later
                    // text goes back to the body.
                    blocks.last().title = it.toString().trim()
                    label = null
                }
                // Each opening div or blockquote records its kind. Plain divs add only a line
                // break, while quotes and spoilers open a new block.
                name == "div" || name == "blockquote" -> if (!closing) {
                    val kind = when {
                        // A blockquote is always a quote, whatever its classes. A div with b-quote
                        // is also a quote, and b-quote is tested before b-spoiler.
                        name == "blockquote" || "b-quote" in classes -> "quote"
                        "b-spoiler" in classes -> "spoiler"
                        else -> "div"
                    }
                    // Kinds are recorded even for plain divs, so a close tag pairs with the div it
                    // ends and not with an enclosing quote.
                    divs.addLast(kind)
                    // Example: <div class="b-spoiler"> flushes the pending text and opens a
                    // spoiler block, while a plain <div> only appends a line break.
                    if (kind == "div") blocks.last().text.append("\n") else open(kind)
                } else when (divs.removeLastOrNull()) {
                    "quote", "spoiler" -> if (blocks.size > 1) close()
                    else -> blocks.last().text.append("\n")
                }
                // Only the closing p adds a line break; the opening p tag does nothing.
                name == "p" -> if (closing) blocks.last().text.append("\n")
                // A closing style tag pops the newest entry whatever its name. With <b><i></b>,
                // the italic span is the one ended.
                name in STYLES -> if (!closing) {
                    styles.addLast(name)
                    blocks.last().text.pushStyle(STYLES.getValue(name))
                } else if (styles.removeLastOrNull() != null) blocks.last().text.safePop()
            }
        }
        // Quotes and spoilers left open at the end are closed innermost first, so each still lands
        // in its parent.
        while (blocks.size > 1) close()
        // Flushes the root's trailing text so it is not lost.
        flush()
        return blocks.last().content
    }

    /**
     * b and strong share a style, as do i and em, and s and del.
     */
    private val STYLES = mapOf(
        "b" to SpanStyle(fontWeight = FontWeight.Bold),
        "strong" to SpanStyle(fontWeight = FontWeight.Bold),
        "i" to SpanStyle(fontStyle = FontStyle.Italic),
        "em" to SpanStyle(fontStyle = FontStyle.Italic),
        "u" to SpanStyle(textDecoration = TextDecoration.Underline),
        "s" to SpanStyle(textDecoration = TextDecoration.LineThrough),
        "del" to SpanStyle(textDecoration = TextDecoration.LineThrough)
    )

    /**
     * Builds a regex on each call. The attribute name must follow whitespace, the value may use
     * single or double quotes, an empty value counts as missing, and the value is returned
     * entity-decoded.
     */
    private fun attribute(tag: String, name: String): String? =
        Regex("""\s$name\s*=\s*(?:"([^"]*)"|'([^']*)')""", RegexOption.IGNORE_CASE).find(tag)
            ?.groupValues?.drop(1)?.firstOrNull { it.isNotEmpty() }?.let(::decode)

    private fun absolute(url: String): String = when {
        url.startsWith("//") -> "https:$url"
        url.startsWith("/") -> url.toFullUri().toString()
        else -> url
    }

    /**
     * An unknown name or a number that is not a valid code point leaves the entity text as it was;
     * &#x110000; and &bogus; both stay literal.
     */
    private fun decode(text: String): String = ENTITY.replace(text) {
        val entity = it.groupValues[1]
        when {
            // Matches #x and #X, since the prefix test ignores case.
            entity.startsWith("#x", true) -> entity.drop(2).toIntOrNull(16)?.let(::codePoint)
            entity.startsWith("#") -> entity.drop(1).toIntOrNull()?.let(::codePoint)
            else -> NAMED[entity.lowercase()]
        } ?: it.value
    }

    /**
     * Character.toChars throws for an invalid code point; the failure becomes null here.
     */
    private fun codePoint(code: Int): String? = runCatching { String(Character.toChars(code)) }.getOrNull()

    /**
     * pop throws when nothing is open on the builder. The failure is swallowed, so extra closing
     * tags are harmless.
     */
    private fun AnnotatedString.Builder.safePop() = runCatching { pop() }

    /**
     * Keeps the spans, cut to the range that is kept. Example: "  hi \n" has start 2 and last
     * non-space 3, so the result is the range 2 to 4, "hi". Text that is all whitespace gives an
     * empty string.
     */
    private fun AnnotatedString.trimmed(): AnnotatedString {
        val start = text.indexOfFirst { !it.isWhitespace() }
        if (start < 0) return AnnotatedString("")
        return subSequence(start, text.indexOfLast { !it.isWhitespace() } + 1)
    }
}
