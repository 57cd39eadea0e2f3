// A stand-in for the darkshiki service (not the real one): its GraphQL API, the app's schema run by graphql-java over the made-up data.
package org.cyvolor.talrano.stubs

import graphql.ExecutionInput
import graphql.GraphQL
import graphql.GraphQLContext
import graphql.execution.CoercedVariables
import graphql.language.StringValue
import graphql.language.Value
import graphql.schema.Coercing
import graphql.schema.CoercingParseLiteralException
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.TypeRuntimeWiring
import java.io.File
import java.util.Locale

class StandInGraphQL(private val data: StandInData, schema: File) {
    /** Who asks and at which address, for the request being run (requests are run one at a time). */
    private var me: Obj? = null
    private var base = ""

    private fun abs(path: String?) = if (path != null && path.startsWith("/")) base + path else path

    private fun scalar(name: String) = GraphQLScalarType.newScalar().name(name).coercing(object : Coercing<String, String> {
        override fun serialize(value: Any, context: GraphQLContext, locale: Locale) = value.toString()
        override fun parseValue(input: Any, context: GraphQLContext, locale: Locale) = input.toString()
        override fun parseLiteral(input: Value<*>, variables: CoercedVariables, context: GraphQLContext, locale: Locale) =
            (input as? StringValue)?.value ?: throw CoercingParseLiteralException("$name must be a string")
    }).build()

    private fun fetch(block: (DataFetchingEnvironment, Obj) -> Any?) = DataFetcher<Any?> { env -> block(env, env.getSource<Obj>()!!) }

    /** The fields Anime and Manga compute the same way from a title of [table]. */
    private fun TypeRuntimeWiring.Builder.title(anime: Boolean): TypeRuntimeWiring.Builder = this
        .dataFetcher("url", fetch { _, t -> abs(if (anime) "/animes/${t.id}" else if (data.isRanobe(t)) "/ranobe/${t.id}" else "/mangas/${t.id}") })
        .dataFetcher("airedOn", fetch { _, t -> t.str("airedOn")?.let { mapOf("date" to it) } })
        .dataFetcher("releasedOn", fetch { _, t -> t.str("releasedOn")?.let { mapOf("date" to it) } })
        .dataFetcher("descriptionHtml", fetch { _, t -> t.str("description")?.replace("=\"/", "=\"$base/") })
        .dataFetcher("genres", fetch { _, t -> t.strings("genres").map { mapOf("russian" to it) } })
        .dataFetcher("externalLinks", fetch { _, t -> t.objs("externalLinks").mapIndexed { i, l -> l + ("id" to "${t.id * 100 + i}") } })
        .dataFetcher("poster", fetch { _, t -> t.str("image")?.let { abs(it) }?.let { mapOf("originalUrl" to it, "mainUrl" to it) } })
        .dataFetcher("userRate", fetch { _, t -> data.rateOf(me, if (anime) "Anime" else "Manga", t.id) })
        .dataFetcher("topic", fetch { _, t -> t.long("topicId")?.let { mapOf("id" to it) } })
        .dataFetcher("licensors", fetch { _, t -> t.strings("licensors") })
        .dataFetcher("characterRoles", fetch { _, t ->
            t.objs("characters").mapNotNull { r ->
                data.character(r.id)?.let { mapOf("rolesRu" to listOf(if (r.str("role") == "Main") "Main" else "Supporting"), "character" to it) }
            }
        })
        .dataFetcher("personRoles", fetch { _, t ->
            t.objs("persons").mapNotNull { r -> data.person(r.id)?.let { mapOf("rolesRu" to r.strings("rolesRu"), "person" to it) } }
        })
        .dataFetcher("related", fetch { _, t ->
            t.objs("related").mapNotNull { r ->
                val a = r.long("anime")?.let { data.anime(it) }
                val m = r.long("manga")?.let { data.manga(it) }
                if (a == null && m == null) null
                else mapOf("relationText" to (RELATIONS[r.str("relation")] ?: r.str("relation")), "anime" to a, "manga" to m)
            }
        })
        .dataFetcher("chronology", fetch { _, t ->
            data.franchise(t, anime).filter { it.first == anime }.map { it.second }.sortedBy { it.str("airedOn") }
        })
        .dataFetcher("scoresStats", fetch { _, t -> t.objs("scoresStats") })
        .dataFetcher("statusesStats", fetch { _, t -> t.objs("statusesStats") })

