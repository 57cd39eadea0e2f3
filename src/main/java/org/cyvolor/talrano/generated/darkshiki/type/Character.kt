/*
 * Declares the schema object type named Character for Apollo's generated code.
 */
package org.cyvolor.talrano.generated.darkshiki.type

import com.apollographql.apollo.api.ObjectType

class Character {
  companion object {
    val type: ObjectType = ObjectType.Builder("Character").build()
  }
}
