// Residue of app/util2/MiscUtils.kt, out of the build (see README): methods that were
// kotlin-reflect's internal steps (R8 residue; no app file calls them), moved here verbatim.
package app.util2

import android.support.v4.media.session.m_2
import androidx.compose.ui.text.e0_2
import base.LazyMode
import crypto.Digest
import digests.DefaultDigest
import digests.ExtendableDigest
import exif.ExifReader
import identifiers.KeyAttributes
import identifiers.ObjectIdentifier
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.r_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.i_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.k_2
import kotlin.reflect.jvm.internal.impl.util.g_2
import requirements.RequirementTable

// MiscUtils.createLazyContext: kotlin-reflect's lazy Java resolver context (internal to kotlin-reflect; no app file calls it).
        fun createLazyContext(
            context: i_2,
            containingDeclaration: kotlin.reflect.jvm.internal.impl.descriptors.i_2,
            typeParameterOwner: r_2? = null
        ): i_2 {
            val lazyQualifiers = m_2.j(
                LazyMode.NONE,
                kotlin.reflect.jvm.internal.impl.load.java.lazy.a_2(context, containingDeclaration)
            )
            // Components always come from the incoming context. Only the resolver changes when
            // typeParameterOwner is given.
            val components = context.a
            val resolver = if (typeParameterOwner != null) {
                k_2(context, containingDeclaration, typeParameterOwner, 0)
            } else {
                context.b
            }
            return i_2(components, resolver, lazyQualifiers)
        }


// MiscUtils.withAdditionalAnnotations: kotlin-reflect's lazy Java resolver context (internal to kotlin-reflect; no app file calls it).
        fun withAdditionalAnnotations(
            context: i_2,
            additionalAnnotations: kotlin.reflect.jvm.internal.impl.descriptors.annotations.i_2
        ): i_2 {
            var result = context
            // With empty annotations the incoming context itself is returned, not a copy.
            if (!additionalAnnotations.isEmpty()) {
                val lazyQualifiers = m_2.j(
                    LazyMode.NONE,
                    kotlin.reflect.jvm.internal.impl.load.java.lazy.b_2(context, additionalAnnotations)
                )
                result = i_2(context.a, context.b, lazyQualifiers)
            }
            return result
        }

