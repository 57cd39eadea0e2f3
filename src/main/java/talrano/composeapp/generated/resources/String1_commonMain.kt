package talrano.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val MD: String = "composeResources/talrano.composeapp.generated.resources/"

public val Res.string.header_calendar: StringResource by lazy { StringResource("string:header_calendar", "header_calendar", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3865L, 35L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5371L, 47L))) }

public val Res.string.text_about_me: StringResource by lazy { StringResource("string:text_about_me", "text_about_me", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3901L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5419L, 41L))) }

public val Res.string.text_add_app_links: StringResource by lazy { StringResource("string:text_add_app_links", "text_add_app_links", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3935L, 138L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5461L, 274L))) }

public val Res.string.text_airing: StringResource by lazy { StringResource("string:text_airing", "text_airing", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4074L, 35L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5736L, 55L))) }

public val Res.string.text_anime: StringResource by lazy { StringResource("string:text_anime", "text_anime", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4110L, 26L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5792L, 34L))) }

public val Res.string.text_authors: StringResource by lazy { StringResource("string:text_authors", "text_authors", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4137L, 32L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5827L, 36L))) }

public val Res.string.text_birthday: StringResource by lazy { StringResource("string:text_birthday", "text_birthday", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4170L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5864L, 57L))) }

public val Res.string.text_characters: StringResource by lazy { StringResource("string:text_characters", "text_characters", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4204L, 39L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5922L, 47L))) }

public val Res.string.text_club: StringResource by lazy { StringResource("string:text_club", "text_club", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4271L, 25L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6005L, 29L))) }

public val Res.string.text_clubs: StringResource by lazy { StringResource("string:text_clubs", "text_clubs", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4244L, 26L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5970L, 34L))) }

public val Res.string.text_confirm: StringResource by lazy { StringResource("string:text_confirm", "text_confirm", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4297L, 32L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6035L, 52L))) }

public val Res.string.text_deathday: StringResource by lazy { StringResource("string:text_deathday", "text_deathday", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4330L, 41L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6088L, 49L))) }

public val Res.string.text_description: StringResource by lazy { StringResource("string:text_description", "text_description", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4372L, 40L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6138L, 48L))) }

public val Res.string.text_dismiss: StringResource by lazy { StringResource("string:text_dismiss", "text_dismiss", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4413L, 28L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6187L, 36L))) }

public val Res.string.text_empty: StringResource by lazy { StringResource("string:text_empty", "text_empty", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4442L, 42L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6224L, 58L))) }

public val Res.string.text_enter_message: StringResource by lazy { StringResource("string:text_enter_message", "text_enter_message", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4485L, 46L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6283L, 70L))) }

public val Res.string.text_episodes: StringResource by lazy { StringResource("string:text_episodes", "text_episodes", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4532L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6354L, 41L))) }

public val Res.string.text_error: StringResource by lazy { StringResource("string:text_error", "text_error", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4566L, 46L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6396L, 62L))) }

public val Res.string.text_featured: StringResource by lazy { StringResource("string:text_featured", "text_featured", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4613L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6459L, 41L))) }

public val Res.string.text_forward_to_browser: StringResource by lazy { StringResource("string:text_forward_to_browser", "text_forward_to_browser", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4647L, 75L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6501L, 99L))) }

public val Res.string.text_images: StringResource by lazy { StringResource("string:text_images", "text_images", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4723L, 27L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6601L, 51L))) }

public val Res.string.text_join_club: StringResource by lazy { StringResource("string:text_join_club", "text_join_club", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4751L, 34L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6653L, 62L))) }

public val Res.string.text_leave_club: StringResource by lazy { StringResource("string:text_leave_club", "text_leave_club", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4786L, 39L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6716L, 59L))) }

public val Res.string.text_login: StringResource by lazy { StringResource("string:text_login", "text_login", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4897L, 26L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6887L, 34L))) }

public val Res.string.text_login_to_modify_lists: StringResource by lazy { StringResource("string:text_login_to_modify_lists", "text_login_to_modify_lists", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4826L, 70L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6776L, 110L))) }

public val Res.string.text_mail: StringResource by lazy { StringResource("string:text_mail", "text_mail", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4924L, 25L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6922L, 33L))) }

public val Res.string.text_manga: StringResource by lazy { StringResource("string:text_manga", "text_manga", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4950L, 26L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6956L, 34L))) }

public val Res.string.text_members: StringResource by lazy { StringResource("string:text_members", "text_members", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4977L, 32L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6991L, 44L))) }

public val Res.string.text_menu: StringResource by lazy { StringResource("string:text_menu", "text_menu", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5010L, 25L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7036L, 29L))) }

public val Res.string.text_pay_attention: StringResource by lazy { StringResource("string:text_pay_attention", "text_pay_attention", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5036L, 42L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7066L, 50L))) }

public val Res.string.text_pictures: StringResource by lazy { StringResource("string:text_pictures", "text_pictures", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5079L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7117L, 45L))) }

public val Res.string.text_profile_closed: StringResource by lazy { StringResource("string:text_profile_closed", "text_profile_closed", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5113L, 59L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7163L, 63L))) }

public val Res.string.text_random: StringResource by lazy { StringResource("string:text_random", "text_random", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5173L, 27L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7227L, 43L))) }

public val Res.string.text_ranobe: StringResource by lazy { StringResource("string:text_ranobe", "text_ranobe", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5201L, 35L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7271L, 35L))) }

