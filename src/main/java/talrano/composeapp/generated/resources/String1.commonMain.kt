/*
 * Declares string resources as lazily built extension properties on Res.string, one per key. A
 * function registers every one of them in a map under its key. Each resource has two entries: one
 * qualified with the English language, read from values-en, and one with no qualifiers, read from
 * the default values folder. The resources library uses the English entry for an English locale
 * and the default one otherwise. The map keys must match the keys inside the accessors, or a
 * lookup by name finds nothing.
 */
package talrano.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The path prefix shared by both compiled strings files. Each accessor appends values-en/ or
 * values/ and the file name to MD.
 */
private const val MD: String = "composeResources/talrano.composeapp.generated.resources/"

/**
 * The by lazy delegate builds the StringResource on first access and then returns that same
 * object. In each ResourceItem, the two numbers are the offset and size arguments of the entry in
 * its own file. They differ between the English and default files, so each pair belongs only to
 * the path beside it.
 */
public val Res.string.header_calendar: StringResource by lazy { StringResource("string:header_calendar", "header_calendar", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3865L, 35L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5371L, 47L))) }

/**
 * Formatter.getSeason uses this for months 9 to 11 of a TV title, passing the year as its one
 * argument.
 */
public val Res.string.season_fall: StringResource by lazy { StringResource("string:season_fall", "season_fall", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3901L, 31L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5419L, 39L))) }

/**
 * getSeason uses this for months 3 to 5, with the same year argument.
 */
public val Res.string.season_spring: StringResource by lazy { StringResource("string:season_spring", "season_spring", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3933L, 37L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5459L, 41L))) }

/**
 * getSeason uses this for months 6 to 8.
 */
public val Res.string.season_summer: StringResource by lazy { StringResource("string:season_summer", "season_summer", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3971L, 37L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5501L, 41L))) }

/**
 * getSeason uses this for months 12, 1 and 2. December is labelled with the following year, so a
 * start in 2023-12 gives winter with 2024.
 */
public val Res.string.season_winter: StringResource by lazy { StringResource("string:season_winter", "season_winter", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4009L, 37L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5543L, 41L))) }

/**
 * Status.ANONS uses this one resource for both its anime and manga labels.
 */
public val Res.string.status_anons: StringResource by lazy { StringResource("string:status_anons", "status_anons", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4047L, 32L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5585L, 36L))) }

/**
 * Used only as the manga label of DISCONTINUED, whose anime label is null.
 */
public val Res.string.status_discontinued: StringResource by lazy { StringResource("string:status_discontinued", "status_discontinued", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4080L, 43L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5622L, 55L))) }

/**
 * The anime label of ONGOING; its manga label is status_publishing.
 */
public val Res.string.status_ongoing: StringResource by lazy { StringResource("string:status_ongoing", "status_ongoing", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4124L, 30L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5678L, 42L))) }

/**
 * Used only as the manga label of PAUSED, which has no anime label.
 */
public val Res.string.status_paused: StringResource by lazy { StringResource("string:status_paused", "status_paused", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4155L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5721L, 61L))) }

/**
 * The manga label of RELEASED.
 */
public val Res.string.status_published: StringResource by lazy { StringResource("string:status_published", "status_published", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4189L, 36L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5783L, 40L))) }

/**
 * The manga label of ONGOING.
 */
public val Res.string.status_publishing: StringResource by lazy { StringResource("string:status_publishing", "status_publishing", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4226L, 41L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5824L, 45L))) }

/**
 * The anime label of RELEASED; its manga label is status_published.
 */
public val Res.string.status_released: StringResource by lazy { StringResource("string:status_released", "status_released", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4268L, 35L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5870L, 39L))) }

public val Res.string.text_about_me: StringResource by lazy { StringResource("string:text_about_me", "text_about_me", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4304L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5910L, 41L))) }

public val Res.string.text_add_app_links: StringResource by lazy { StringResource("string:text_add_app_links", "text_add_app_links", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4338L, 138L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5952L, 274L))) }

public val Res.string.text_aired_on: StringResource by lazy { StringResource("string:text_aired_on", "text_aired_on", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4477L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6227L, 37L))) }

