/*
 * Collects stateless helpers for kotlinx.serialization, Kotlin reflection, coroutines, okio and
 * share-content JSON, plus an abstract base for comparing JSON trees. The companion functions are
 * independent entry points: serializersFor resolves the type argument serializers that
 * serializerFor indexes by position, decodePolymorphically reads a class discriminator through
 * getClassDiscriminator and then recurses with the concrete serializer, and removeNamespaces and
 * removeNamespacesFromArray call each other to walk nested share JSON. The instance side compares
 * arrays regardless of order, checking each candidate through compareObjects or compareArrays with
 * a fresh DiffReport. Subclasses supply diffObjects, compareArrays, applyBounds and the providers
 * that get and getAll read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.share

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import app.bridge.BoundsCallback
import app.component.ComponentLookup
import app.encoding.ValueEncoder
import app.layout.BoundsAware
import app.sharemodel.SharedImage
import app.sharemodel.SharedObject
import app.tracking.LookupRecorder
import com.facebook.FacebookException
import com.facebook.HttpMethod
import config.SerializerConfig
import java.io.File
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlinx.coroutines.e2_2
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.modules.SerializersModule
import okio.SegmentedByteString
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import persistence.DiffReport

/**
 * Subclasses must implement diffObjects and compareArrays, which diffArrays and compareObjects
 * call with a fresh DiffReport and then judge only by its passed flag, and applyBounds.
 */
abstract class SerializerUtils : ComponentLookup, BoundsAware {

