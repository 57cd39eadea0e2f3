/*
 * Declares the schema object type named CharacterRole for Apollo's generated code.
 */
package org.cyvolor.talrano.generated.darkshiki.type

import com.apollographql.apollo.api.ObjectType

class CharacterRole {
  companion object {
    val type: ObjectType = ObjectType.Builder("CharacterRole").build()
  }
}