public val Res.string.text_airing: StringResource by lazy { StringResource("string:text_airing", "text_airing", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4511L, 35L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6265L, 55L))) }

public val Res.string.text_anime: StringResource by lazy { StringResource("string:text_anime", "text_anime", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4547L, 26L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6321L, 34L))) }

public val Res.string.text_authors: StringResource by lazy { StringResource("string:text_authors", "text_authors", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4574L, 32L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6356L, 36L))) }

public val Res.string.text_birthday: StringResource by lazy { StringResource("string:text_birthday", "text_birthday", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4607L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6393L, 57L))) }

public val Res.string.text_catalog: StringResource by lazy { StringResource("string:text_catalog", "text_catalog", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4641L, 32L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6451L, 40L))) }

public val Res.string.text_characters: StringResource by lazy { StringResource("string:text_characters", "text_characters", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4674L, 39L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6492L, 47L))) }

public val Res.string.text_chronology: StringResource by lazy { StringResource("string:text_chronology", "text_chronology", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4714L, 39L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6540L, 51L))) }

public val Res.string.text_club: StringResource by lazy { StringResource("string:text_club", "text_club", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4881L, 25L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6759L, 29L))) }

public val Res.string.text_club_joined: StringResource by lazy { StringResource("string:text_club_joined", "text_club_joined", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4754L, 52L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6592L, 68L))) }

public val Res.string.text_club_left: StringResource by lazy { StringResource("string:text_club_left", "text_club_left", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4807L, 46L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6661L, 62L))) }

public val Res.string.text_clubs: StringResource by lazy { StringResource("string:text_clubs", "text_clubs", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4854L, 26L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6724L, 34L))) }

public val Res.string.text_comment: StringResource by lazy { StringResource("string:text_comment", "text_comment", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4941L, 32L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6843L, 52L))) }

public val Res.string.text_comments: StringResource by lazy { StringResource("string:text_comments", "text_comments", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4907L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6789L, 53L))) }

public val Res.string.text_confirm: StringResource by lazy { StringResource("string:text_confirm", "text_confirm", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4974L, 32L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6896L, 52L))) }

public val Res.string.text_copy_link: StringResource by lazy { StringResource("string:text_copy_link", "text_copy_link", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5007L, 34L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6949L, 66L))) }

public val Res.string.text_deathday: StringResource by lazy { StringResource("string:text_deathday", "text_deathday", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5042L, 41L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7016L, 49L))) }

public val Res.string.text_description: StringResource by lazy { StringResource("string:text_description", "text_description", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5084L, 40L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7066L, 48L))) }

public val Res.string.text_dialogs: StringResource by lazy { StringResource("string:text_dialogs", "text_dialogs", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5125L, 32L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7115L, 40L))) }

public val Res.string.text_dismiss: StringResource by lazy { StringResource("string:text_dismiss", "text_dismiss", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5158L, 28L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7156L, 36L))) }

public val Res.string.text_duration: StringResource by lazy { StringResource("string:text_duration", "text_duration", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5187L, 41L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7193L, 73L))) }

public val Res.string.text_empty: StringResource by lazy { StringResource("string:text_empty", "text_empty", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5229L, 42L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7267L, 58L))) }

public val Res.string.text_enter_message: StringResource by lazy { StringResource("string:text_enter_message", "text_enter_message", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5272L, 46L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7326L, 70L))) }

public val Res.string.text_episodes: StringResource by lazy { StringResource("string:text_episodes", "text_episodes", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5319L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7397L, 41L))) }

public val Res.string.text_error: StringResource by lazy { StringResource("string:text_error", "text_error", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5353L, 46L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7439L, 62L))) }

/**
 * The label of UserMenu.FAVOURITES.
 */
public val Res.string.text_favourites: StringResource by lazy { StringResource("string:text_favourites", "text_favourites", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5400L, 39L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7502L, 47L))) }

public val Res.string.text_featured: StringResource by lazy { StringResource("string:text_featured", "text_featured", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5440L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7550L, 41L))) }

public val Res.string.text_forward_to_browser: StringResource by lazy { StringResource("string:text_forward_to_browser", "text_forward_to_browser", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5474L, 75L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7592L, 99L))) }

