/*
 * Declares the schema object type named Genre for Apollo's generated code.
 */
package org.cyvolor.talrano.generated.darkshiki.type

import com.apollographql.apollo.api.ObjectType

class Genre {
  companion object {
    val type: ObjectType = ObjectType.Builder("Genre").build()
  }
}