    companion object {

        const val ZERO: Int = 0

        @JvmField
        val DEFAULT_CONFIG: SerializerConfig = SerializerConfig(2)

        /**
         * Matches rootClass against the standard list, set, map, entry, Pair, Triple and array
         * classes, in that order, and hands the already resolved argument serializers to the
         * matching builder by position: typeSerializers[0] is the element or key, [1] the value,
         * [2] the third Triple component. The caller must supply one entry per type argument, for
         * example two for HashMap, or the indexing throws.
         */
        @JvmStatic
        fun serializerFor(
            rootClass: KClass<*>,
            types: List<KType>,
            typeSerializers: ArrayList<KSerializer<Any?>>
        ): KSerializer<*>? {
            var serializer: KSerializer<*>? = when {
                rootClass == Collection::class ||
                        rootClass == List::class ||
                        rootClass == List::class ||
                        rootClass == ArrayList::class
                    -> kotlinx.serialization.internal.d(typeSerializers[0], 0)
                // The list, HashSet and other set branches call the same helper, d, and differ
                // only in the integer passed.
                rootClass == HashSet::class ->
                    kotlinx.serialization.internal.d(typeSerializers[0], 1)
                rootClass == Set::class ||
                        rootClass == Set::class ||
                        rootClass == LinkedHashSet::class
                    -> kotlinx.serialization.internal.d(typeSerializers[0], 2)
                rootClass == HashMap::class ->
                    kotlinx.serialization.internal.g0_2(
                        typeSerializers[0], typeSerializers[1], 0
                    )
                rootClass == Map::class ||
                        rootClass == Map::class ||
                        rootClass == LinkedHashMap::class
                    -> kotlinx.serialization.internal.g0_2(
                        typeSerializers[0],
                        typeSerializers[1],
                        1
                    )
                rootClass == Map.Entry::class ->
                    kotlinx.serialization.internal.s0_2(
                        typeSerializers[0],
                        typeSerializers[1]
                    )
                rootClass == Pair::class ->
                    kotlinx.serialization.internal.y0_2(
                        typeSerializers[0],
                        typeSerializers[1]
                    )
                rootClass == Triple::class ->
                    kotlinx.serialization.internal.o1_2(
                        typeSerializers[0],
                        typeSerializers[1],
                        typeSerializers[2]
                    )
                // For arrays, the element class is taken from the classifier of the first type
                // argument, so types must not be empty and that classifier must be a KClass, or
                // the cast throws.
                rootClass.java.isArray ->
                    kotlinx.serialization.internal.g1_2(
                        (types[0].classifier as KClass<Any>),
                        typeSerializers[0]
                    )
                else -> null
            }
            // no built-in collection serializer: build one from the type argument serializers
            if (serializer == null) {
                serializer = kotlin.reflect.jvm.internal.a1.s(rootClass, *typeSerializers.toTypedArray())
            }
            return serializer
        }

        @JvmStatic
        fun LookupRecorder.recordLookup(
            from: NoLookupLocation,
            scopeOwner: kotlin.reflect.jvm.internal.impl.descriptors.f_2,
            name: kotlin.reflect.jvm.internal.impl.name.h_2
        ) {
            if (this === kotlin.reflect.jvm.internal.impl.load.java.lazy.c.t) return
            from.location
        }

        @JvmStatic
        fun LookupRecorder.recordScopeLookup(
            from: NoLookupLocation,
            scopeOwner: kotlin.reflect.jvm.internal.impl.descriptors.f0_2,
            name: kotlin.reflect.jvm.internal.impl.name.h_2
        ) {
            val packageName = (scopeOwner as kotlin.reflect.jvm.internal.impl.descriptors.impl.f0_2).e.b()
            val className = name.b()
            if (this !== kotlin.reflect.jvm.internal.impl.load.java.lazy.c.t) {
                from.location
            }
        }

        /**
         * Builds a new array in the same order, recursing into nested arrays and stripping nested
         * objects with requireNamespace set to true, and copies scalars unchanged; the input array
         * is not modified.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun removeNamespacesFromArray(array: JSONArray): JSONArray {
            val result = JSONArray()
            for (i in 0 until array.length()) {
                var value: Any? = array.get(i)
                if (value is JSONArray) {
                    value = removeNamespacesFromArray(value)
                } else if (value is JSONObject) {
                    value = removeNamespaces(value, true)
                }
                result.put(value)
            }
            return result
        }

        /**
         * Rewrites keys of the form "namespace:name". With requireNamespace true, "fbsdk" keys
         * stay whole, keys with no namespace or "og" lose the prefix, and any other namespace
         * moves under a "data" object. For example, {"og:title":"A","book:author":"B","fbsdk:x":1}
         * becomes {"title":"A","fbsdk:x":1,"data":{"author":"B"}}. With false, only "fb" keys stay
         * whole and all others lose their prefix. Nested objects are always handled with true,
         * whichever flag the caller passed.
         */
        @JvmStatic
        fun removeNamespaces(jsonObject: JSONObject?, requireNamespace: Boolean): JSONObject? {
            if (jsonObject == null) return null
            try {
                val result = JSONObject()
                val data = JSONObject()
                // names() gives null for an object with no keys, so the empty fallback makes such
                // input produce an empty result, not an exception.
                val names = jsonObject.names() ?: JSONArray()
                for (i in 0 until names.length()) {
                    val key = names.getString(i)
                    var value: Any? = jsonObject.get(key)
                    if (value is JSONObject) {
                        value = removeNamespaces(value, true)
                    } else if (value is JSONArray) {
                        value = removeNamespacesFromArray(value)
                    }
                    // split "namespace:name" keys; a trailing ':' keeps the whole key as the name
                    val separator = key.indexOf(':')
                    val namespace: String?
                    val name: String
                    // A key that starts with ':' gives an empty namespace, so ":x" with
                    // requireNamespace true lands in data as "x", because the empty string is
                    // non-null and not "og".
                    if (separator != -1 && key.length > separator + 1) {
                        namespace = key.substring(0, separator)
                        name = key.substring(separator + 1)
                    } else {
                        namespace = null
                        name = key
                    }
                    val pair = android.util.Pair<String?, String>(namespace, name)
                    val first: String? = pair.first
                    val second: String = pair.second
                    if (requireNamespace) {
                        if (first != null && first == "fbsdk") {
                            // Different keys can reduce to the same name, such as "og:title" and
                            // "title". JSONObject.put replaces the earlier entry, so whichever of
                            // them names() lists last wins.
                            result.put(key, value)
                        } else if (first != null && first != "og") {
                            data.put(second, value)
                        } else {
                            result.put(second, value)
                        }
                    } else if (first != null && first == "fb") {
                        result.put(key, value)
                    } else {
                        result.put(second, value)
                    }
                }
                // The "data" key is added only when some key was moved there, so objects without
                // foreign namespaces gain no empty "data". A "data" entry already placed in result
                // is overwritten.
                if (data.length() > 0) {
                    result.put("data", data)
                }
                return result
            } catch (ex: JSONException) {
                throw FacebookException("Failed to create json object from share content")
            }
        }

        /**
         * Returns attributes itself when j_2.a already yields this exact annotations instance.
         * Otherwise it first drops any existing annotations entry, then, if annotations has any
         * element, adds an i_2 wrapping them, unless the slot for i_2 is already taken.
         */
        @JvmStatic
        fun withAnnotations(
            attributes: kotlin.reflect.jvm.internal.impl.types.q0_2,
            annotations: kotlin.reflect.jvm.internal.impl.descriptors.annotations.g_2
        ): kotlin.reflect.jvm.internal.impl.types.q0_2 {
            if (kotlin.reflect.jvm.internal.impl.types.j_2.a(attributes) === annotations) return attributes
            var mappedP = attributes
            val current = kotlin.reflect.jvm.internal.impl.types.j_2.b.getValue(
                attributes,
                kotlin.reflect.jvm.internal.impl.types.j_2.a[0]
            ) as kotlin.reflect.jvm.internal.impl.types.i_2?
            if (current != null) {
                // drop the existing annotations attribute
                mappedP = if (!attributes.isEmpty()) {
                    // Rebuilds through p0.b only when filtering actually removed something. If the
                    // sizes match, the original object is kept, so no new instance is created.
                    val remaining = attributes.a.filter { it != current }
                    if (remaining.size != attributes.a.b()) {
                        kotlin.reflect.jvm.internal.impl.types.p0.b(remaining)
                    } else {
                        attributes
                    }
                } else {
                    attributes
                }
            }
            // When annotations has no elements, the result is the input with the old entry
            // removed, and no empty wrapper is added.
            if (!annotations.iterator().hasNext() && annotations.isEmpty()) return mappedP
            val wrapped = kotlin.reflect.jvm.internal.impl.types.i_2(annotations)
            val key: KClass<*> = kotlin.reflect.jvm.internal.impl.types.i_2::class
            val registry = kotlin.reflect.jvm.internal.impl.types.q0_2.b
            val id = registry.a(key.qualifiedName!!)
            // The slot id comes from i_2's qualified name in the q0_2.b registry. An entry already
            // in that slot is left as it is, and the new wrapper is not added.
            if (mappedP.a.get(id) == null) {
                mappedP = if (mappedP.isEmpty()) {
                    kotlin.reflect.jvm.internal.impl.types.q0_2(listOf(wrapped))
                } else {
                    kotlin.reflect.jvm.internal.impl.types.p0.b(mappedP.toList() + wrapped)
                }
            }
            return mappedP
        }

        /**
         * Turns the task's current state into a Result: a failure if h finds an exception,
         * otherwise a success holding i(state). It then resumes delegate with that Result, either
         * directly or, when undispatched is set, through the inner continuation e of the
         * dispatched wrapper within its context.
         */
        @JvmStatic
        fun resume(
            task: kotlinx.coroutines.l0_2<Any?>,
            delegate: Continuation<Any?>,
            undispatched: Boolean
        ) {
            val state = task.l()
            val exception = task.h(state)
            val result: Result<Any?> =
                if (exception != null) Result.failure(exception) else Result.success(task.i(state))
            if (undispatched) {
                val dispatched = delegate as kotlinx.coroutines.internal.g_2<Any?>
                val continuation = dispatched.e
                val context = continuation.context
                // The value returned by y_2.c is saved before resuming, and the finally block
                // passes it back to y_2.a even if resumeWith throws. This is skipped only when a
                // completion object from e0_2.T exists and its k0 check is false.
                val oldValue = kotlinx.coroutines.internal.y_2.c(context, dispatched.g)
                val undispatchedCompletion: e2_2? =
                    if (oldValue !== kotlinx.coroutines.internal.y_2.a) {
                        kotlinx.coroutines.e0_2.T(continuation, context, oldValue)
                    } else {
                        null
                    }
                try {
                    dispatched.e.resumeWith(result)
                } finally {
                    if (undispatchedCompletion == null || undispatchedCompletion.k0()) {
                        kotlinx.coroutines.internal.y_2.a(context, oldValue)
                    }
                }
            } else {
                delegate.resumeWith(result)
            }
        }

        /**
         * Binary-searches the first segments.size directory entries, which must be ascending, for
         * byteIndex + 1 and returns the first position whose entry is at least that value. With
         * directory entries 3, 7, 10: byteIndex 4 searches for 5 and returns 1, byteIndex 2 hits 3
         * exactly and returns 0, and byteIndex 10 returns 3, one past the last segment.
         */
        @JvmStatic
        fun SegmentedByteString.findSegmentIndex(byteIndex: Int): Int {
            // binary search of byteIndex + 1 in the segment directory
            val directory = this.directory
            val value = byteIndex + 1
            var low = 0
            var high = segments.size - 1
            var index = -1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val midValue = directory[mid]
                if (midValue < value) {
                    low = mid + 1
                } else if (midValue > value) {
                    high = mid - 1
                } else {
                    index = mid
                    break
                }
            }
            // When there is no exact hit, index becomes -low - 1, and the inv() on the next line
            // turns that back into low, the insertion point. Both paths therefore return a
            // non-negative position.
            if (index == -1) index = -low - 1
            return if (index < 0) index.inv() else index
        }

