package org.cyvolor.talrano.shared.models.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.enums.LinkedType

/**
 * A person as its screen shows it. [personKind] is the favourite list the person goes to ("seyu",
 * "mangaka", "producer" or "person") and [favoured] whether they are in it; [grouppedRoles] holds
 * pairs of a role and its count; [relatedMap] is [relatedList] grouped by type.
 */
data class Person(
    val id: Long,
    val url: String,
    val website: String,
    val image: String,
    val russian: String?,
    val english: String?,
    val japanese: String?,
    val jobTitle: String,
    val personKind: String,
    val birthday: ResourceText?,
    val deathday: ResourceText?,
    val grouppedRoles: List<List<String>>,
    val relatedList: List<Related>,
    val relatedMap: Map<LinkedType, List<Related>>,
    val characters: List<BasicContent>,
    val favoured: AsyncData<Boolean>,
    val comments: Flow<PagingData<Comment>>,
)
