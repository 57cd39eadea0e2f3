/*
 * Declares the schema object type named IncompleteDate for Apollo's generated code.
 */
package org.cyvolor.talrano.generated.darkshiki.type

import com.apollographql.apollo.api.ObjectType

class IncompleteDate {
  companion object {
    val type: ObjectType = ObjectType.Builder("IncompleteDate").build()
  }
}