public val Res.string.text_franchise: StringResource by lazy { StringResource("string:text_franchise", "text_franchise", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5550L, 34L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7692L, 46L))) }

/**
 * The label of UserMenu.HISTORY.
 */
public val Res.string.text_history: StringResource by lazy { StringResource("string:text_history", "text_history", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5585L, 32L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7739L, 40L))) }

public val Res.string.text_image_saved: StringResource by lazy { StringResource("string:text_image_saved", "text_image_saved", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5618L, 40L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7780L, 80L))) }

public val Res.string.text_images: StringResource by lazy { StringResource("string:text_images", "text_images", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5659L, 27L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7861L, 51L))) }

public val Res.string.text_invalid_number: StringResource by lazy { StringResource("string:text_invalid_number", "text_invalid_number", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5687L, 67L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7913L, 95L))) }

public val Res.string.text_join_club: StringResource by lazy { StringResource("string:text_join_club", "text_join_club", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5755L, 34L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8009L, 62L))) }

public val Res.string.text_kind: StringResource by lazy { StringResource("string:text_kind", "text_kind", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5790L, 25L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8072L, 25L))) }

public val Res.string.text_leave_club: StringResource by lazy { StringResource("string:text_leave_club", "text_leave_club", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5816L, 39L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8098L, 59L))) }

public val Res.string.text_links: StringResource by lazy { StringResource("string:text_links", "text_links", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5856L, 26L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8158L, 34L))) }

public val Res.string.text_lists: StringResource by lazy { StringResource("string:text_lists", "text_lists", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5883L, 26L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8193L, 34L))) }

public val Res.string.text_login: StringResource by lazy { StringResource("string:text_login", "text_login", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5981L, 26L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8339L, 34L))) }

public val Res.string.text_login_to_modify_lists: StringResource by lazy { StringResource("string:text_login_to_modify_lists", "text_login_to_modify_lists", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5910L, 70L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8228L, 110L))) }

public val Res.string.text_mail: StringResource by lazy { StringResource("string:text_mail", "text_mail", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6008L, 25L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8374L, 33L))) }

public val Res.string.text_manga: StringResource by lazy { StringResource("string:text_manga", "text_manga", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6068L, 26L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8450L, 34L))) }

public val Res.string.text_mangakas: StringResource by lazy { StringResource("string:text_mangakas", "text_mangakas", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6034L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8408L, 41L))) }

public val Res.string.text_members: StringResource by lazy { StringResource("string:text_members", "text_members", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6095L, 32L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8485L, 44L))) }

public val Res.string.text_menu: StringResource by lazy { StringResource("string:text_menu", "text_menu", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6128L, 25L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8530L, 29L))) }

public val Res.string.text_news: StringResource by lazy { StringResource("string:text_news", "text_news", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6154L, 25L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8560L, 37L))) }

public val Res.string.text_next_episode: StringResource by lazy { StringResource("string:text_next_episode", "text_next_episode", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6180L, 41L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8598L, 69L))) }

public val Res.string.text_notifications: StringResource by lazy { StringResource("string:text_notifications", "text_notifications", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6222L, 46L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8668L, 58L))) }

public val Res.string.text_open_in_browser: StringResource by lazy { StringResource("string:text_open_in_browser", "text_open_in_browser", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6269L, 48L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8727L, 76L))) }

public val Res.string.text_open_website: StringResource by lazy { StringResource("string:text_open_website", "text_open_website", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6318L, 41L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8804L, 57L))) }

public val Res.string.text_order: StringResource by lazy { StringResource("string:text_order", "text_order", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6360L, 30L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8862L, 46L))) }

public val Res.string.text_origin: StringResource by lazy { StringResource("string:text_origin", "text_origin", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6391L, 27L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8909L, 55L))) }

public val Res.string.text_others: StringResource by lazy { StringResource("string:text_others", "text_others", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6419L, 27L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8965L, 35L))) }

public val Res.string.text_pay_attention: StringResource by lazy { StringResource("string:text_pay_attention", "text_pay_attention", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6447L, 42L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9001L, 50L))) }

