/*
 * Defines one drawable resource per image file as extension properties on Res.drawable, and a
 * function that registers all of them in a caller's map by name. Each property pairs an id of the
 * form "drawable:<name>" with a set of ResourceItem entries pointing at files under
 * composeResources/talrano.composeapp.generated.resources/drawable/. No property is built until it
 * is first read. The collector reads every property, so calling it creates all 52 resources at
 * once. For each entry the map key, the id suffix, the property name and the file base name are
 * the same string, so a lookup by name and a direct property read reach the same object.
 */
package talrano.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource

private const val MD: String = "composeResources/talrano.composeapp.generated.resources/"

/**
 * Reading Res.drawable.ic_launcher runs the lazy block once and then returns the cached
 * DrawableResource. Kotlin's default lazy is synchronized, so concurrent first reads still end
 * with a single instance. The empty qualifier set means this XML item carries no locale, theme or
 * density qualifier.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.ic_launcher: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:ic_launcher", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/ic_launcher.xml", -1, -1),
    )) }

/**
 * Unlike every other entry, icon lists two ResourceItem values, an .ico and a .png. Both have an
 * empty qualifier set, so qualifiers do not tell them apart. Which file a load reads is left to
 * the resource library's item selection and is not decided here. Adding or removing a line changes
 * the candidates for every reader of Res.drawable.icon.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.icon: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:icon", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/icon.ico", -1, -1),
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/icon.png", -1, -1),
    )) }

/**
 * The DrawableResource and ResourceItem constructors are marked InternalResourceApi. Opting in on
 * each property allows that use inside the lazy block without passing the opt-in requirement on to
 * code that only reads Res.drawable.vector_add.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_add: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_add", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_add.xml", -1, -1),
    )) }

/**
 * Renaming this drawable means changing the path, the id suffix, the property name and the key in
 * the collector together. If they drift apart, a lookup by "vector_add_friend" and a direct
 * property read no longer describe the same file.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_add_friend: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_add_friend", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_add_friend.xml", -1, -1),
    )) }

/**
 * The two -1 literals are passed as ResourceItem's offset and size arguments. Every item in this
 * file passes the same pair, so no entry here gives its own offset or size.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_anime: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_anime", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_anime.xml", -1, -1),
    )) }

/**
 * Each path is a full literal that repeats the
 * composeResources/talrano.composeapp.generated.resources/ prefix, so moving the resource
 * directory means editing every path string in this file, including this one for
 * vector_arrow_back.xml.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_arrow_back: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_arrow_back", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_arrow_back.xml", -1, -1),
    )) }

/**
 * The lazy block passes only strings and numbers to the constructors. Reading the property records
 * where vector_arrow_down.xml lives, and loading the file's content is a separate step through the
 * resource library.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_arrow_down: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_arrow_down", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_arrow_down.xml", -1, -1),
    )) }

/**
 * Because the delegate is lazy, a drawable that is never read and never collected costs nothing
 * beyond the delegate object. vector_arrow_forward is built only when a screen reads it or when
 * the collector runs.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_arrow_forward: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_arrow_forward", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_arrow_forward.xml", -1, -1),
    )) }

/**
 * The id keeps the "drawable:" prefix, but the collector key drops it. Code that turns an id back
 * into a map key must remove exactly that prefix, so "drawable:vector_arrow_up" maps to key
 * "vector_arrow_up".
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_arrow_up: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_arrow_up", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_arrow_up.xml", -1, -1),
    )) }

/**
 * A one-element item set means vector_bad has a single variant. Adding a qualified variant, such
 * as a dark-theme file, would mean another ResourceItem in this set with a non-empty qualifier
 * set.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_bad: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_bad", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_bad.xml", -1, -1),
    )) }

/**
 * The property is internal, so only code in the same module can read Res.drawable.vector_bookmark
 * directly. Other modules would have to go through whatever exposes the collected map.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_bookmark: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_bookmark", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_bookmark.xml", -1, -1),
    )) }

/**
 * setOf builds a read-only set, so the item list of vector_calendar is fixed once the lazy block
 * has run. It cannot be changed later through this property.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_calendar: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_calendar", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_calendar.xml", -1, -1),
    )) }

/**
 * All these properties extend the same receiver, Res.drawable, so each name must be unique among
 * the drawable extensions visible in this package. A second vector_character declaration would not
 * compile.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_character: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_character", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_character.xml", -1, -1),
    )) }

/**
 * vector_check follows the common single-XML pattern: one item, no qualifiers, the id matching the
 * file base name, and the same name used as the collector key.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_check: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_check", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_check.xml", -1, -1),
    )) }

/**
 * Reads after the first return the same cached object, so comparing Res.drawable.vector_close with
 * itself by reference holds across calls.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_close: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_close", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_close.xml", -1, -1),
    )) }

/**
 * The item path ends in .xml while the id has no extension. The extension lives only in the path,
 * so switching vector_clubs to another format changes the path and leaves the id and key as they
 * are.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_clubs: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_clubs", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_clubs.xml", -1, -1),
    )) }

/**
 * Nothing here checks that vector_comments.xml exists at build or run time. The path string is
 * stored as given.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_comments: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_comments", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_comments.xml", -1, -1),
    )) }

/**
 * vector_compass is one of 50 entries that have exactly one .xml item. Only ic_launcher's single
 * item and icon's two items differ from that shape.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_compass: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_compass", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_compass.xml", -1, -1),
    )) }

/**
 * Every id in this file begins with "drawable:". The same file name used for another resource type
 * would get a different prefix, so vector_copy does not clash with a non-drawable of the same base
 * name.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_copy: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_copy", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_copy.xml", -1, -1),
    )) }

/**
 * The lazy delegate captures no state from outside, so the resource for vector_download is fully
 * set by the literals in this block and reads the same however the property is reached.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_download: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_download", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_download.xml", -1, -1),
    )) }

/**
 * Order among the property declarations has no effect, because each one is independent and built
 * on demand. The alphabetical layout, vector_edit included, is only for reading.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_edit: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_edit", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_edit.xml", -1, -1),
    )) }

/**
 * Like the others, vector_exit_app is built on first touch. If the collector is called before any
 * screen reads it, the collector's put is what triggers construction.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_exit_app: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_exit_app", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_exit_app.xml", -1, -1),
    )) }

/**
 * The DrawableResource type comes from the import at the top of the file, but the declarations
 * spell out the fully qualified name. Both forms refer to the same class, so vector_favorite's
 * type matches the map's value type.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_favorite: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_favorite", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_favorite.xml", -1, -1),
    )) }

/**
 * A failure inside a lazy initializer is not cached, so a later read runs the block again. This
 * block only builds objects from literals, so it has no failure of its own to repeat.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_filter: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_filter", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_filter.xml", -1, -1),
    )) }

/**
 * The item for vector_increment has no qualifiers, so it is the only candidate whatever the device
 * configuration is.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_increment: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_increment", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_increment.xml", -1, -1),
    )) }

/**
 * The keyboard arrow entries are separate resources from the plain arrow entries above, with their
 * own ids and files. vector_keyboard_arrow_down and vector_arrow_down never share an object.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_keyboard_arrow_down: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_keyboard_arrow_down", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_keyboard_arrow_down.xml", -1, -1),
    )) }

/**
 * As with every single-file entry, changing vector_keyboard_arrow_right to a raster image would
 * need only a new path. The id, the property name and the collector key can stay as they are.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_keyboard_arrow_right: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_keyboard_arrow_right", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_keyboard_arrow_right.xml", -1, -1),
    )) }

/**
 * vector_keyboard_arrow_up completes the set of three keyboard arrows: down, right and up. There
 * is no left variant among these properties.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_keyboard_arrow_up: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_keyboard_arrow_up", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_keyboard_arrow_up.xml", -1, -1),
    )) }

/**
 * The resource id "drawable:vector_list" is the value DrawableResource keeps as its identity. The
 * path is a separate value held by the item.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_list: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_list", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_list.xml", -1, -1),
    )) }

/**
 * Adding a new drawable means declaring a property like this one and also adding a put line below.
 * Without the put, the new file can be read directly but cannot be found by name in the map.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_mail: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_mail", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_mail.xml", -1, -1),
    )) }

/**
 * Each property has the same annotation, receiver, delegate and item shape. vector_manga differs
 * from its neighbours only in the name that appears in the id and the path.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_manga: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_manga", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_manga.xml", -1, -1),
    )) }

/**
 * The path uses forward slashes on every platform, because it is a resource path inside the
 * packaged resources and not a file-system path.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_menu: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_menu", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_menu.xml", -1, -1),
    )) }

/**
 * vector_more, like the rest, is declared without an explicit initializer order. Reading it never
 * causes other drawables to be built.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_more: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_more", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_more.xml", -1, -1),
    )) }

/**
 * Thread safety comes from the default lazy mode. The constructors run at most once per property,
 * even if the collector and a UI thread reach vector_news at the same moment.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_news: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_news", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_news.xml", -1, -1),
    )) }

/**
 * vector_no_profile is an ordinary drawable entry. Nothing in this file gives it special handling
 * as a fallback.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_no_profile: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_no_profile", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_no_profile.xml", -1, -1),
    )) }

/**
 * The underscores in vector_open_in_browser are kept unchanged in the property name, the id, the
 * key and the file name. No case conversion takes place anywhere in this file.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_open_in_browser: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_open_in_browser", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_open_in_browser.xml", -1, -1),
    )) }

/**
 * Removing vector_person means deleting both this property and its put line. Leaving the put line
 * alone would stop the file from compiling, since it refers to this property.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_person: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_person", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_person.xml", -1, -1),
    )) }

/**
 * vector_ranobe follows the same single-item, unqualified XML shape. Its content is read from
 * vector_ranobe.xml only when the library loads it.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_ranobe: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_ranobe", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_ranobe.xml", -1, -1),
    )) }

/**
 * The empty qualifier set is created with setOf(), so every unqualified item gets its own empty
 * set value rather than a shared mutable one.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_refresh: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_refresh", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_refresh.xml", -1, -1),
    )) }

/**
 * vector_remove_friend pairs with vector_add_friend only by name. The two are built and cached
 * independently of each other.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_remove_friend: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_remove_friend", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_remove_friend.xml", -1, -1),
    )) }

/**
 * Each distinct drawable ends up as one DrawableResource object per process. The lazy cache and
 * the collector's map hold the same instance for vector_search.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_search: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_search", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_search.xml", -1, -1),
    )) }

/**
 * The path prefix includes the package name talrano.composeapp.generated.resources. Changing the
 * package would also mean moving the files so that paths such as this one still match.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_send: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_send", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_send.xml", -1, -1),
    )) }

/**
 * vector_settings is read through the same receiver as the rest. Its id must not repeat any other
 * "drawable:" id in this file.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_settings: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_settings", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_settings.xml", -1, -1),
    )) }

/**
 * vector_similar holds only metadata about the file. Size, colours and other drawing details come
 * from the XML when it is loaded.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_similar: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_similar", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_similar.xml", -1, -1),
    )) }

/**
 * Nothing in this block refers to other properties, so vector_star can be built without building
 * any other drawable.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_star: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_star", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_star.xml", -1, -1),
    )) }

/**
 * vector_statistics has one item with no qualifiers, the same as the other single-file vector
 * entries.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_statistics: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_statistics", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_statistics.xml", -1, -1),
    )) }

/**
 * Any future qualified variants of vector_subtitles would be added as further ResourceItem entries
 * in this same set. The id and the property would stay the same.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_subtitles: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_subtitles", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_subtitles.xml", -1, -1),
    )) }

/**
 * Reads of vector_timer before and after the collector runs return the same cached object, because
 * the map stores the instance the lazy delegate produced.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_timer: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_timer", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_timer.xml", -1, -1),
    )) }

/**
 * vector_trash is the file for the trash entry. Its key in the collector is "vector_trash", with
 * no prefix and no extension.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_trash: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_trash", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_trash.xml", -1, -1),
    )) }

/**
 * vector_users is a separate entry from vector_person, with its own id, its own file and its own
 * cache.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_users: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_users", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_users.xml", -1, -1),
    )) }

/**
 * The multi-word name vector_voice_actors is carried unchanged into the id string and the path.
 * That exact match is what links this property to its put line and its file.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_voice_actors: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_voice_actors", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_voice_actors.xml", -1, -1),
    )) }

/**
 * vector_website is the last property, and its put line is the last one in the collector below.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.drawable.vector_website: org.jetbrains.compose.resources.DrawableResource by 
    lazy { org.jetbrains.compose.resources.DrawableResource("drawable:vector_website", setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/talrano.composeapp.generated.resources/drawable/vector_website.xml", -1, -1),
    )) }

/**
 * Fills the caller's map with one entry per drawable, keyed by the bare name. Because the function
 * itself carries the InternalResourceApi annotation, callers must opt in to call it. Each put
 * reads the matching property, so the call forces every lazy drawable to be built. MutableMap.put
 * replaces an existing value, so if the map already holds one of these keys, this call's resource
 * wins.
 */
