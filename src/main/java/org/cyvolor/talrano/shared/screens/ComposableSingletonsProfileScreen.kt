package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator_4lLiAd8
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text_Nvy7gAk
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHashCode
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import org.cyvolor.talrano.shared.ui.templates.VectorIcon_FNF3uiM
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_confirm
import talrano.composeapp.generated.resources.text_dismiss
import talrano.composeapp.generated.resources.text_login
import talrano.composeapp.generated.resources.text_repeat_the_loading
import talrano.composeapp.generated.resources.text_sure_to_logout
import talrano.composeapp.generated.resources.text_to_settings
import talrano.composeapp.generated.resources.vector_keyboard_arrow_right
import talrano.composeapp.generated.resources.vector_settings

/**
 * Holds the ProfileScreen composable lambdas that capture nothing. Each one is built once as a
 * singleton, so the same instance is passed on every recomposition and callers can skip when
 * nothing else changed.
 */
object `ComposableSingletons$ProfileScreenKt` {
  internal val `lambda$1930721439`: (Composer, Int) -> Unit =
      composableLambdaInstance(1930721439, false) { composer: Composer, changed: Int ->
    sourceInformation(composer, "C:ProfileScreen.kt#u1z0wl")
    // 0x3 covers the force bit and the changed bit for a lambda with no parameters. 0x2 means no
    // change and no forced run, so the body can be skipped. The body is empty, so only tracing and
    // skipping happen.
    if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
      if (isTraceInProgress()) {
        traceEventStart(1930721439,changed,-1,"org.cyvolor.talrano.shared.screens.ComposableSingletons${'$'}ProfileScreenKt.lambda${'$'}1930721439.<anonymous> (ProfileScreen.kt:116)")
      }

      if (isTraceInProgress()) {
        traceEventEnd()
      }

    } else {
      composer.skipToGroupEnd()
    }

  } as (Composer, Int) -> Unit

  internal val `lambda$-507310292`: (Composer, Int) -> Unit =
      composableLambdaInstance(-507310292, false) { composer: Composer, changed: Int ->
    sourceInformation(composer, "C118@5456L40:ProfileScreen.kt#u1z0wl")
    if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
      if (isTraceInProgress()) {
        traceEventStart(-507310292,changed,-1,"org.cyvolor.talrano.shared.screens.ComposableSingletons${'$'}ProfileScreenKt.lambda${'$'}-507310292.<anonymous> (ProfileScreen.kt:118)")
      }

      // Last argument 6 is the default mask for the second and third parameters, so the icon gets
      // its default tint. The null argument is passed explicitly.
      VectorIcon_FNF3uiM(Res.drawable.vector_settings, null, 0L, composer, 0, 6)
      if (isTraceInProgress()) {
        traceEventEnd()
      }

    } else {
      composer.skipToGroupEnd()
    }

  } as (Composer, Int) -> Unit

  internal val `lambda$825073463`: (RowScope, Composer, Int) -> Unit =
      composableLambdaInstance(825073463, false) { _: RowScope, composer: Composer, changed: Int ->
    sourceInformation(composer, "C135@6073L37,135@6068L43,136@6136L52:ProfileScreen.kt#u1z0wl")
    // For RowScope content the scope bits are at 0x10. With 0x11 masked, 0x10 means the scope is
    // unchanged and nothing is forced, which allows the skip.
    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x1)) {
      if (isTraceInProgress()) {
        traceEventStart(825073463,changed,-1,"org.cyvolor.talrano.shared.screens.ComposableSingletons${'$'}ProfileScreenKt.lambda${'$'}825073463.<anonymous> (ProfileScreen.kt:135)")
      }

      // 262142 sets default bits 1 through 17, so every parameter after the text uses its default.
      // Only the string resource is passed.
      Text_Nvy7gAk(stringResource(Res.string.text_login, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
      // The arrow comes after the text in the same row, so it is drawn at the text's end side.
      VectorIcon_FNF3uiM(Res.drawable.vector_keyboard_arrow_right, null, 0L, composer, 0, 6)
      if (isTraceInProgress()) {
        traceEventEnd()
      }

    } else {
      composer.skipToGroupEnd()
    }

  } as (RowScope, Composer, Int) -> Unit

  internal val `lambda$-450130660`: (RowScope, Composer, Int) -> Unit =
      composableLambdaInstance(-450130660, false) { _: RowScope, composer: Composer, changed: Int ->
    sourceInformation(composer, "C159@7192L43,159@7187L49,160@7257L52:ProfileScreen.kt#u1z0wl")
    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x1)) {
      if (isTraceInProgress()) {
        traceEventStart(-450130660,changed,-1,"org.cyvolor.talrano.shared.screens.ComposableSingletons${'$'}ProfileScreenKt.lambda${'$'}-450130660.<anonymous> (ProfileScreen.kt:159)")
      }

      Text_Nvy7gAk(stringResource(Res.string.text_to_settings, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
      VectorIcon_FNF3uiM(Res.drawable.vector_keyboard_arrow_right, null, 0L, composer, 0, 6)
      if (isTraceInProgress()) {
        traceEventEnd()
      }

    } else {
      composer.skipToGroupEnd()
    }

  } as (RowScope, Composer, Int) -> Unit

  internal val `lambda$-1908003348`: (Composer, Int) -> Unit =
      composableLambdaInstance(-1908003348, false) { composer: Composer, changed: Int ->
    sourceInformation(composer, "C:ProfileScreen.kt#u1z0wl")
    if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
      if (isTraceInProgress()) {
        traceEventStart(-1908003348,changed,-1,"org.cyvolor.talrano.shared.screens.ComposableSingletons${'$'}ProfileScreenKt.lambda${'$'}-1908003348.<anonymous> (ProfileScreen.kt:171)")
      }

      if (isTraceInProgress()) {
        traceEventEnd()
      }

    } else {
      composer.skipToGroupEnd()
    }

  } as (Composer, Int) -> Unit

  internal val `lambda$195646777`: (Composer, Int) -> Unit =
      composableLambdaInstance(195646777, false) { composer: Composer, changed: Int ->
    sourceInformation(composer, "C175@7623L40:ProfileScreen.kt#u1z0wl")
    if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
      if (isTraceInProgress()) {
        traceEventStart(195646777,changed,-1,"org.cyvolor.talrano.shared.screens.ComposableSingletons${'$'}ProfileScreenKt.lambda${'$'}195646777.<anonymous> (ProfileScreen.kt:175)")
      }

      VectorIcon_FNF3uiM(Res.drawable.vector_settings, null, 0L, composer, 0, 6)
      if (isTraceInProgress()) {
        traceEventEnd()
      }

    } else {
      composer.skipToGroupEnd()
    }

  } as (Composer, Int) -> Unit

  internal val `lambda$-65101123`: (PaddingValues, Composer, Int) -> Unit =
      composableLambdaInstance(-65101123, false) { values: PaddingValues, composer: Composer, changed: Int ->
    var dirty = changed
    sourceInformation(composer, "CN(values)181@7732L190:ProfileScreen.kt#u1z0wl")
    // Bits 0x6 of the mask hold the stability state of values. Zero means the caller did not know
    // it, so the composer compares values with the last composition: 0x4 if it differs, 0x2 if it
    // is the same.
    if (dirty and 0x6 == 0) {
      dirty = dirty or if (composer.changed(values)) 0x4 else 0x2
    }
    // 0x13 keeps the values bits and the force bit. The mask matches 0x12 only when values is
    // unchanged and no forced recomposition is pending, and only then is the body skipped.
    if (composer.shouldExecute(dirty and 0x13 != 0x12, dirty and 0x1)) {
      if (isTraceInProgress()) {
        traceEventStart(-65101123,dirty,-1,"org.cyvolor.talrano.shared.screens.ComposableSingletons${'$'}ProfileScreenKt.lambda${'$'}-65101123.<anonymous> (ProfileScreen.kt:181)")
      }

      // Box layout node filling the padded area with a centered progress indicator
      val center = Alignment.Center
      // fillMaxSize comes before padding(values), so the Box takes the whole area and the
      // indicator is centred inside the padded part. With the order reversed, the padding would
      // apply before the size is fixed.
      val modifier = Modifier.fillMaxSize().padding(values)
      sourceInformationMarkerStart(composer, 1042775818, "CC(Box)N(modifier,contentAlignment,propagateMinConstraints,content)71@3424L131:Box.kt#2w3rfo")
      // propagateMinConstraints is false, so the indicator keeps its own size instead of being
      // stretched to the Box's minimum size.
      val policy: MeasurePolicy = maybeCachedBoxMeasurePolicy(center, false)
      sourceInformationMarkerStart(composer, -1159599143, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L416:Layout.kt#80mrfh")
      // The key hash is read before the node is created. init writes it only when the node is
      // first made, so a reused node keeps its first hash.
      val hashCode = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
      val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
      val materializedModifier = composer.materializeModifier(modifier)
      val constructor = ComposeUiNode.Constructor
      sourceInformationMarkerStart(composer, -553112988, "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp")
      // Layout nodes need a UI applier. Any other applier fails here before a node is started.
      if (composer.applier !is Applier<*>) {
        invalidApplier()
      }
      // Starting a reusable node lets the composer recycle an old node. Otherwise it creates a new
      // node with the constructor while inserting, or reuses the node already present.
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      val updater = Updater<ComposeUiNode>(composer)
      // Each set runs only when its value differs from the value stored for this node, so an
      // unchanged policy, locals or modifier costs no update on recomposition.
      updater.set(policy, ComposeUiNode.SetMeasurePolicy)
      updater.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
      updater.init(hashCode, ComposeUiNode.SetCompositeKeyHash)
      // reconcile runs on every pass, not only on change, so the check for a deactivated node is
      // always applied.
      updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
      // The modifier is set after the composition locals, because the materialized modifier may
      // read those locals from the node.
      updater.set(materializedModifier, ComposeUiNode.SetModifier)
      sourceInformationMarkerStart(composer, 1833054614, "C72@3469L9:Box.kt#2w3rfo")
      val scope: BoxScope = BoxScopeInstance
      sourceInformationMarkerStart(composer, 1758224485, "C182@7757L27:ProfileScreen.kt#u1z0wl")
      // The last argument, 63, sets the six low default bits, so all six parameters take their
      // defaults and the zero values passed are ignored.
      CircularProgressIndicator_4lLiAd8(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
      // The markers are closed in the reverse order they were opened. The node itself ends between
      // the content markers and the Layout/Box markers, so changing this nesting would unbalance
      // the composer's group stack.
      sourceInformationMarkerEnd(composer)
      sourceInformationMarkerEnd(composer)
      composer.endNode()
      sourceInformationMarkerEnd(composer)
      sourceInformationMarkerEnd(composer)
      sourceInformationMarkerEnd(composer)
      if (isTraceInProgress()) {
        traceEventEnd()
      }

    } else {
      // When skipping, the composer keeps the node created earlier, and the indicator stays on
      // screen without running the body again.
      composer.skipToGroupEnd()
    }

  } as (PaddingValues, Composer, Int) -> Unit

  internal val `lambda$1974081684`: (Composer, Int) -> Unit =
      composableLambdaInstance(1974081684, false) { composer: Composer, changed: Int ->
    sourceInformation(composer, "C:ProfileScreen.kt#u1z0wl")
    if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
      if (isTraceInProgress()) {
        traceEventStart(1974081684,changed,-1,"org.cyvolor.talrano.shared.screens.ComposableSingletons${'$'}ProfileScreenKt.lambda${'$'}1974081684.<anonymous> (ProfileScreen.kt:194)")
      }

      if (isTraceInProgress()) {
        traceEventEnd()
      }

    } else {
      composer.skipToGroupEnd()
    }

  } as (Composer, Int) -> Unit

  internal val `lambda$-443833631`: (Composer, Int) -> Unit =
      composableLambdaInstance(-443833631, false) { composer: Composer, changed: Int ->
    sourceInformation(composer, "C198@8206L40:ProfileScreen.kt#u1z0wl")
    if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
      if (isTraceInProgress()) {
        traceEventStart(-443833631,changed,-1,"org.cyvolor.talrano.shared.screens.ComposableSingletons${'$'}ProfileScreenKt.lambda${'$'}-443833631.<anonymous> (ProfileScreen.kt:198)")
      }

      VectorIcon_FNF3uiM(Res.drawable.vector_settings, null, 0L, composer, 0, 6)
      if (isTraceInProgress()) {
        traceEventEnd()
      }

    } else {
      composer.skipToGroupEnd()
    }

  } as (Composer, Int) -> Unit

  internal val `lambda$836024125`: (RowScope, Composer, Int) -> Unit =
      composableLambdaInstance(836024125, false) { _: RowScope, composer: Composer, changed: Int ->
    sourceInformation(composer, "C212@8568L50,212@8563L56:ProfileScreen.kt#u1z0wl")
    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x1)) {
      if (isTraceInProgress()) {
        traceEventStart(836024125,changed,-1,"org.cyvolor.talrano.shared.screens.ComposableSingletons${'$'}ProfileScreenKt.lambda${'$'}836024125.<anonymous> (ProfileScreen.kt:212)")
      }

      // This button label holds only text, with no trailing icon, unlike the login and settings
      // rows.
      Text_Nvy7gAk(stringResource(Res.string.text_repeat_the_loading, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
      if (isTraceInProgress()) {
        traceEventEnd()
      }

    } else {
      composer.skipToGroupEnd()
    }

  } as (RowScope, Composer, Int) -> Unit

  internal val `lambda$430455027`: (RowScope, Composer, Int) -> Unit =
      composableLambdaInstance(430455027, false) { _: RowScope, composer: Composer, changed: Int ->
    sourceInformation(composer, "C222@8850L39,222@8845L45:ProfileScreen.kt#u1z0wl")
    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x1)) {
      if (isTraceInProgress()) {
        traceEventStart(430455027,changed,-1,"org.cyvolor.talrano.shared.screens.ComposableSingletons${'$'}ProfileScreenKt.lambda${'$'}430455027.<anonymous> (ProfileScreen.kt:222)")
      }

      // Dismiss and confirm are separate singletons, so each dialog button keeps a stable content
      // lambda.
      Text_Nvy7gAk(stringResource(Res.string.text_dismiss, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
      if (isTraceInProgress()) {
        traceEventEnd()
      }

    } else {
      composer.skipToGroupEnd()
    }

  } as (RowScope, Composer, Int) -> Unit

  internal val `lambda$860113333`: (RowScope, Composer, Int) -> Unit =
      composableLambdaInstance(860113333, false) { _: RowScope, composer: Composer, changed: Int ->
    sourceInformation(composer, "C223@8951L39,223@8946L45:ProfileScreen.kt#u1z0wl")
    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x1)) {
      if (isTraceInProgress()) {
        traceEventStart(860113333,changed,-1,"org.cyvolor.talrano.shared.screens.ComposableSingletons${'$'}ProfileScreenKt.lambda${'$'}860113333.<anonymous> (ProfileScreen.kt:223)")
      }

      Text_Nvy7gAk(stringResource(Res.string.text_confirm, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
      if (isTraceInProgress()) {
        traceEventEnd()
      }

    } else {
      composer.skipToGroupEnd()
    }

  } as (RowScope, Composer, Int) -> Unit

  internal val `lambda$340781613`: (Composer, Int) -> Unit =
      composableLambdaInstance(340781613, false) { composer: Composer, changed: Int ->
    sourceInformation(composer, "C226@9055L46,227@9141L10,225@9026L149:ProfileScreen.kt#u1z0wl")
    if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
      if (isTraceInProgress()) {
        traceEventStart(340781613,changed,-1,"org.cyvolor.talrano.shared.screens.ComposableSingletons${'$'}ProfileScreenKt.lambda${'$'}340781613.<anonymous> (ProfileScreen.kt:225)")
      }

      // 131070 sets default bits 1 through 16 but leaves bit 17 clear, so the explicit bodyLarge
      // style is used instead of the default style.
      Text_Nvy7gAk(stringResource(Res.string.text_sure_to_logout, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.getTypography(composer, MaterialTheme.`$stable`).bodyLarge, composer, 0, 0, 131070)
      if (isTraceInProgress()) {
        traceEventEnd()
      }

    } else {
      composer.skipToGroupEnd()
    }

  } as (Composer, Int) -> Unit
}