        /**
         * Looks the type up through t_2.p0 with its flag set to true. On a miss it calls e_2.T
         * with the type's KClass and then throws KotlinNothingValueException, so this function
         * never returns null.
         */
        @JvmStatic
        fun serializerOrThrow(
            module: SerializersModule,
            type: KType
        ): KSerializer<Any?> {
            val serializer = kotlin.reflect.jvm.internal.impl.descriptors.t_2.p0(
                module,
                type,
                true
            )
            if (serializer == null) {
                val argClass: KClass<*> = com.bumptech.glide.e_2.L(type)
                com.bumptech.glide.e_2.T(argClass)
                throw KotlinNothingValueException()
            } else {
                return serializer
            }
        }

        /**
         * Resolves one serializer per type argument, in the same order, which serializerFor relies
         * on when indexing. With failOnMissing false, the first unresolved type makes the whole
         * call return null and drops the partial list. With true, a miss throws from
         * serializerOrThrow. An empty argument list yields an empty list.
         */
        @JvmStatic
        fun serializersFor(
            module: SerializersModule,
            typeArguments: List<KType>,
            failOnMissing: Boolean
        ): ArrayList<KSerializer<Any?>>? {
            val result: ArrayList<KSerializer<Any?>>
            if (!failOnMissing) {
                result = ArrayList(typeArguments.size)
                for (type in typeArguments) {
                    val ser =
                        kotlin.reflect.jvm.internal.impl.descriptors.t_2.p0(module, type, false)
                    if (ser == null) return null
                    result.add(ser)
                }
            } else {
                result = ArrayList(typeArguments.size)
                for (type in typeArguments) {
                    val ser = serializerOrThrow(module, type)
                    result.add(ser)
                }
            }
            return result
        }