public val Res.string.text_rate_chapters: StringResource by lazy { StringResource("string:text_rate_chapters", "text_rate_chapters", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5237L, 38L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7307L, 42L))) }

public val Res.string.text_repeat_the_loading: StringResource by lazy { StringResource("string:text_repeat_the_loading", "text_repeat_the_loading", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5276L, 51L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7350L, 79L))) }

public val Res.string.text_roles: StringResource by lazy { StringResource("string:text_roles", "text_roles", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5328L, 26L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7430L, 30L))) }

public val Res.string.text_save: StringResource by lazy { StringResource("string:text_save", "text_save", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5355L, 25L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7461L, 41L))) }

public val Res.string.text_schedule: StringResource by lazy { StringResource("string:text_schedule", "text_schedule", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5381L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7503L, 49L))) }

public val Res.string.text_screenshots: StringResource by lazy { StringResource("string:text_screenshots", "text_screenshots", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5415L, 40L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7553L, 40L))) }

public val Res.string.text_settings: StringResource by lazy { StringResource("string:text_settings", "text_settings", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5456L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7594L, 45L))) }

public val Res.string.text_seyu: StringResource by lazy { StringResource("string:text_seyu", "text_seyu", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5490L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7640L, 29L))) }

public val Res.string.text_subtitles: StringResource by lazy { StringResource("string:text_subtitles", "text_subtitles", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5524L, 34L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7670L, 46L))) }

public val Res.string.text_sure_to_delete_all_notifications: StringResource by lazy { StringResource("string:text_sure_to_delete_all_notifications", "text_sure_to_delete_all_notifications", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5559L, 81L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7717L, 105L))) }

public val Res.string.text_sure_to_logout: StringResource by lazy { StringResource("string:text_sure_to_logout", "text_sure_to_logout", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5641L, 71L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7823L, 99L))) }

public val Res.string.text_to_profile: StringResource by lazy { StringResource("string:text_to_profile", "text_to_profile", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5713L, 39L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7923L, 47L))) }

public val Res.string.text_to_settings: StringResource by lazy { StringResource("string:text_to_settings", "text_to_settings", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5753L, 44L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7971L, 72L))) }

public val Res.string.text_try_again: StringResource by lazy { StringResource("string:text_try_again", "text_try_again", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5798L, 34L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8044L, 46L))) }

public val Res.string.text_unknown: StringResource by lazy { StringResource("string:text_unknown", "text_unknown", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5833L, 32L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8091L, 48L))) }

public val Res.string.text_updates_anime: StringResource by lazy { StringResource("string:text_updates_anime", "text_updates_anime", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5866L, 46L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8140L, 70L))) }

public val Res.string.text_video: StringResource by lazy { StringResource("string:text_video", "text_video", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5913L, 26L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8211L, 34L))) }

public val Res.string.text_voices: StringResource by lazy { StringResource("string:text_voices", "text_voices", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5940L, 35L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8246L, 39L))) }

@InternalResourceApi
internal fun _collectCommonMainString1Resources(map: MutableMap<String, StringResource>) {
  map.put("header_calendar", Res.string.header_calendar)
  map.put("text_about_me", Res.string.text_about_me)
  map.put("text_add_app_links", Res.string.text_add_app_links)
  map.put("text_airing", Res.string.text_airing)
  map.put("text_anime", Res.string.text_anime)
  map.put("text_authors", Res.string.text_authors)
  map.put("text_birthday", Res.string.text_birthday)
  map.put("text_characters", Res.string.text_characters)
  map.put("text_club", Res.string.text_club)
  map.put("text_clubs", Res.string.text_clubs)
  map.put("text_confirm", Res.string.text_confirm)
  map.put("text_deathday", Res.string.text_deathday)
  map.put("text_description", Res.string.text_description)
  map.put("text_dismiss", Res.string.text_dismiss)
  map.put("text_empty", Res.string.text_empty)
  map.put("text_enter_message", Res.string.text_enter_message)
  map.put("text_episodes", Res.string.text_episodes)
  map.put("text_error", Res.string.text_error)
  map.put("text_featured", Res.string.text_featured)
  map.put("text_forward_to_browser", Res.string.text_forward_to_browser)
  map.put("text_images", Res.string.text_images)
  map.put("text_join_club", Res.string.text_join_club)
  map.put("text_leave_club", Res.string.text_leave_club)
  map.put("text_login", Res.string.text_login)
  map.put("text_login_to_modify_lists", Res.string.text_login_to_modify_lists)
  map.put("text_mail", Res.string.text_mail)
  map.put("text_manga", Res.string.text_manga)
  map.put("text_members", Res.string.text_members)
  map.put("text_menu", Res.string.text_menu)
  map.put("text_pay_attention", Res.string.text_pay_attention)
  map.put("text_pictures", Res.string.text_pictures)
  map.put("text_profile_closed", Res.string.text_profile_closed)
  map.put("text_random", Res.string.text_random)
  map.put("text_ranobe", Res.string.text_ranobe)
  map.put("text_rate_chapters", Res.string.text_rate_chapters)
  map.put("text_repeat_the_loading", Res.string.text_repeat_the_loading)
  map.put("text_roles", Res.string.text_roles)
  map.put("text_save", Res.string.text_save)
  map.put("text_schedule", Res.string.text_schedule)
  map.put("text_screenshots", Res.string.text_screenshots)
  map.put("text_settings", Res.string.text_settings)
  map.put("text_seyu", Res.string.text_seyu)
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
}
