/*
 * Ties each bottom-bar page to its title, its icon and the screen it opens. The start page is
 * stored by entry name through setStartPage, with NEWS as the default.
 */
package org.cyvolor.talrano.shared.utils.enums

import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/** The pages of the bottom bar, any of which can be the start page. */
enum class Menu(val title: StringResource, val icon: DrawableResource, val screen: Screen) {
    // CATALOG builds one Screen.Catalog() when the enum loads, so every use of it shares that one
    // instance.
    NEWS(Res.string.text_news, Res.drawable.vector_news, Screen.News),
    CALENDAR(Res.string.header_calendar, Res.drawable.vector_calendar, Screen.Calendar),
    CATALOG(Res.string.text_catalog, Res.drawable.vector_compass, Screen.Catalog()),
    RATES(Res.string.text_lists, Res.drawable.vector_list, Screen.Rates),
    PROFILE(Res.string.text_profile, Res.drawable.vector_person, Screen.Profile)
}
