/*
 * Binds the GraphQL String scalar to kotlin.String for the generated operation code.
 */
package org.cyvolor.talrano.generated.darkshiki.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