        /**
         * Reads a Long system property. An unset property, or a SecurityException while reading,
         * returns defaultValue, which is not range-checked. A value that does not parse, or lies
         * outside minValue..maxValue inclusive, throws IllegalStateException through error. For
         * example, with bounds 1..8, "12" and "abc" both throw.
         */
        @JvmStatic
        fun getLongSystemProperty(
            defaultValue: Long,
            minValue: Long,
            maxValue: Long,
            propertyName: String
        ): Long {
            kotlinx.coroutines.internal.x_2.a
            val raw: String? = try { System.getProperty(propertyName) } catch (securityException: SecurityException) { null }
            var value: Long
            if (raw == null) {
                value = defaultValue
            } else {
                value = raw.toLongOrNull()
                    ?: error("System property '$propertyName' has unrecognized value '$raw'")
                if (value !in minValue..maxValue) {
                    error(
                        "System property '$propertyName' should be in range" +
                                " $minValue..$maxValue, but is '$value'"
                    )
                }
            }
            return value
        }

        /**
         * The bounds are widened to Long before the shared check, so toInt cannot truncate: a
         * parsed value has passed Int-derived bounds, and the default started as an Int. With the
         * default bounds, zero and negative values are rejected.
         */
        @JvmStatic
        fun getIntSystemProperty(propertyName: String, defaultValue: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE): Int =
            getLongSystemProperty(defaultValue.toLong(), minValue.toLong(), maxValue.toLong(), propertyName).toInt()

        /**
         * Empty annotations map to the shared q0_2.c instance. Otherwise the result holds a single
         * i_2 entry that wraps them.
         */
        @JvmStatic
        fun annotationsToAttributes(
            annotations: kotlin.reflect.jvm.internal.impl.descriptors.annotations.g_2
        ): kotlin.reflect.jvm.internal.impl.types.q0_2 =
            if (annotations.isEmpty()) {
                kotlin.reflect.jvm.internal.impl.types.q0_2.c
            } else {
                kotlin.reflect.jvm.internal.impl.types.p0.b(
                    listOf(kotlin.reflect.jvm.internal.impl.types.i_2(annotations))
                )
            }