    private val poster = fetch { _, t -> t.str("image")?.let { abs(it) }?.let { mapOf("originalUrl" to it, "mainUrl" to it) } }

    private fun arg(env: DataFetchingEnvironment, name: String): Any? = env.getArgument<Any>(name)

    private val graphQL: GraphQL = GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(
        SchemaParser().parse(schema),
        RuntimeWiring.newRuntimeWiring()
            .scalar(scalar("ISO8601Date"))
            .scalar(scalar("ISO8601DateTime"))
            .type("Query") { b ->
                b.dataFetcher("anime", DataFetcher<Any?> { env -> data.anime(arg(env, "id")) })
                    .dataFetcher("manga", DataFetcher<Any?> { env -> data.manga(arg(env, "id")) })
                    .dataFetcher("mangas", DataFetcher<Any?> { env ->
                        @Suppress("UNCHECKED_CAST")
                        fun list(name: String) = (arg(env, name) as List<Any?>?)?.joinToString(",")
                        data.mangas.catalog(arg(env, "search") as String?, list("kind"), list("status"), arg(env, "order")?.toString())
                            .page(arg(env, "page") as Int? ?: 1, arg(env, "limit") as Int? ?: 20)
                    })
            }
            .type("Anime") { b ->
                b.title(anime = true)
                    .dataFetcher("nextEpisodeAt", fetch { _, t -> data.nextEpisodeAt(t) })
                    .dataFetcher("fandubbers", fetch { _, t -> t.strings("fandubbers") })
                    .dataFetcher("fansubbers", fetch { _, t -> t.strings("fansubbers") })
                    .dataFetcher("screenshots", fetch { _, t -> t.strings("screenshots").map { mapOf("originalUrl" to abs(it)) } })
                    .dataFetcher("studios", fetch { _, t ->
                        t.ids("studios").mapNotNull { id -> data.find("studios", id) }.map { mapOf("id" to it.id, "name" to it.str("name"), "imageUrl" to abs(it.str("image"))) }
                    })
                    .dataFetcher("videos", fetch { _, t ->
                        t.objs("videos").map { v ->
                            mapOf("id" to v.id, "url" to "$base/videos/${v.id}", "imageUrl" to abs(v.str("image"))?.substringAfter(":"),
                                "kind" to v.str("kind"), "name" to v.str("name"))
                        }
                    })
            }
            .type("Manga") { b ->
                b.title(anime = false).dataFetcher("publishers", fetch { _, t ->
                    t.ids("publishers").mapNotNull { id -> data.find("publishers", id) }
                })
            }
            .type("Character") { it.dataFetcher("poster", poster) }
            .type("Person") { it.dataFetcher("poster", poster) }
            .build()
    )).build()

    /** Runs one request body ({query, variables, operationName}) for [me] and gives the result as the spec shapes it. */
    @Suppress("UNCHECKED_CAST")
    fun execute(body: Map<String, Any?>, me: Obj?, base: String): Map<String, Any?> {
        this.me = me
        this.base = base
        val input = ExecutionInput.newExecutionInput()
            .query(body["query"] as String? ?: throw HttpError(400, "query is missing"))
            .operationName(body["operationName"] as String?)
            .variables((body["variables"] as Map<String, Any?>?).orEmpty())
            .build()
        return graphQL.execute(input).toSpecification()
    }

    private companion object {
        val RELATIONS = mapOf(
            "sequel" to "Продолжение", "prequel" to "Предыстория", "side_story" to "Другая история",
            "parent_story" to "Основная история", "adaptation" to "Адаптация", "summary" to "Обобщение",
            "spin_off" to "Ответвление", "alternative_setting" to "Альтернативная вселенная",
            "alternative_version" to "Альтернативная история", "character" to "Общий персонаж", "other" to "Прочее",
        )
    }
}
