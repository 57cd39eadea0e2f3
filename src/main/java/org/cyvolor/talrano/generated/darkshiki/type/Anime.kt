/*
 * Declares the schema object type named Anime for Apollo's generated code.
 */
package org.cyvolor.talrano.generated.darkshiki.type

import com.apollographql.apollo.api.ObjectType

class Anime {
  companion object {
    val type: ObjectType = ObjectType.Builder("Anime").build()
  }
}