        /**
         * Converts share content recursively. Null becomes JSONObject.NULL. String, Boolean,
         * Double, Float, Int and Long pass through unchanged. An image becomes {"url": ...} and
         * must pass e_2.K, otherwise FacebookException. An object's bundle entries and a list's
         * elements are converted one by one. Any other type, such as a Short or a Map, throws
         * IllegalArgumentException.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun toJsonValue(value: Any?, shareCheck: com.google.common.reflect.s_2): Any {
            return if (value == null) {
                JSONObject.NULL
            } else if (value is String || value is Boolean || value is Double || value is Float || value is Int || value is Long) {
                value
            } else if (value is SharedImage) {
                val url = value.imageUrl
                if (!com.bumptech.glide.e_2.K(url)) {
                    throw FacebookException("Only web images may be used in OG objects shared via the web dialog")
                }
                val container = JSONObject()
                try {
                    container.put("url", url.toString())
                } catch (ex: JSONException) {
                    throw FacebookException("Unable to attach images", ex)
                }
                container
            } else if (value is SharedObject) {
                val container = JSONObject()
                // The keys of the bundle become the JSON keys as they are, and each value goes
                // through the same conversion, so nested objects and lists are handled at any
                // depth.
                for (key in value.bundle.keySet()) {
                    val rawObject: Any? = value.bundle.get(key)
                    container.put(key, toJsonValue(rawObject, shareCheck))
                }
                container
            } else if (value is List<*>) {
                val jsonArray = JSONArray()
                for (rawElement in value) {
                    val jsonArrayValue = toJsonValue(rawElement, shareCheck)
                    jsonArray.put(jsonArrayValue)
                }
                jsonArray
            } else {
                throw IllegalArgumentException("Invalid object found for JSON serialization: $value")
            }
        }

        /**
         * jsonNumber and jsonString both map null to JsonNull and otherwise call o_2, differing
         * only in the boolean passed, false for numbers and true for strings.
         */
        @JvmStatic
        fun jsonNumber(number: Number?): JsonPrimitive {
            return if (number == null) JsonNull else kotlinx.serialization.json.o_2(number, false)
        }

        @JvmStatic
        fun jsonString(content: String?): JsonPrimitive {
            return if (content == null) JsonNull else kotlinx.serialization.json.o_2(
                content,
                true
            )
        }

        /**
         * Throws IllegalArgumentException when the count from d.s differs from args.size. The
         * message reports both counts.
         */
        @JvmStatic
        fun checkArgumentCount(caller: kotlin.reflect.jvm.internal.calls.e_2<*>, args: Array<*>) {
            if (com.bumptech.glide.d.s(caller) != args.size) {
                throw IllegalArgumentException(
                    "Callable expects ${com.bumptech.glide.d.s(caller)} arguments, but ${args.size} " +
                            "were provided."
                )
            }
        }

        /**
         * Rejects enum, primitive and polymorphic kinds with IllegalStateException, and any other
         * kind returns normally. Enums and primitives get a message pointing to array
         * polymorphism.
         */
        @JvmStatic
        fun checkPolymorphicKind(kind: SerialKind) {
            when (kind) {
                is SerialKind.ENUM ->
                    throw IllegalStateException("Enums cannot be serialized polymorphically " +
                            "with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")

                is PrimitiveKind ->
                    throw IllegalStateException("Primitives cannot be serialized polymorphically " +
                            "with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")

                is PolymorphicKind ->
                    throw IllegalStateException("Actual serializer for polymorphic cannot be polymorphic itself")

                else -> {
                }
            }
        }

        /**
         * Accepts 2 through 36 inclusive. A radix of 1 or 37 fails require with
         * IllegalArgumentException.
         */
        @JvmStatic
        fun checkRadix(radix: Int) {
            require(radix in IntRange(2, 36)) {
                "radix $radix was not in valid range ${IntRange(2, 36)}"
            }
        }

        /**
         * The first JsonClassDiscriminator annotation on the descriptor wins. Without one, the
         * discriminator configured on the Json instance is used.
         */
        @JvmStatic
        fun getClassDiscriminator(
            descriptor: SerialDescriptor,
            json: Json
        ): String {
            for (annotation in descriptor.annotations) {
                if (annotation is JsonClassDiscriminator) return (annotation as JsonClassDiscriminator).discriminator
            }
            return json.configuration.classDiscriminator
        }

