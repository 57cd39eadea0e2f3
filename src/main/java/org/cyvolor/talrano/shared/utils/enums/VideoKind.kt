package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/** Groups of the API's video kinds; no raw kind belongs to two groups. */
enum class VideoKind(val title: StringResource, val kinds: Set<String>) {
    // A raw kind outside every set, such as one the API adds later, matches no group.
    PV(Res.string.video_pv, setOf("pv", "character_trailer", "cm")),
    OP(Res.string.video_op, setOf("op")),
    ED(Res.string.video_ed, setOf("ed")),
    CLIP(Res.string.video_clip, setOf("op_ed_clip", "clip")),
    OTHER(Res.string.video_other, setOf("other", "episode_preview"))
}