public val Res.string.text_people: StringResource by lazy { StringResource("string:text_people", "text_people", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6490L, 27L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9052L, 31L))) }

public val Res.string.text_pictures: StringResource by lazy { StringResource("string:text_pictures", "text_pictures", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6518L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9084L, 45L))) }

public val Res.string.text_profile: StringResource by lazy { StringResource("string:text_profile", "text_profile", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6612L, 32L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9194L, 40L))) }

public val Res.string.text_profile_closed: StringResource by lazy { StringResource("string:text_profile_closed", "text_profile_closed", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6552L, 59L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9130L, 63L))) }

public val Res.string.text_publisher: StringResource by lazy { StringResource("string:text_publisher", "text_publisher", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6645L, 34L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9235L, 46L))) }

public val Res.string.text_random: StringResource by lazy { StringResource("string:text_random", "text_random", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6680L, 27L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9282L, 43L))) }

public val Res.string.text_ranobe: StringResource by lazy { StringResource("string:text_ranobe", "text_ranobe", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6708L, 35L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9326L, 35L))) }

public val Res.string.text_rate_chapters: StringResource by lazy { StringResource("string:text_rate_chapters", "text_rate_chapters", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6744L, 38L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9362L, 42L))) }

public val Res.string.text_rating: StringResource by lazy { StringResource("string:text_rating", "text_rating", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6783L, 35L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9405L, 39L))) }

public val Res.string.text_related: StringResource by lazy { StringResource("string:text_related", "text_related", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6819L, 32L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9445L, 44L))) }

public val Res.string.text_released_on: StringResource by lazy { StringResource("string:text_released_on", "text_released_on", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6852L, 36L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9490L, 48L))) }

public val Res.string.text_repeat_the_loading: StringResource by lazy { StringResource("string:text_repeat_the_loading", "text_repeat_the_loading", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6889L, 51L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9539L, 79L))) }

public val Res.string.text_rewatches: StringResource by lazy { StringResource("string:text_rewatches", "text_rewatches", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6941L, 34L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9619L, 74L))) }

public val Res.string.text_roles: StringResource by lazy { StringResource("string:text_roles", "text_roles", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6976L, 26L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9694L, 30L))) }

public val Res.string.text_save: StringResource by lazy { StringResource("string:text_save", "text_save", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7003L, 25L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9725L, 41L))) }

public val Res.string.text_schedule: StringResource by lazy { StringResource("string:text_schedule", "text_schedule", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7029L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9767L, 49L))) }

public val Res.string.text_score: StringResource by lazy { StringResource("string:text_score", "text_score", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7099L, 26L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9889L, 34L))) }

public val Res.string.text_scores: StringResource by lazy { StringResource("string:text_scores", "text_scores", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7063L, 35L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9817L, 71L))) }

public val Res.string.text_screenshots: StringResource by lazy { StringResource("string:text_screenshots", "text_screenshots", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7126L, 40L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9924L, 40L))) }

public val Res.string.text_settings: StringResource by lazy { StringResource("string:text_settings", "text_settings", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7167L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9965L, 45L))) }

public val Res.string.text_seyu: StringResource by lazy { StringResource("string:text_seyu", "text_seyu", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7201L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10011L, 29L))) }

public val Res.string.text_similar: StringResource by lazy { StringResource("string:text_similar", "text_similar", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7235L, 32L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10041L, 40L))) }

public val Res.string.text_statistics: StringResource by lazy { StringResource("string:text_statistics", "text_statistics", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7268L, 39L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10082L, 51L))) }

public val Res.string.text_status: StringResource by lazy { StringResource("string:text_status", "text_status", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7342L, 27L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10180L, 35L))) }

public val Res.string.text_statuses: StringResource by lazy { StringResource("string:text_statuses", "text_statuses", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7308L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10134L, 45L))) }

public val Res.string.text_studio: StringResource by lazy { StringResource("string:text_studio", "text_studio", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7370L, 27L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10216L, 35L))) }

public val Res.string.text_subtitles: StringResource by lazy { StringResource("string:text_subtitles", "text_subtitles", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7398L, 34L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10252L, 46L))) }