        /**
         * Builds a reflected type from a KClass that must be a t_2, otherwise
         * KotlinReflectionInternalError. The number of arguments must equal the number of declared
         * type parameters, matched by index. A projection with null variance becomes i0_2 over the
         * parameter at the same index. The other projections wrap their type with the matching
         * Variance, so those must carry a non-null type or the `!!` throws.
         */
        @JvmStatic
        fun createType(
            classifier: KClass<*>,
            arguments: List<KTypeProjection>,
            nullable: Boolean,
            annotations: List<Annotation>
        ): kotlin.reflect.jvm.internal.t0 {
            val descriptor = (classifier as? kotlin.reflect.jvm.internal.t_2)?.descriptor
                ?: throw KotlinReflectionInternalError(
                    "Cannot create type for an unsupported classifier: $classifier (${classifier.javaClass})"
                )
            val typeConstructor = descriptor.c()
            val parameters = typeConstructor.parameters
            if (parameters.size != arguments.size) {
                throw IllegalArgumentException(
                    "Class declares ${parameters.size} type parameters, but ${arguments.size} were provided."
                )
            }
            val attributes = if (annotations.isEmpty()) {
                kotlin.reflect.jvm.internal.impl.types.q0_2.c
            } else {
                kotlin.reflect.jvm.internal.impl.types.q0_2.c
            }
            kotlin.reflect.jvm.internal.t0.e
            val typeParameters = typeConstructor.parameters
            val projections = arguments.mapIndexed { index, projection ->
                val type = (projection.type as kotlin.reflect.jvm.internal.t0?)?.a
                val converted: kotlin.reflect.jvm.internal.impl.types.d1_2 = when (projection.variance) {
                    null -> kotlin.reflect.jvm.internal.impl.types.i0_2(typeParameters[index])
                    KVariance.INVARIANT -> kotlin.reflect.jvm.internal.impl.types.e1_2(type!!, Variance.INVARIANT)
                    KVariance.IN -> kotlin.reflect.jvm.internal.impl.types.e1_2(type!!, Variance.IN_VARIANCE)
                    KVariance.OUT -> kotlin.reflect.jvm.internal.impl.types.e1_2(type!!, Variance.OUT_VARIANCE)
                }
                converted
            }
            val simpleType = kotlin.reflect.jvm.internal.impl.types.z_2.d(
                attributes,
                typeConstructor,
                projections,
                nullable,
                null
            )
            return kotlin.reflect.jvm.internal.t0(simpleType, null)
        }

        /**
         * Serializers that are not AbstractPolymorphicSerializer, and Json set to array
         * polymorphism, decode directly. Otherwise the whole value is read as a tree, which must
         * be a JsonObject, and the discriminator field selects the concrete serializer. The same
         * tree is then decoded again through o_2 with that serializer. The recursion ends in the
         * first branch once the chosen serializer is not polymorphic.
         */
        @JvmStatic
        fun decodePolymorphically(
            decoder: JsonDecoder,
            deserializer: DeserializationStrategy<*>
        ): Any? {
            if (deserializer !is AbstractPolymorphicSerializer<*> || decoder.json.configuration.useArrayPolymorphism) {
                return deserializer.deserialize(decoder)
            }

            val classDiscriminator = getClassDiscriminator(deserializer.descriptor, decoder.json)
            val element = decoder.decodeJsonElement()
            val descriptor = deserializer.descriptor
            if (element !is JsonObject) throw kotlin.reflect.jvm.internal.impl.descriptors.t_2.f(
                -1,
                "Expected " + JsonObject::class +
                        " as the serialized body of " + descriptor.serialName +
                        ", but had " + element::class
            )

            val jsonTree = element
            // With the default discriminator "type", {"type":"circle","r":1} yields "circle". If
            // the field is missing, null is passed on, and findPolymorphicSerializerOrNull decides
            // whether a default applies.
            val type = jsonTree[classDiscriminator]
            var discriminatorValue: String? = null
            if (type != null) {
                // JsonNull is a JsonPrimitive, so {"type": null} passes this check and yields the
                // text "null". An object or array value throws IllegalArgumentException.
                val primitive = type as? JsonPrimitive ?: throwElementMismatch("JsonPrimitive", type)
                discriminatorValue = primitive.content
            }

            val actualSerializer = deserializer.findPolymorphicSerializerOrNull(decoder, discriminatorValue)
            if (actualSerializer == null) {
                // The error names the discriminator value, or reports that it was missing, and
                // includes the whole JSON tree.
                val baseName = discriminatorValue?.let { "class discriminator '$it'" }
                    ?: "missing class discriminator ('null')"
                throw kotlin.reflect.jvm.internal.impl.descriptors.t_2.g(
                    "Polymorphic serializer was not found for $baseName",
                    jsonTree.toString(),
                    -1
                )
            }

            val json = decoder.json
            return decodePolymorphically(
                kotlinx.serialization.json.internal.o_2(
                    json,
                    jsonTree,
                    classDiscriminator,
                    actualSerializer.descriptor
                ),
                actualSerializer
            )
        }

