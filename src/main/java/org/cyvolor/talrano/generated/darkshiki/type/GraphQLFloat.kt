/*
 * Binds the GraphQL Float scalar to kotlin.Double, a 64-bit floating-point type.
 */
package org.cyvolor.talrano.generated.darkshiki.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