public val Res.string.text_sure_to_delete_all_notifications: StringResource by lazy { StringResource("string:text_sure_to_delete_all_notifications", "text_sure_to_delete_all_notifications", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7433L, 81L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10299L, 105L))) }

public val Res.string.text_sure_to_logout: StringResource by lazy { StringResource("string:text_sure_to_logout", "text_sure_to_logout", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7515L, 71L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10405L, 99L))) }

public val Res.string.text_to_profile: StringResource by lazy { StringResource("string:text_to_profile", "text_to_profile", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7587L, 39L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10505L, 47L))) }

public val Res.string.text_to_settings: StringResource by lazy { StringResource("string:text_to_settings", "text_to_settings", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7627L, 44L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10553L, 72L))) }

public val Res.string.text_try_again: StringResource by lazy { StringResource("string:text_try_again", "text_try_again", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7672L, 34L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10626L, 46L))) }

public val Res.string.text_unknown: StringResource by lazy { StringResource("string:text_unknown", "text_unknown", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7707L, 32L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10673L, 48L))) }

public val Res.string.text_updates_anime: StringResource by lazy { StringResource("string:text_updates_anime", "text_updates_anime", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7740L, 46L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10722L, 70L))) }

public val Res.string.text_video: StringResource by lazy { StringResource("string:text_video", "text_video", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7787L, 26L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10793L, 34L))) }

public val Res.string.text_voices: StringResource by lazy { StringResource("string:text_voices", "text_voices", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7814L, 35L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10828L, 39L))) }

public val Res.string.text_volumes: StringResource by lazy { StringResource("string:text_volumes", "text_volumes", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7850L, 32L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10868L, 32L))) }

/**
 * The label of VideoKind.CLIP, which groups the raw kinds op_ed_clip and clip.
 */
public val Res.string.video_clip: StringResource by lazy { StringResource("string:video_clip", "video_clip", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7883L, 34L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10901L, 34L))) }

/**
 * The label of VideoKind.ED, for the raw kind ed only.
 */
public val Res.string.video_ed: StringResource by lazy { StringResource("string:video_ed", "video_ed", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7918L, 28L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10936L, 36L))) }

/**
 * The label of VideoKind.OP, for the raw kind op only.
 */
public val Res.string.video_op: StringResource by lazy { StringResource("string:video_op", "video_op", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7947L, 28L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10973L, 40L))) }

/**
 * The label of VideoKind.OTHER, which groups the raw kinds other and episode_preview.
 */
public val Res.string.video_other: StringResource by lazy { StringResource("string:video_other", "video_other", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7976L, 35L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 11014L, 51L))) }

/**
 * The label of VideoKind.PV, which groups the raw kinds pv, character_trailer and cm.
 */
public val Res.string.video_pv: StringResource by lazy { StringResource("string:video_pv", "video_pv", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8012L, 28L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 11066L, 40L))) }

/**
 * The anime label of WatchStatus.COMPLETED.
 */
public val Res.string.watch_completed: StringResource by lazy { StringResource("string:watch_completed", "watch_completed", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8083L, 35L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 11161L, 55L))) }

/**
 * The manga label of COMPLETED.
 */
public val Res.string.watch_completed_manga: StringResource by lazy { StringResource("string:watch_completed_manga", "watch_completed_manga", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8041L, 41L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 11107L, 53L))) }

/**
 * DROPPED uses this one resource for both anime and manga.
 */
public val Res.string.watch_dropped: StringResource by lazy { StringResource("string:watch_dropped", "watch_dropped", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8119L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 11217L, 41L))) }

/**
 * ON_HOLD uses this one resource for both anime and manga.
 */
public val Res.string.watch_on_hold: StringResource by lazy { StringResource("string:watch_on_hold", "watch_on_hold", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8153L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 11259L, 45L))) }

/**
 * PLANNED uses this one resource for both anime and manga.
 */
public val Res.string.watch_planned: StringResource by lazy { StringResource("string:watch_planned", "watch_planned", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8187L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 11305L, 57L))) }

