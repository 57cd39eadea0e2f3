package org.cyvolor.talrano.shared.models.data

/** What every short title payload (anime, manga, linked content) carries. */
interface BasicContent {
    val id: Long
    val name: String
    /**
     * russian may be null, while name is always present.
     */
    val russian: String?
    val image: Image
    val url: String?
    val kind: String?
    val airedOn: String?
    val score: String?
    val status: String?
}
