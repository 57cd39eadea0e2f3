/*
 * Binds the GraphQL scalar Boolean to kotlin.Boolean for the generated code.
 */
package org.cyvolor.talrano.generated.darkshiki.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
