/*
 * Declares the schema object type named ExternalLink for Apollo's generated code.
 */
package org.cyvolor.talrano.generated.darkshiki.type

import com.apollographql.apollo.api.ObjectType

class ExternalLink {
  companion object {
    val type: ObjectType = ObjectType.Builder("ExternalLink").build()
  }
}