        /**
         * Character.digit with radix 10 accepts any Unicode decimal digit, not only '0' to '9', so
         * Arabic-Indic digits are parsed too. Letters and symbols throw IllegalArgumentException.
         */
        @JvmStatic
        fun parseDecimalDigit(c: Char): Int {
            val digit = Character.digit(c.code, 10)
            if (digit < 0) {
                throw IllegalArgumentException("Char $c is not a decimal digit")
            }
            return digit
        }

        /**
         * A serializer whose descriptor is nullable writes null itself and gets the value
         * unchanged. For a non-nullable one, null becomes encodeNull, and any other value is
         * preceded by encodeNotNullMark.
         */
        @JvmStatic
        fun encodeNullableValue(encoder: ValueEncoder, serializer: KSerializer<Any?>, value: Any?) {
            if (serializer.descriptor.isNullable) {
                encoder.encodeSerializableValue(serializer, value)
                return
            }
            if (value == null) {
                encoder.encodeNull()
            } else {
                encoder.encodeNotNullMark()
                encoder.encodeSerializableValue(serializer, value)
            }
        }

        /**
         * Identical chars match at once, and without ignoreCase nothing else does. With it, the
         * chars match if their uppercase forms agree or, failing that, the lowercase forms of
         * those uppercase forms agree. The second step catches chars whose uppercase forms differ
         * but fold to the same lowercase.
         */
        @JvmStatic
        fun Char.charsEqual(other: Char, ignoreCase: Boolean): Boolean {
            if (this == other) return true
            if (!ignoreCase) return false
            val thisUpper: Char = Character.toUpperCase(this)
            val otherUpper: Char = Character.toUpperCase(other)
            if (thisUpper != otherUpper) {
                val thisLower: Char = Character.toLowerCase(thisUpper)
                val otherLower: Char = Character.toLowerCase(otherUpper)
                if (thisLower != otherLower) return false
            }
            return true
        }

        /**
         * Always throws IllegalArgumentException, and the message names the runtime class of
         * element. The Nothing return type lets callers use it after ?: like a throw.
         */
        @JvmStatic
        fun throwElementMismatch(meta: String, element: JsonElement): Nothing =
            throw IllegalArgumentException("Element ${element::class} is not a $meta")

        /**
         * Compares the content ignoring case, so "TRUE" and "False" are accepted. Anything else,
         * including "1", "yes" or a blank string, gives null rather than an exception.
         */
        @JvmStatic
        fun JsonPrimitive.parseBooleanOrNull(): Boolean? {
            val text = content
            kotlinx.serialization.json.internal.a0_2.a
            return if (text.equals("true", ignoreCase = true)) {
                true
            } else if (text.equals("false", ignoreCase = true)) {
                false
            } else {
                null
            }
        }

        /**
         * Delegate-style reader: p is ignored, and each read calls invoke() on the receiver.
         */
        @JvmStatic
        fun kotlin.reflect.jvm.internal.impl.storage.p_2.storedValue(p: KProperty<*>): Any? = invoke()

        @JvmStatic
        fun kotlin.reflect.jvm.internal.impl.descriptors.m0_2.isGetterMissing(): Boolean = getter == null