@org.jetbrains.compose.resources.InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // Keys are inserted in alphabetical order. Whether the map keeps that order depends on the map
  // type the caller passes, for example LinkedHashMap keeps it and HashMap does not.
  map.put("ic_launcher", Res.drawable.ic_launcher)
  // The icon key maps to the one resource that holds both the .ico and the .png items, so a lookup
  // by name returns both candidates together.
  map.put("icon", Res.drawable.icon)
  map.put("vector_add", Res.drawable.vector_add)
  map.put("vector_add_friend", Res.drawable.vector_add_friend)
  map.put("vector_anime", Res.drawable.vector_anime)
  map.put("vector_arrow_back", Res.drawable.vector_arrow_back)
  map.put("vector_arrow_down", Res.drawable.vector_arrow_down)
  map.put("vector_arrow_forward", Res.drawable.vector_arrow_forward)
  map.put("vector_arrow_up", Res.drawable.vector_arrow_up)
  // Example of the key rule: "vector_bad" here corresponds to the id "drawable:vector_bad" with
  // the prefix removed.
  map.put("vector_bad", Res.drawable.vector_bad)
  map.put("vector_bookmark", Res.drawable.vector_bookmark)
  map.put("vector_calendar", Res.drawable.vector_calendar)
  map.put("vector_character", Res.drawable.vector_character)
  map.put("vector_check", Res.drawable.vector_check)
  map.put("vector_close", Res.drawable.vector_close)
  map.put("vector_clubs", Res.drawable.vector_clubs)
  map.put("vector_comments", Res.drawable.vector_comments)
  map.put("vector_compass", Res.drawable.vector_compass)
  map.put("vector_copy", Res.drawable.vector_copy)
  map.put("vector_download", Res.drawable.vector_download)
  map.put("vector_edit", Res.drawable.vector_edit)
  map.put("vector_exit_app", Res.drawable.vector_exit_app)
  map.put("vector_favorite", Res.drawable.vector_favorite)
  map.put("vector_filter", Res.drawable.vector_filter)
  map.put("vector_increment", Res.drawable.vector_increment)
  // Each key is a literal string and is not taken from the resource's id, so a typo here would
  // register the resource under a different name without any compile error.
  map.put("vector_keyboard_arrow_down", Res.drawable.vector_keyboard_arrow_down)
  map.put("vector_keyboard_arrow_right", Res.drawable.vector_keyboard_arrow_right)
  map.put("vector_keyboard_arrow_up", Res.drawable.vector_keyboard_arrow_up)
  map.put("vector_list", Res.drawable.vector_list)
  map.put("vector_mail", Res.drawable.vector_mail)
  map.put("vector_manga", Res.drawable.vector_manga)
  map.put("vector_menu", Res.drawable.vector_menu)
  map.put("vector_more", Res.drawable.vector_more)
  map.put("vector_news", Res.drawable.vector_news)
  map.put("vector_no_profile", Res.drawable.vector_no_profile)
  map.put("vector_open_in_browser", Res.drawable.vector_open_in_browser)
  map.put("vector_person", Res.drawable.vector_person)
  map.put("vector_ranobe", Res.drawable.vector_ranobe)
  map.put("vector_refresh", Res.drawable.vector_refresh)
  map.put("vector_remove_friend", Res.drawable.vector_remove_friend)
  map.put("vector_search", Res.drawable.vector_search)
  map.put("vector_send", Res.drawable.vector_send)
  map.put("vector_settings", Res.drawable.vector_settings)
  map.put("vector_similar", Res.drawable.vector_similar)
  map.put("vector_star", Res.drawable.vector_star)
  map.put("vector_statistics", Res.drawable.vector_statistics)
  map.put("vector_subtitles", Res.drawable.vector_subtitles)
  map.put("vector_timer", Res.drawable.vector_timer)
  map.put("vector_trash", Res.drawable.vector_trash)
  map.put("vector_users", Res.drawable.vector_users)
  map.put("vector_voice_actors", Res.drawable.vector_voice_actors)
  // After this last put the map holds 52 entries from this function, one per declared property.
  // Any other collector writing to the same map can add entries or replace these ones.
  map.put("vector_website", Res.drawable.vector_website)
}