/**
 * The manga label of WATCHING. Formatter.getWatchStatus falls back to WATCHING for a status name
 * it does not recognise, so such a name also shows this label for manga.
 */
public val Res.string.watch_reading: StringResource by lazy { StringResource("string:watch_reading", "watch_reading", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8221L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 11363L, 37L))) }

/**
 * The manga label of REWATCHING.
 */
public val Res.string.watch_rereading: StringResource by lazy { StringResource("string:watch_rereading", "watch_rereading", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8255L, 35L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 11401L, 55L))) }

/**
 * The anime label of REWATCHING.
 */
public val Res.string.watch_rewatching: StringResource by lazy { StringResource("string:watch_rewatching", "watch_rewatching", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8291L, 40L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 11457L, 60L))) }

/**
 * The anime label of WATCHING, and so also the anime label shown for any status name that
 * getWatchStatus does not recognise.
 */
public val Res.string.watch_watching: StringResource by lazy { StringResource("string:watch_watching", "watch_watching", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8332L, 34L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 11518L, 38L))) }

/**
 * Reading each property here runs its lazy initializer, so after the call every resource of this
 * file has been built. MutableMap.put replaces an existing value, so a later put with the same key
 * would overwrite the entry added here.
 */
@InternalResourceApi
internal fun _collectCommonMainString1Resources(map: MutableMap<String, StringResource>) {
  // The keys are the bare names, without the "string:" prefix that each accessor's id carries.
  map.put("header_calendar", Res.string.header_calendar)
  map.put("season_fall", Res.string.season_fall)
  map.put("season_spring", Res.string.season_spring)
  map.put("season_summer", Res.string.season_summer)
  map.put("season_winter", Res.string.season_winter)
  map.put("status_anons", Res.string.status_anons)
  map.put("status_discontinued", Res.string.status_discontinued)
  map.put("status_ongoing", Res.string.status_ongoing)
  map.put("status_paused", Res.string.status_paused)
  map.put("status_published", Res.string.status_published)
  map.put("status_publishing", Res.string.status_publishing)
  map.put("status_released", Res.string.status_released)
  map.put("text_about_me", Res.string.text_about_me)
  map.put("text_add_app_links", Res.string.text_add_app_links)
  map.put("text_aired_on", Res.string.text_aired_on)
  map.put("text_airing", Res.string.text_airing)
  map.put("text_anime", Res.string.text_anime)
  map.put("text_authors", Res.string.text_authors)
  map.put("text_birthday", Res.string.text_birthday)
  map.put("text_catalog", Res.string.text_catalog)
  map.put("text_characters", Res.string.text_characters)
  map.put("text_chronology", Res.string.text_chronology)
  map.put("text_club", Res.string.text_club)
  map.put("text_club_joined", Res.string.text_club_joined)
  map.put("text_club_left", Res.string.text_club_left)
  map.put("text_clubs", Res.string.text_clubs)
  map.put("text_comment", Res.string.text_comment)
  map.put("text_comments", Res.string.text_comments)
  map.put("text_confirm", Res.string.text_confirm)
  map.put("text_copy_link", Res.string.text_copy_link)
  map.put("text_deathday", Res.string.text_deathday)
  map.put("text_description", Res.string.text_description)
  map.put("text_dialogs", Res.string.text_dialogs)
  map.put("text_dismiss", Res.string.text_dismiss)
  map.put("text_duration", Res.string.text_duration)
  map.put("text_empty", Res.string.text_empty)
  map.put("text_enter_message", Res.string.text_enter_message)
  map.put("text_episodes", Res.string.text_episodes)
  map.put("text_error", Res.string.text_error)
  map.put("text_favourites", Res.string.text_favourites)
  map.put("text_featured", Res.string.text_featured)
  map.put("text_forward_to_browser", Res.string.text_forward_to_browser)
  map.put("text_franchise", Res.string.text_franchise)
  map.put("text_history", Res.string.text_history)
  map.put("text_image_saved", Res.string.text_image_saved)
  map.put("text_images", Res.string.text_images)
  map.put("text_invalid_number", Res.string.text_invalid_number)
  map.put("text_join_club", Res.string.text_join_club)
  map.put("text_kind", Res.string.text_kind)
  map.put("text_leave_club", Res.string.text_leave_club)
  map.put("text_links", Res.string.text_links)
  map.put("text_lists", Res.string.text_lists)
  map.put("text_login", Res.string.text_login)
  map.put("text_login_to_modify_lists", Res.string.text_login_to_modify_lists)
  map.put("text_mail", Res.string.text_mail)
  map.put("text_manga", Res.string.text_manga)
  map.put("text_mangakas", Res.string.text_mangakas)
  map.put("text_members", Res.string.text_members)
  map.put("text_menu", Res.string.text_menu)
  map.put("text_news", Res.string.text_news)
  map.put("text_next_episode", Res.string.text_next_episode)
  map.put("text_notifications", Res.string.text_notifications)
  map.put("text_open_in_browser", Res.string.text_open_in_browser)
  map.put("text_open_website", Res.string.text_open_website)
  map.put("text_order", Res.string.text_order)
  map.put("text_origin", Res.string.text_origin)
  map.put("text_others", Res.string.text_others)
  map.put("text_pay_attention", Res.string.text_pay_attention)
  map.put("text_people", Res.string.text_people)
  map.put("text_pictures", Res.string.text_pictures)
  map.put("text_profile", Res.string.text_profile)
  map.put("text_profile_closed", Res.string.text_profile_closed)
  map.put("text_publisher", Res.string.text_publisher)
  map.put("text_random", Res.string.text_random)
  map.put("text_ranobe", Res.string.text_ranobe)
  map.put("text_rate_chapters", Res.string.text_rate_chapters)
  map.put("text_rating", Res.string.text_rating)
  map.put("text_related", Res.string.text_related)
  map.put("text_released_on", Res.string.text_released_on)
  map.put("text_repeat_the_loading", Res.string.text_repeat_the_loading)
  map.put("text_rewatches", Res.string.text_rewatches)
  map.put("text_roles", Res.string.text_roles)
  map.put("text_save", Res.string.text_save)
  map.put("text_schedule", Res.string.text_schedule)
  map.put("text_score", Res.string.text_score)
  map.put("text_scores", Res.string.text_scores)
  map.put("text_screenshots", Res.string.text_screenshots)
  map.put("text_settings", Res.string.text_settings)
  map.put("text_seyu", Res.string.text_seyu)
  map.put("text_similar", Res.string.text_similar)
  map.put("text_statistics", Res.string.text_statistics)
  map.put("text_status", Res.string.text_status)
  map.put("text_statuses", Res.string.text_statuses)
  map.put("text_studio", Res.string.text_studio)
  map.put("text_subtitles", Res.string.text_subtitles)
  map.put("text_sure_to_delete_all_notifications", Res.string.text_sure_to_delete_all_notifications)
  map.put("text_sure_to_logout", Res.string.text_sure_to_logout)
  map.put("text_to_profile", Res.string.text_to_profile)
  map.put("text_to_settings", Res.string.text_to_settings)
  map.put("text_try_again", Res.string.text_try_again)
  map.put("text_unknown", Res.string.text_unknown)
  map.put("text_updates_anime", Res.string.text_updates_anime)
  map.put("text_video", Res.string.text_video)
  map.put("text_voices", Res.string.text_voices)
  map.put("text_volumes", Res.string.text_volumes)
  map.put("video_clip", Res.string.video_clip)
  map.put("video_ed", Res.string.video_ed)
  map.put("video_op", Res.string.video_op)
  map.put("video_other", Res.string.video_other)
  map.put("video_pv", Res.string.video_pv)
  map.put("watch_completed", Res.string.watch_completed)
  map.put("watch_completed_manga", Res.string.watch_completed_manga)
  map.put("watch_dropped", Res.string.watch_dropped)
  map.put("watch_on_hold", Res.string.watch_on_hold)
  map.put("watch_planned", Res.string.watch_planned)
  map.put("watch_reading", Res.string.watch_reading)
  map.put("watch_rereading", Res.string.watch_rereading)
  map.put("watch_rewatching", Res.string.watch_rewatching)
  map.put("watch_watching", Res.string.watch_watching)
}
