/*
 * Binds the GraphQL ID scalar to kotlin.String, so IDs are held as strings.
 */
package org.cyvolor.talrano.generated.darkshiki.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