        /**
         * Counts Unicode space separators as well as whitespace, so a no-break space, which
         * isWhitespace rejects, still counts as blank here.
         */
        @JvmStatic
        fun Char.isBlankChar(): Boolean = Character.isWhitespace(this) || Character.isSpaceChar(this)

        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun createStagingUploadRequest(
            accessToken: com.facebook.a_2?,
            uri: Uri?,
            callback: com.facebook.internal.f0_2?
        ): com.facebook.q_2 {
            if (uri != null && "file".equals(uri.scheme, ignoreCase = true)) {
                // The opened descriptor is not closed here; it is handed to o_2 in the bundle.
                val descriptor = ParcelFileDescriptor.open(File(uri.path), ParcelFileDescriptor.MODE_READ_ONLY)
                val resource = com.facebook.o_2(descriptor)
                val bundle = Bundle(1)
                bundle.putParcelable("file", resource)
                return com.facebook.q_2(accessToken, "me/staging_resources", bundle, HttpMethod.POST, callback)
            }
            if (!(uri != null && "content".equals(uri.scheme, ignoreCase = true))) {
                throw FacebookException("The image Uri must be either a file:// or content:// Uri")
            }
            val resource = com.facebook.o_2(uri)
            val bundle = Bundle(1)
            bundle.putParcelable("file", resource)
            return com.facebook.q_2(accessToken, "me/staging_resources", bundle, HttpMethod.POST, callback)
        }
    }

    /**
     * Matches arrays regardless of order. Each expected element takes the first unused actual
     * element of the same class that matches, and the used set stops one actual element from
     * matching twice. For example, expected [1,1] against actual [1] fails at "[1]". Extra actual
     * elements are never reported, so expected [3,1] passes against [1,2,3].
     */
    @Throws(JSONException::class)
    fun diffArrays(
        path: String,
        expected: JSONArray,
        actual: JSONArray,
        shareCheck: DiffReport
    ) {
        val used = HashSet<Int>()

        for (e in 0 until expected.length()) {
            val expectedElement = expected[e]
            var found = false

            for (a in 0 until actual.length()) {
                val actualElement = actual[a]
                if (a in used) continue

                // must be same JSON type first
                if (actualElement.javaClass != expectedElement.javaClass) continue

                when (expectedElement) {

                    is JSONObject -> {
                        // Candidates are tried with a fresh report, so a failed attempt leaves no
                        // message in shareCheck. Only the passed flag of the report is used.
                        val r = compareObjects(
                            expectedElement,
                            actualElement as JSONObject
                        )
                        if (r.passed) {
                            used += a
                            found = true
                            break
                        }
                    }

                    is JSONArray -> {
                        // Nested arrays are compared with an empty path and their own report, so
                        // the outer report is only told that no match was found at this index.
                        val r = DiffReport()
                        compareArrays(
                            "",
                            expectedElement,
                            actualElement as JSONArray,
                            r
                        )
                        if (r.passed) {
                            used += a
                            found = true
                            break
                        }
                    }

                    else -> {
                        // Scalars, including JSONObject.NULL, are compared with equals.
                        if (expectedElement == actualElement) {
                            used += a
                            found = true
                            break
                        }
                    }
                }
            }

            // Stops at the first expected element that finds no match, so later elements are never
            // checked and at most one failure is recorded per call.
            if (!found) {
                shareCheck.fail(
                    "$path[$e] Could not find match for element $expectedElement"
                )
                return // FAIL FAST
            }
        }
    }

    /**
     * Returns null when getProvider has nothing for the type. Otherwise it returns whatever that
     * provider's get gives.
     */
    override fun get(type: Class<*>): Any? {
        val provider = getProvider(type) ?: return null
        return provider.get()
    }

    /**
     * The provider's value is cast to Set, so a provider returning anything else throws
     * ClassCastException.
     */
    override fun getAll(type: Class<*>): Set<*> = getAllProvider(type).get() as Set<*>

    /**
     * Runs diffObjects from an empty path into a new report. Messages in the result are relative
     * to the compared object, not to any outer path.
     */
    @Throws(JSONException::class)
    fun compareObjects(expected: JSONObject, actual: JSONObject): DiffReport {
        val r = DiffReport()
        diffObjects("", expected, actual, r)
        return r
    }

    /**
     * Must report every difference into the given report. diffArrays decides whether a candidate
     * element matches only from that report's passed flag.
     */
    @Throws(JSONException::class)
    abstract fun diffObjects(path: String, expected: JSONObject, actual: JSONObject, shareCheck: DiffReport)

    /**
     * diffArrays calls this for nested arrays with an empty path and a fresh report, and reads
     * only whether that report passed.
     */
    @Throws(JSONException::class)
    abstract fun compareArrays(path: String, expected: JSONArray, actual: JSONArray, shareCheck: DiffReport)

    abstract fun applyBounds(s: Float, t: Float, foundBounds: BoundsCallback)
}
